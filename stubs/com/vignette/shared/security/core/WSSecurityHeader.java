/* Stand-in for the shared security library's WS-Security header reader: it reads the user name of the
   wsse:Security/wsse:UsernameToken header and checks no signature or token. */
package com.vignette.shared.security.core;

import com.vignette.shared.security.exception.VignetteSecurityException;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import org.w3c.dom.NodeList;

public class WSSecurityHeader {
	public static final String NAMESPACE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	private final String username;

	public WSSecurityHeader(SOAPMessage message) throws VignetteSecurityException {
		try {
			SOAPHeader header = message.getSOAPHeader();
			NodeList names = header == null ? null : header.getElementsByTagNameNS(NAMESPACE, "Username");
			if (names == null || names.getLength() == 0) {
				throw new VignetteSecurityException("No WS-Security user name header");
			}
			username = names.item(0).getTextContent().trim();
		} catch (SOAPException e) {
			throw new VignetteSecurityException(e.getMessage());
		}
	}

	public String getUsername() {
		return username;
	}
}
