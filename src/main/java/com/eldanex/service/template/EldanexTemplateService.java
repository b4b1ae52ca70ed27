/*
 * SOAP interface for creating, reading, updating and deleting object data templates, each held as
 * a definition string and addressed by an ObjectDataTemplateIdentifier. It shares the MTOM binding
 * and the /uxws_handlers.xml handler chain, and every operation takes a SessionIdentifier.
 */
package com.eldanex.service.template;

import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.ObjectDataTemplateIdentifier;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

@WebService(name = "EldanexTemplateService", targetNamespace = "http://www.eldanex.com/ws/api")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file = "/uxws_handlers.xml")
public interface EldanexTemplateService {
	
	@WebMethod public String getTemplate(ObjectDataTemplateIdentifier id, SessionIdentifier sessionId);
	/**
	 * Returns the identifier that the later get, update and delete calls take.
	 */
	@WebMethod public ObjectDataTemplateIdentifier addTemplate(String definition, SessionIdentifier sessionId);
	@WebMethod public void updateTemplate(ObjectDataTemplateIdentifier id, String definition, SessionIdentifier sessionId);
	@WebMethod public void deleteTemplate(ObjectDataTemplateIdentifier id, SessionIdentifier sessionId);
	
}
