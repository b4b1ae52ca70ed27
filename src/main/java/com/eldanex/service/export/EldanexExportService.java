/*
 * Declares the SOAP operations for exporting assets, each taking a session identifier as its last
 * argument. A selection is turned into a DAMObjectCollectionIdentifier by
 * getExportableCollectionFromSelection, and that identifier type is what the template, top-level
 * filtering and export-info operations take. Per-item export settings are saved singly or as a
 * list, while file preparation options shared by the whole collection are saved and read back
 * through their own pair of calls.
 */
package com.eldanex.service.export;

import com.eldanex.ux.asset.bean.AssetLinkType;
import com.eldanex.ux.common.bean.AssetIdentifier;
import com.eldanex.ux.common.bean.DeliveryTemplateIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.common.bean.TransformerIdentifier;
import com.eldanex.ux.export.bean.DeliveryTemplateSummary;
import com.eldanex.ux.export.bean.ExportFilePrepOptions;
import com.eldanex.ux.export.bean.ExportInfo;
import com.eldanex.ux.export.bean.FileHandlingTemplateSummary;
import com.eldanex.ux.export.bean.TransformerArgumentValues;
import com.eldanex.ux.form.bean.SimpleFormState;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

/**
 * These annotations publish the interface as a SOAP endpoint in the given namespace and run the
 * handlers configured in /uxws_handlers.xml around each call. They also enable MTOM, so binary
 * content can travel as attachments instead of inline base64 text.
 */
@WebService(name = "EldanexExportService", targetNamespace = "http://www.eldanex.com/ws/api")
@HandlerChain(file="/uxws_handlers.xml")
@BindingType(value="http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public interface EldanexExportService
{
	/**
	 * Offers delivery templates for a specific collection, so the result can differ from one
	 * collection to another.
	 */
	@WebMethod List<DeliveryTemplateSummary> getDeliveryTemplateSummaries(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier);
	/**
	 * Returns a form state describing the arguments of one delivery template;
	 * getTransformerArguments below does the same for a single transformer.
	 */
	@WebMethod SimpleFormState getDeliveryTemplateArguments(DeliveryTemplateIdentifier ident, SessionIdentifier sessionId);
	@WebMethod SimpleFormState getTransformerArguments(TransformerIdentifier ident, SessionIdentifier sessionId);
	@WebMethod List<TransformerArgumentValues> getPackagingTransformers(SessionIdentifier sessionId);
	/**
	 * Adds a conversion, built from the given transformer argument values and output type, to the
	 * collection named by ident.
	 */
	@WebMethod Integer addConversionToType(TransformerArgumentValues argValues, String outputType, DAMObjectCollectionIdentifier ident, SessionIdentifier sessionId);
	@WebMethod DAMObjectCollectionIdentifier getExportableCollectionFromSelection(ObjectSelectionIdentifier ident, SessionIdentifier sessionId);
	@WebMethod List<FileHandlingTemplateSummary> getFileHandlingTemplateSummaries(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier);
	/**
	 * Both top-level filters take a collection identifier and return another, so their results can
	 * be passed to any operation here that accepts one.
	 */
	@WebMethod DAMObjectCollectionIdentifier getExportableTopLevelContainers(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier);
	@WebMethod DAMObjectCollectionIdentifier getExportableTopLevelAssets(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier);
	@WebMethod void saveExportInfo(ExportInfo exportInfo, DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier);
	/**
	 * List form of saveExportInfo, which saves several ExportInfo entries against the same
	 * collection in one request.
	 */
	@WebMethod void saveExportInfoList(List<ExportInfo> exportInfoList, DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier);
	/**
	 * Options saved here apply to the collection as a whole and are read back with
	 * getCommonExportInfo.
	 */
	@WebMethod void saveCommonExportInfo(ExportFilePrepOptions exportFilePrepOptions, DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier);
	@WebMethod ExportFilePrepOptions getCommonExportInfo(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier);
	@WebMethod List<AssetLinkType> getAvailableLinkTypes(SessionIdentifier sessionIdentifier);
	/**
	 * Resolves an export URL id string to the collection of assets behind it.
	 */
	@WebMethod DAMObjectCollectionIdentifier getAssetsCollectionIdForExportURLId(String exportUrlId, SessionIdentifier sessionIdentifier);
	/**
	 * Takes individual asset identifiers, not a collection identifier, and returns a single
	 * string.
	 */
	@WebMethod String stageContentToDirectory(List<AssetIdentifier> assets, SessionIdentifier sessionIdentifier);
}
