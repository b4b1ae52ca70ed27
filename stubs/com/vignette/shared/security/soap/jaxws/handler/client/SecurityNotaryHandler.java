/* Stand-in for the shared security library's client handler: on an outbound message it writes a
   WS-Security UsernameToken holding the message property com.vignette.shared.security.usernamelookup,
   with no password or signature. */
package com.vignette.shared.security.soap.jaxws.handler.client;

import com.vignette.shared.security.core.WSSecurityHeader;
import com.vignette.shared.security.soap.jaxws.handler.SecurityHandler;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class SecurityNotaryHandler extends SecurityHandler {
	public boolean handleMessage(MessageContext context) {
		if (!isOutbound(context)) {
			return true;
		}
		try {
			SOAPMessage message = ((SOAPMessageContext) context).getMessage();
			message.getSOAPHeader().addChildElement("Security", "wsse", WSSecurityHeader.NAMESPACE)
					.addChildElement("UsernameToken", "wsse").addChildElement("Username", "wsse")
					.addTextNode((String) message.getProperty("com.vignette.shared.security.usernamelookup"));
			message.saveChanges();
		} catch (SOAPException e) {
			throw new WebServiceException(e);
		}
		return true;
	}
}
