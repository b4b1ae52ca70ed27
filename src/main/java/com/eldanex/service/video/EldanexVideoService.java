/*
 * Declares a SOAP web service contract for video clips. Callers create a clip from a ClipAsset and
 * get back its ClipAssetIdentifier, or list the available clip types, either as a list or as a map
 * bean. Each operation takes the caller's SessionIdentifier.
 */
package com.eldanex.service.video;

import com.eldanex.service.video.bean.ClipTypeIdentifierMapBean;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.video.bean.ClipAsset;
import com.eldanex.ux.video.bean.ClipAssetIdentifier;
import com.eldanex.ux.video.bean.ClipType;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.SOAPBinding;

/**
 * Follows the same handler-chain, MTOM and namespace setup as the other Eldanex services.
 */
@HandlerChain(file = "/uxws_handlers.xml")
@BindingType(value = SOAPBinding.SOAP11HTTP_MTOM_BINDING)
@WebService(name = "EldanexVideoService", targetNamespace = "http://www.eldanex.com/ws/api")
public interface EldanexVideoService {
    @WebMethod
    public ClipAssetIdentifier createClip(ClipAsset clipAsset, SessionIdentifier sessionId);

    @WebMethod
    public List<ClipType> getClipTypeList(SessionIdentifier sessionId);

    /**
     * Returns ClipTypeIdentifier values keyed by string inside a bean, so a caller can look one up
     * directly instead of scanning getClipTypeList.
     */
    @WebMethod
    public ClipTypeIdentifierMapBean getClipTypeNameToClipTypeIdMap(SessionIdentifier sessionId);

}
