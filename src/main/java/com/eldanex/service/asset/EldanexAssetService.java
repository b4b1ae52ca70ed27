package com.eldanex.service.asset;

import com.eldanex.service.asset.bean.AssetLinkTypeMapBean;
import com.eldanex.ux.asset.bean.AssetLinkOptions;
import com.eldanex.ux.asset.bean.AssetLinkResult;
import com.eldanex.ux.asset.bean.AssetLinkTypeIdentifier;
import com.eldanex.ux.common.bean.AssetIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.ObjectActionResult;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;

/**
 * Every operation of this SOAP interface is published under this namespace with MTOM enabled, and
 * each request passes through the handler chain named here before it reaches an implementation.
 * Changing either the namespace or the binding alters the WSDL contract that existing clients were
 * generated against.
 */
@WebService(targetNamespace = "http://www.eldanex.com/ws/api", name = "EldanexAssetService")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
@HandlerChain(file = "/uxws_handlers.xml")
public interface EldanexAssetService
{
  /**
   * Each operation takes the session identifier as its last parameter, and that convention is kept
   * throughout the interface. The boolean decides how an asset that is already checked out is
   * treated.
   */
  @WebMethod
  public ObjectActionResult checkOutAsset(AssetIdentifier assetToCheckOut, boolean ignoreAlreadyCheckedOut, SessionIdentifier sessionId);
  
  /**
   * This is the list form of checkOutAsset. The single flag applies to every asset in the list,
   * and one combined ObjectActionResult comes back.
   */
  @WebMethod
  public ObjectActionResult checkOutAssets(List<AssetIdentifier> assetsToCheckOut, boolean ignoreAlreadyCheckedOut, SessionIdentifier sessionId);
  
  /**
   * This works like checkOutAssets, but the assets are given by a collection identifier, so the
   * client never has to download the ids.
   */
  @WebMethod
  public ObjectActionResult checkOutCollection(DAMObjectCollectionIdentifier collId, boolean ignoreAlreadyCheckedOut, SessionIdentifier sessionId);
  
  /**
   * This works like checkOutCollection, with the assets given by a selection identifier.
   */
  @WebMethod
  public ObjectActionResult checkOutSelection(ObjectSelectionIdentifier selection, boolean ignoreAlreadyCheckedOut, SessionIdentifier sessionId);
  
  /**
   * This reverses checkOutAsset. The boolean decides how an asset that is not currently checked
   * out is treated.
   */
  @WebMethod
  public ObjectActionResult cancelCheckoutOfAsset(AssetIdentifier assetToUndoCheckout, boolean ignoreAlreadyCheckedIn, SessionIdentifier sessionId);
  
  /**
   * This is the list form of cancelCheckoutOfAsset, and one flag applies to the whole list.
   */
  @WebMethod
  public ObjectActionResult cancelCheckoutOfAssets(List<AssetIdentifier> assetsToUndoCheckout, boolean ignoreAlreadyCheckedIn, SessionIdentifier sessionId);
  
  /**
   * This cancels checkouts for the assets named by a collection identifier. Its name does not
   * follow the "OfAsset" pattern, and because the operation name is part of the published contract
   * it cannot be renamed freely.
   */
  @WebMethod
  public ObjectActionResult cancelCheckoutCollection(DAMObjectCollectionIdentifier collId, boolean ignoreAlreadyCheckedIn, SessionIdentifier sessionId);
  
  /**
   * This cancels checkouts for the assets named by a selection identifier.
   */
  @WebMethod
  public ObjectActionResult cancelCheckoutSelection(ObjectSelectionIdentifier selection, boolean ignoreAlreadyCheckedIn, SessionIdentifier sessionId);
  
  /**
   * Subscription calls take no ignore flag, unlike the checkout calls.
   */
  @WebMethod
  public ObjectActionResult subscribeToAsset(AssetIdentifier assetToSubscribeTo, SessionIdentifier sessionId);
  
  /**
   * This is the list form of subscribeToAsset, returning one combined result.
   */
  @WebMethod
  public ObjectActionResult subscribeToAssets(List<AssetIdentifier> assetsToSubscribeTo, SessionIdentifier sessionId);
  
  /**
   * This undoes subscribeToAsset. The "unSubscribeTo" spelling is part of the operation name that
   * clients call.
   */
  @WebMethod
  public ObjectActionResult unSubscribeToAsset(AssetIdentifier assetToUnSubscribeFrom, SessionIdentifier sessionId);
  
  /**
   * This is the list form of unSubscribeToAsset.
   */
  @WebMethod
  public ObjectActionResult unSubscribeToAssets(List<AssetIdentifier> assetsToUnSubscribeFrom, SessionIdentifier sessionId);
  
  /**
   * This subscribes to the assets named by a collection identifier.
   */
  @WebMethod
  public ObjectActionResult subscribeToAssetsFromCollection(DAMObjectCollectionIdentifier collId, SessionIdentifier sessionId);
  
  /**
   * This subscribes to the assets named by a selection identifier.
   */
  @WebMethod
  public ObjectActionResult subscribeToAssetsFromSelection(ObjectSelectionIdentifier selId, SessionIdentifier sessionId);
  
  /**
   * This unsubscribes from the assets named by a collection identifier.
   */
  @WebMethod
  public ObjectActionResult unSubscribeToAssetsFromCollection(DAMObjectCollectionIdentifier collId, SessionIdentifier sessionId);
  
