package com.eldanex.service.propertypreset;

import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCollection;
import com.eldanex.ux.propertypreset.bean.PropertyPreset;
import com.eldanex.ux.propertypreset.bean.PropertyPresetIdentifier;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

/**
 * All three web service interfaces share this namespace, MTOM binding and handler chain file, so a
 * change here alters the published WSDL and the handlers every call passes through.
 */
@WebService(targetNamespace = "http://www.eldanex.com/ws/api", name = "EldanexPropertyPresetService")
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file = "/uxws_handlers.xml")
public interface EldanexPropertyPresetService
{
    /**
     * Retrieve definitions for all property presets.
     *
     * @return  List of property preset definitions.
     */
	@WebMethod
	public List<PropertyPreset> getPropertyPresets(SessionIdentifier sessionId);

    /**
     * Retrieve metadata template for the preset.  The metadata fields
     * listed in the preset will appear in the template.
     *
     * @param ppId      preset identifier
     * @return          metadata template containing listed fields in preset
     */
    @WebMethod
	public MetadataCollection getPropertyTemplateMetadata(PropertyPresetIdentifier ppId,SessionIdentifier sessionId);

}
