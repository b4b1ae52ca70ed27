/*
 * Web service endpoint that serves import settings from the shared repository and opens import
 * jobs. Each method passes the session to repository.user first, either directly or through
 * getImportMetadataModels.
 */
package com.eldanex.service.importasset;

import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.ImportJobIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.importasset.bean.SimpleMimeType;
import com.eldanex.ux.metadata.bean.MetadataFieldGroup;
import com.eldanex.ux.metadata.bean.MetadataModel;

import java.util.ArrayList;
import java.util.List;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.importasset.EldanexImportAssetService", serviceName = "EldanexImportAssetService",
		targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexImportAssetServiceImpl implements EldanexImportAssetService {
	private final EldanexRepository repository = EldanexRepository.get();

	public List<MetadataModel> getImportMetadataModels(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		return repository.models;
	}

	public List<SimpleMimeType> getMimeTypes(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		return repository.mimeTypes;
	}

	public MetadataModel filterImportFieldGroups(MetadataModel model, SessionIdentifier sessionIdentifier) {
		// Only the incoming model's id is read; the stored model with that id is found and passed
		// through copy, and excluded field groups are then removed from that result, not from the
		// found model.
		MetadataModel filtered = EldanexRepository.copy(EldanexRepository.find(getImportMetadataModels(sessionIdentifier), MetadataModel::getId, model.getId(), "metadata model"));
		filtered.getFieldGroups().removeIf(MetadataFieldGroup::isExcludedForImport);
		return filtered;
	}

	public ImportJobIdentifier createImportJob(SessionIdentifier sessionIdentifier) {
		String userId = repository.user(sessionIdentifier).getUserId();
		// Opens an IMPORT process in state ACTIVE for the session's user with an empty, mutable
		// object id list, and returns its id as the job identifier.
		return new ImportJobIdentifier(repository.newProcess("IMPORT", "ACTIVE", userId, "Waiting for files", new ArrayList<>()).getId());
	}
}
