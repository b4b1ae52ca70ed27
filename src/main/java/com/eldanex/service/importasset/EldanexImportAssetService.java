/*
 * Declares four SOAP operations for importing assets, each taking only a session identifier or a
 * session plus a metadata model. They list import metadata models and MIME types, filter a model's
 * field groups and create an import job.
 */
package com.eldanex.service.importasset;

import com.eldanex.ux.common.bean.ImportJobIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.importasset.bean.SimpleMimeType;
import com.eldanex.ux.metadata.bean.MetadataModel;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

@WebService(name = "EldanexImportAssetService", targetNamespace = "http://www.eldanex.com/ws/api")
@HandlerChain(file="/uxws_handlers.xml")
@BindingType(value="http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public interface EldanexImportAssetService
{
	@WebMethod List<MetadataModel> getImportMetadataModels(SessionIdentifier sessionIdentifier);
	@WebMethod List<SimpleMimeType> getMimeTypes(SessionIdentifier sessionIdentifier);
	/**
	 * Takes a MetadataModel and returns one, so the models that getImportMetadataModels lists can
	 * be passed through this filter.
	 */
	@WebMethod MetadataModel filterImportFieldGroups(MetadataModel model, SessionIdentifier sessionIdentifier);
	@WebMethod ImportJobIdentifier createImportJob(SessionIdentifier sessionIdentifier);
}
