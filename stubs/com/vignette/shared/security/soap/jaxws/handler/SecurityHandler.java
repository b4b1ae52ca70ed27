/* Stand-in for the shared security library's base SOAP handler: raw SOAPHandler, so that subclasses
   override handleMessage(MessageContext). */
package com.vignette.shared.security.soap.jaxws.handler;

import com.vignette.shared.security.core.SecurityHelper;

import java.util.Collections;
import java.util.Set;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;

@SuppressWarnings("rawtypes")
public abstract class SecurityHandler implements SOAPHandler {
	protected SecurityHelper securityHelper = new SecurityHelper();

	public Set getHeaders() {
		return Collections.emptySet();
	}

	public boolean handleFault(MessageContext context) {
		return true;
	}

	public void close(MessageContext context) {
	}

	protected static boolean isOutbound(MessageContext context) {
		return Boolean.TRUE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY));
	}
}