  /**
   * This unsubscribes from the assets named by a selection identifier.
   */
  @WebMethod
  public ObjectActionResult unSubscribeToAssetsFromSelection(ObjectSelectionIdentifier selId, SessionIdentifier sessionId);
  
  /**
   * This returns a collection identifier rather than the history entries themselves, so the client
   * pages through the entries separately. The boolean controls whether entries marked as no change
   * are excluded.
   */
  @WebMethod
  public DAMObjectCollectionIdentifier retrieveAssetHistory(AssetIdentifier assetToRetrieveFrom, boolean excludeNoChange, SessionIdentifier sessionId);

  /**
   * The link types come back wrapped in a serializable bean, because a bare Map is not carried as
   * a web service return type here.
   */
  @WebMethod
  public AssetLinkTypeMapBean getAssetLinkTypeMap(SessionIdentifier sessionId);
  
  /**
   * Creates a link to an asset Parameters
   *          linkType – Asset link type identifier including path.
   *          fromAsset – Identifier for the asset from which the link starts.
   *          toAsset – Identifier for the asset that the link points to.
   *          options – Additional flags.
   *          sessionId – Identifier for the current session.
   */
  @WebMethod
  public AssetLinkResult linkAssetToAsset(AssetLinkTypeIdentifier linkType, AssetIdentifier fromAsset, AssetIdentifier toAsset, AssetLinkOptions options, SessionIdentifier sessionId);
  
  /**
   * Creates links to assets. Parameters
   *          linkType – Asset link type identifier including path.
   *          fromAsset – Identifier for the asset from which the link starts.
   *          toAssetList – Identifier for the assets that the links point to.
   *          options – Additional flags.
   *          sessionId – Identifier for the current session.
   */
  @WebMethod
  public AssetLinkResult linkAssetToAssetList(AssetLinkTypeIdentifier linkType, AssetIdentifier fromAsset, List<AssetIdentifier> toAssetList, AssetLinkOptions options, SessionIdentifier sessionId);
  
  /**
   * Creates links between assets. Parameters
   *          linkType – Asset link type identifier including path.
   *          fromAssetList – Identifier for the assets that the links start.
   *          toAssetList – Identifier for the assets that the links point to.
   *          options – Additional flags.
   *          sessionId – Identifier for the current session
   */
  @WebMethod
  public AssetLinkResult linkAssetListToAssetList(AssetLinkTypeIdentifier linkType, List<AssetIdentifier> fromAssetList, List<AssetIdentifier> toAssetList, AssetLinkOptions options, SessionIdentifier sessionId);

  /**
   * Creates links from assets to collections. Parameters
   *          linkType – Asset link type identifier including path.
   *          fromAsset – Identifier for the asset from which the link starts.
   *          toCollection – Identifier for the collection that the link points to.
   *          options – Additional flags.
   *          sessionId – Identifier for the current session.
   */
  @WebMethod
  public AssetLinkResult linkAssetToCollection(AssetLinkTypeIdentifier linkType, AssetIdentifier fromAsset, DAMObjectCollectionIdentifier toCollection, AssetLinkOptions options, SessionIdentifier sessionId);
  
  /**
   * Creates links from assets to selections. Parameters
   *          linkType – Asset link type identifier including path.
   *          fromAsset – Identifier for the asset from which the link starts.
   *          toSelection – Identifier for the selection that the link points to.
   *          options – Additional flags.
   *          sessionId – Identifier for the current session.
   */
  @WebMethod
  public AssetLinkResult linkAssetToSelection(AssetLinkTypeIdentifier linkType, AssetIdentifier fromAsset, ObjectSelectionIdentifier toSelection, AssetLinkOptions options, SessionIdentifier sessionId);
  
  /**
   * Creates links between collections and assets. Parameters
   *          linkType – Asset link type identifier including path.
   *          fromCollection – Identifier for the collection from which the links start.
   *          toCollection – Identifier for the collection that the links point to.
   *          options – Additional flags.
   *          sessionId – Identifier for the current session.
   */
  @WebMethod
  public AssetLinkResult linkCollectionToCollection(AssetLinkTypeIdentifier linkType, DAMObjectCollectionIdentifier fromCollection, DAMObjectCollectionIdentifier toCollection, AssetLinkOptions options, SessionIdentifier sessionId);
  
  /**
   * Creates links between selections and assets. Parameters
   *          linkType – Asset link type identifier including path.
   *          fromSelection – Identifier for the selection from which the links start.
   *          toCollection – Identifier for the collection that the links point to.
   *          options – Additional flags.
   *          sessionId – Identifier for the current session.
   */
  @WebMethod
  public AssetLinkResult linkSelectionToCollection(AssetLinkTypeIdentifier linkType, ObjectSelectionIdentifier fromSelection, DAMObjectCollectionIdentifier toCollection, AssetLinkOptions options, SessionIdentifier sessionId);
  
  /**
   * Retrieves a collection of all assets of the selection that have been checked out.
   * @param selection selection to examine
   * @param sessionId session identifier
   */
  @WebMethod
  public DAMObjectCollectionIdentifier getCheckedOutCollectionFromSelection(ObjectSelectionIdentifier selection, SessionIdentifier sessionId);
  
  /**
   * Retrieves a collection of all assets of the selection which have been subscribed to.
   * @param selection selection to examine
   * @param sessionId session identifier
   */
  @WebMethod
  public DAMObjectCollectionIdentifier getSubscribedCollectionFromSelection(ObjectSelectionIdentifier selection, SessionIdentifier sessionId);
  
}
