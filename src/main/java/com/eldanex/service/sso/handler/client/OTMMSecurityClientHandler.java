/*
 * Client-side SOAP handler that stamps each outgoing message with the configured user name under a
 * lookup property, makes sure the envelope has a header, and then passes the message to the
 * inherited notary handler. The user name must be set, through the constructor or the setter,
 * before any message passes through.
 */
package com.eldanex.service.sso.handler.client;

import com.vignette.shared.security.config.ConfigurationAdapter;
import com.vignette.shared.security.soap.jaxws.handler.client.SecurityNotaryHandler;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Responsible for handling underlying security handling
 *
 */
public class OTMMSecurityClientHandler extends SecurityNotaryHandler {
	/**
	 * Null until it is given to the constructor or to setUserName; handleMessage refuses to run
	 * without it.
	 */
	private String userName;

	public OTMMSecurityClientHandler(String userName) {
		this.userName = userName;
	}

	public OTMMSecurityClientHandler() {
	}

	@Override
	public boolean handleMessage(MessageContext messagecontext) {
		try {
			SOAPMessage message = ((SOAPMessageContext) messagecontext).getMessage();
			// A missing user name stops the handler chain with an unchecked exception instead of
			// sending the message unstamped.
			if (null != getUserName()) {
				message.setProperty("com.vignette.shared.security.usernamelookup", getUserName());
			} else {
				throw new RuntimeException("Username is not set");
			}
			// The header is added before delegating, so the inherited handler always receives an
			// envelope that has one.
			if (message.getSOAPPart().getEnvelope().getHeader() == null) {
				message.getSOAPPart().getEnvelope().addHeader();
			}
			super.handleMessage(messagecontext);
		} catch (SOAPException ex) { 
			/*Ignored */
		}
		// Returning true tells the JAX-WS runtime to continue with the next handler in the chain.
		return true;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * The configuration is held by the inherited securityHelper, not by a field of this class.
	 */
	public void setConfigurationAdapter(ConfigurationAdapter configAdapter) {
		securityHelper.setConfigAdapter(configAdapter);
	}

	public ConfigurationAdapter getConfigurationAdapter() {
		return securityHelper.getConfigurationAdatper();
	}
}
