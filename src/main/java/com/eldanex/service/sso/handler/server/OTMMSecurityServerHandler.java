/*
 * Server-side SOAP handler that calls the inherited authentication handler only when a WS-Security
 * header can be parsed from the message or the message is outbound. It then copies the resulting
 * "Username" message property into the message context with application scope. Every call also
 * touches the servlet request's HTTP session, which creates the session if none exists.
 */
package com.eldanex.service.sso.handler.server;

import com.vignette.shared.security.config.ConfigurationAdapter;
import com.vignette.shared.security.core.WSSecurityHeader;
import com.vignette.shared.security.exception.VignetteSecurityException;
import com.vignette.shared.security.soap.jaxws.handler.server.SecurityAuthHandler;

import javax.servlet.http.HttpServletRequest;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class OTMMSecurityServerHandler extends SecurityAuthHandler {
	public OTMMSecurityServerHandler() {	}
	
	/**
	 * Passes the adapter straight to the inherited securityHelper, the same path
	 * setConfigurationAdapter takes.
	 */
	public OTMMSecurityServerHandler(ConfigurationAdapter configAdapter) {
		setConfigurationAdapter(configAdapter);
	}
	
	@Override
    public boolean handleMessage(MessageContext messagecontext) {
		SOAPMessageContext ctx = (SOAPMessageContext) messagecontext;
		// Ensures an HTTP session exists for the request
		((HttpServletRequest) ctx.get(MessageContext.SERVLET_REQUEST)).getSession();

		// The value is unboxed in the condition below, so the context must carry this property for
		// an inbound message with no parsable header.
		Boolean outbound = (Boolean)ctx.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		SOAPMessage message = ctx.getMessage();
		
		// Prevent multiple handling of username/token in the fault scenario.
		WSSecurityHeader tsoHeader = null;
		// If the header cannot be parsed, tsoHeader stays null, and an inbound message then passes
		// on without calling the inherited handler.
		try {
			tsoHeader = new WSSecurityHeader(message);
		} catch (VignetteSecurityException ex) {
			/*Ignore exception*/ 
			ex.getMessage();
		}
		//Allow condition if tsoHeader is found in request (contest where request is not available within response)
		if(tsoHeader != null || outbound) {
			super.handleMessage(messagecontext);
			try {
				// Application scope makes the value visible to the endpoint implementation and not
				// just to other handlers, which is the JAX-WS default.
				ctx.put("Username", message.getProperty("Username"));
				ctx.setScope("Username", MessageContext.Scope.APPLICATION);	
			} catch (SOAPException e) { e.printStackTrace(); }
		}
		return true;
    }
	
	public void setConfigurationAdapter(ConfigurationAdapter configAdapter) {
		securityHelper.setConfigAdapter(configAdapter);
	}
	
	public ConfigurationAdapter getConfigurationAdapter() {
		return securityHelper.getConfigurationAdatper();
	}
}
