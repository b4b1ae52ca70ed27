/* Stand-in for the shared security library's server handler: on an inbound message it sets the message
   property Username to the name in the WS-Security header. It trusts that header: no sign-on service
   vouches for it. */
package com.vignette.shared.security.soap.jaxws.handler.server;

import com.vignette.shared.security.core.WSSecurityHeader;
import com.vignette.shared.security.exception.VignetteSecurityException;
import com.vignette.shared.security.soap.jaxws.handler.SecurityHandler;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class SecurityAuthHandler extends SecurityHandler {
	public boolean handleMessage(MessageContext context) {
		if (isOutbound(context)) {
			return true;
		}
		SOAPMessage message = ((SOAPMessageContext) context).getMessage();
		try {
			message.setProperty("Username", new WSSecurityHeader(message).getUsername());
		} catch (VignetteSecurityException | SOAPException e) {
			throw new WebServiceException(e.getMessage(), e);
		}
		return true;
	}
}
