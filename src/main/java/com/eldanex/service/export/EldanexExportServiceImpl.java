/*
 * Web service endpoint that prepares collections of repository objects for export, keeping all its
 * state in the shared repository. Most calls first pass the session to repository.user, either
 * directly or through the private collection helper, which then fetches the collection's id list.
 * Per-collection settings live in two repository maps keyed by collection id: exportOptions holds
 * one ExportFilePrepOptions and exportInfos holds a map of ExportInfo keyed by object id. The
 * exportable-collection methods build new collections through newCollection, using a filter that
 * combines an object kind test with the user's export permission. stageContentToDirectory checks
 * export permission on every requested object, then records a process and writes one metadata file
 * per object into a directory named after that process.
 */
package com.eldanex.service.export;

import static com.eldanex.service.util.EldanexRepository.fault;
import static com.eldanex.service.util.EldanexRepository.find;
import static java.util.stream.Collectors.toList;

import com.eldanex.service.util.EldanexRepository;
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
import com.eldanex.ux.object.bean.DAMObject;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.object.bean.ObjectSelectionIdentifier;
import com.eldanex.ux.user.bean.User;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.export.EldanexExportService", serviceName = "EldanexExportService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexExportServiceImpl implements EldanexExportService {
	/**
	 * Obtained once from the static get; every method reads and writes this instance and the class
	 * keeps no other state.
	 */
	private final EldanexRepository repository = EldanexRepository.get();

	/**
	 * Runs repository.user with the session before fetching the collection's ids; callers that
	 * discard the list use it only for the effect of these two calls.
	 */
	private List<String> collection(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		return repository.collection(collectionIdentifier.getId());
	}

	private static SimpleFormState form(Map<String, String> arguments) {
		SimpleFormState form = new SimpleFormState();
		form.setValues(arguments);
		return form;
	}

	/**
	 * The collection is looked up only for its effect; the same repository template list is
	 * returned whatever collection is given.
	 */
	public List<DeliveryTemplateSummary> getDeliveryTemplateSummaries(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		collection(collectionIdentifier, sessionIdentifier);
		return repository.deliveryTemplates;
	}

	public SimpleFormState getDeliveryTemplateArguments(DeliveryTemplateIdentifier ident, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Matches ident against each delivery template's id and turns that template's argument map
		// into a form.
		return form(find(repository.deliveryTemplates, DeliveryTemplateSummary::getId, ident, "delivery template").getArguments());
	}

	public SimpleFormState getTransformerArguments(TransformerIdentifier ident, SessionIdentifier sessionId) {
		repository.user(sessionId);
		return form(find(repository.transformers, TransformerArgumentValues::getTransformerId, ident, "transformer").getArguments());
	}

	public List<TransformerArgumentValues> getPackagingTransformers(SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Collects the packaging transformers into a new list, so the caller's list is separate
		// from the repository's.
		return repository.transformers.stream().filter(TransformerArgumentValues::isPackaging).collect(toList());
	}

	public Integer addConversionToType(TransformerArgumentValues argValues, String outputType, DAMObjectCollectionIdentifier ident, SessionIdentifier sessionId) {
		// Counts only the non-container objects in the collection, resolving each id through
		// repository.object.
		long assets = collection(ident, sessionId).stream().filter(id -> !repository.object(id).isContainer()).count();
		// Creates the collection's options on first use, then maps outputType to the transformer's
		// id in its conversions.
		repository.exportOptions.computeIfAbsent(ident.getId(), id -> new ExportFilePrepOptions()).getConversions().put(outputType, argValues.getTransformerId().getId());
		// Returns null rather than 0 when the collection holds no assets; for example 3 assets and
		// 2 containers give 3.
		return assets == 0 ? null : (int) assets;
	}

	private DAMObjectCollectionIdentifier exportable(List<String> ids, Predicate<DAMObject> kind, SessionIdentifier sessionId) {
		User user = repository.user(sessionId);
		// The kind test runs first, and && stops there on failure, so permissions are looked up
		// only for objects of the wanted kind.
		return repository.newCollection(ids, object -> kind.test(object) && repository.permissions(user, object.getSecurityPolicyIds()).isExport());
	}

	public DAMObjectCollectionIdentifier getExportableCollectionFromSelection(ObjectSelectionIdentifier ident, SessionIdentifier sessionId) {
		// A filter that accepts every kind leaves the export permission as the only test.
		return exportable(repository.selected(ident.getId()), object -> true, sessionId);
	}

	public List<FileHandlingTemplateSummary> getFileHandlingTemplateSummaries(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		collection(collectionIdentifier, sessionIdentifier);
		return repository.fileHandlingTemplates;
	}

	public DAMObjectCollectionIdentifier getExportableTopLevelContainers(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		// Keeps the collection's direct container entries that the user may export.
		return exportable(collection(collectionIdentifier, sessionIdentifier), DAMObject::isContainer, sessionIdentifier);
	}

	public DAMObjectCollectionIdentifier getExportableTopLevelAssets(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		// Keeps the collection's direct non-container entries that the user may export.
		return exportable(collection(collectionIdentifier, sessionIdentifier), object -> !object.isContainer(), sessionIdentifier);
	}

	public void saveExportInfo(ExportInfo exportInfo, DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		// Delegates with a one-element list; List.of throws NullPointerException for a null
		// exportInfo.
		saveExportInfoList(List.of(exportInfo), collectionIdentifier, sessionIdentifier);
	}

	public void saveExportInfoList(List<ExportInfo> exportInfoList, DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		collection(collectionIdentifier, sessionIdentifier);
		// Creates the per-collection map on first use and stores each info under its object id, so
		// a later info for the same object replaces the earlier one; within one list the last one
		// wins.
		exportInfoList.forEach(info -> repository.exportInfos.computeIfAbsent(collectionIdentifier.getId(), id -> new ConcurrentHashMap<>()).put(info.getObjectId(), info));
	}

	public void saveCommonExportInfo(ExportFilePrepOptions exportFilePrepOptions, DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		collection(collectionIdentifier, sessionIdentifier);
		// Replaces the whole options object for the collection, including conversions added
		// earlier by addConversionToType.
		repository.exportOptions.put(collectionIdentifier.getId(), exportFilePrepOptions);
	}

	public ExportFilePrepOptions getCommonExportInfo(DAMObjectCollectionIdentifier collectionIdentifier, SessionIdentifier sessionIdentifier) {
		collection(collectionIdentifier, sessionIdentifier);
		// Yields null when no options were ever stored or converted for this collection.
		return repository.exportOptions.get(collectionIdentifier.getId());
	}

	public List<AssetLinkType> getAvailableLinkTypes(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		return repository.linkTypes();
	}

	public DAMObjectCollectionIdentifier getAssetsCollectionIdForExportURLId(String exportUrlId, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		// Reuses the object ids recorded on the process for exportUrlId, with no kind or
		// permission filter.
		return repository.newCollection(repository.process(exportUrlId).getObjectIds(), object -> true);
	}

	public String stageContentToDirectory(List<AssetIdentifier> assets, SessionIdentifier sessionIdentifier) {
		User user = repository.user(sessionIdentifier);
		// Resolves every asset id to its object up front, before any permission check or write.
		List<DAMObject> objects = assets.stream().map(asset -> repository.object(asset.getId())).collect(toList());
		// Stops at the first object without export permission; the fault is unchecked so it can
		// leave the lambda, and it is thrown before any process is recorded or any file is
		// written.
		objects.stream().filter(object -> !repository.permissions(user, object.getSecurityPolicyIds()).isExport()).findFirst().ifPresent(object -> {
			throw fault("No export permission on " + object.getId());
		});
		// Records an EXPORT process in state COMPLETED with the object ids before any file exists;
		// its id names the staging subdirectory.
		String process = repository.newProcess("EXPORT", "COMPLETED", user.getUserId(), "Staged", objects.stream().map(DAMObject::getId).collect(toList())).getId();
		try {
			// Creates the configured staging directory plus the process id as a subdirectory,
			// creating missing parents too; base /stage and process id P give /stage/P.
			Path directory = Files.createDirectories(Paths.get(repository.setting("EXPORT_STAGING_DIRECTORY").getValue(), process));
			for (DAMObject object : objects) {
				// One file per object named id-name, holding one key=value line per metadata entry
				// in the map's order; object 42 named logo with metadata {a=1} gives file 42-logo
				// containing a=1.
				Files.write(directory.resolve(object.getId() + "-" + object.getName()), object.getMetadata().entrySet().stream().map(entry -> entry.getKey() + "=" + entry.getValue()).collect(toList()));
			}
			return directory.toAbsolutePath().toString();
		} catch (IOException e) {
			// An IO failure, even after some files were written, becomes a fault with the
			// exception message, while the recorded process and any written files remain.
			throw fault("Staging failed: " + e.getMessage());
		}
	}
}
