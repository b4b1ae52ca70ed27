/*
 * Web service endpoint that serves the metadata models, field groups, fields, tables and domains
 * held by the shared repository, either as lists or as maps keyed by id built with byId. Most
 * calls pass the session to repository.user first, directly or through getMetadataModelList or
 * getMetadataDomain. The two methods without a session parameter read field groups without any
 * session call. Cascading domain values form a tree that getMetadataDomainValuesForCascadingDomain
 * walks down one parent value per level.
 */
package com.eldanex.service.metadata;

import static com.eldanex.service.util.EldanexRepository.byId;
import static com.eldanex.service.util.EldanexRepository.find;

import com.eldanex.service.metadata.bean.DomainMapBean;
import com.eldanex.service.metadata.bean.MetadataCascadingDomainMapBean;
import com.eldanex.service.metadata.bean.MetadataFieldGroupMapBean;
import com.eldanex.service.metadata.bean.MetadataFieldMapBean;
import com.eldanex.service.metadata.bean.MetadataModelMapBean;
import com.eldanex.service.metadata.bean.MetadataTableMapBean;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.MetadataCascadingDomainIdentifier;
import com.eldanex.ux.common.bean.MetadataDomainIdentifier;
import com.eldanex.ux.common.bean.MetadataFieldGroupIdentifier;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCascadingDomain;
import com.eldanex.ux.metadata.bean.MetadataDomain;
import com.eldanex.ux.metadata.bean.MetadataDomainValue;
import com.eldanex.ux.metadata.bean.MetadataField;
import com.eldanex.ux.metadata.bean.MetadataFieldGroup;
import com.eldanex.ux.metadata.bean.MetadataModel;
import com.eldanex.ux.metadata.bean.MetadataTable;

import java.util.ArrayList;
import java.util.List;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.metadata.EldanexMetadataService", serviceName = "EldanexMetadataService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexMetadataServiceImpl implements EldanexMetadataService {
	private final EldanexRepository repository = EldanexRepository.get();

	public List<MetadataModel> getMetadataModelList(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		// Returns the repository's list reference itself, which other methods here build on.
		return repository.models;
	}

	public MetadataModel getMetadataModelById(MetadataIdentifier metadataIdentifier, SessionIdentifier sessionIdentifier) {
		// Matches metadataIdentifier against each model's id.
		return find(getMetadataModelList(sessionIdentifier), MetadataModel::getId, metadataIdentifier, "metadata model");
	}

	public MetadataModelMapBean getMetadataModelMap(SessionIdentifier sessionIdentifier) {
		MetadataModelMapBean bean = new MetadataModelMapBean();
		// Keys every model by its id.
		bean.setMetadataModelMap(byId(getMetadataModelList(sessionIdentifier), MetadataModel::getId));
		return bean;
	}

	public MetadataFieldGroupMapBean getMetadataFieldGroupMap(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		MetadataFieldGroupMapBean bean = new MetadataFieldGroupMapBean();
		bean.setMetadataFieldGroupMap(byId(repository.fieldGroups(), MetadataFieldGroup::getId));
		return bean;
	}

	public MetadataFieldMapBean getMetadataFieldMap(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		MetadataFieldMapBean bean = new MetadataFieldMapBean();
		List<MetadataField> fields = new ArrayList<>();
		// Gathers the fields of all field groups, then those of all tables, into one list before
		// keying them by id.
		repository.fieldGroups().forEach(group -> fields.addAll(group.getFields()));
		repository.tables.forEach(table -> fields.addAll(table.getFields()));
		bean.setMetadataFieldMap(byId(fields, MetadataField::getId));
		return bean;
	}

	public MetadataTableMapBean getMetadataTableMap(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		MetadataTableMapBean bean = new MetadataTableMapBean();
		// Keys every table by its id.
		bean.setMetadataTableMap(byId(repository.tables, MetadataTable::getId));
		return bean;
	}

	public MetadataCascadingDomainMapBean getMetadataCascadingDomainMap(SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		MetadataCascadingDomainMapBean bean = new MetadataCascadingDomainMapBean();
		bean.setMetadataCascadingDomainMap(byId(repository.cascadingDomains, MetadataCascadingDomain::getId));
		return bean;
	}

	public MetadataDomain getMetadataDomain(MetadataDomainIdentifier domainIdentifier, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		// Matches domainIdentifier against each stored domain's id.
		return find(repository.domains, MetadataDomain::getId, domainIdentifier, "metadata domain");
	}

	public DomainMapBean getMetadataDomainMapById(List<MetadataDomainIdentifier> metadataDomainIdentifiers, SessionIdentifier sessionIdentifier) {
		DomainMapBean bean = new DomainMapBean();
		// Each identifier goes through getMetadataDomain, so repository.user runs once per
		// identifier, and an empty identifier list builds its map without calling it at all.
		bean.setDomainMap(byId(metadataDomainIdentifiers.stream().map(id -> getMetadataDomain(id, sessionIdentifier)).toList(), MetadataDomain::getId));
		return bean;
	}

	public List<MetadataDomainValue> getMetadataDomainValuesForCascadingDomain(MetadataCascadingDomainIdentifier cascadingDomainId,
			List<MetadataDomainValue> cascadingParentDomainValues, SessionIdentifier sessionIdentifier) {
		repository.user(sessionIdentifier);
		// Starts at the top level of the cascading domain's values.
		List<MetadataDomainValue> values = find(repository.cascadingDomains, MetadataCascadingDomain::getId, cascadingDomainId, "cascading domain").getValues();
		if (cascadingParentDomainValues != null) {
			for (MetadataDomainValue parent : cascadingParentDomainValues) {
				// Each parent descends one level: its value is matched in the current level and
				// that entry's children become the next level; parents [Europe, France] return the
				// children of France under Europe, and a null or empty parent list returns the top
				// level.
				values = find(values, MetadataDomainValue::getValue, parent.getValue(), "cascading domain value").getChildren();
			}
		}
		return values;
	}

	public List<MetadataDomainValue> getDomainValuesForDomainBySearchString(String searchString, MetadataDomainIdentifier domainIdentifier,
			Boolean searchForExactMatchOnly, SessionIdentifier sessionIdentifier) {
		// Exact matching applies only when searchForExactMatchOnly is TRUE; null or false means a
		// case-insensitive substring test, so search ab finds Abc and cab, but only ab itself in
		// exact mode.
		return getMetadataDomain(domainIdentifier, sessionIdentifier).getValues().stream()
				.filter(value -> Boolean.TRUE.equals(searchForExactMatchOnly) ? value.getValue().equals(searchString)
						: value.getValue().toLowerCase().contains(searchString.toLowerCase()))
				.toList();
	}

	public List<MetadataFieldGroupIdentifier> getExcludedMetadataFieldGroupIdsForContentType(String contentTypeId) {
		// Returns the identifiers of groups whose excluded content types contain contentTypeId.
		return repository.fieldGroups().stream().filter(group -> group.getExcludedContentTypes().contains(contentTypeId))
				.map(MetadataFieldGroup::getId).toList();
	}

	public List<String> getExcludedMetadataFieldGroupIdentifierlistForImport() {
		// Returns plain string ids rather than identifier objects for the groups excluded from
		// import.
		return repository.fieldGroups().stream().filter(MetadataFieldGroup::isExcludedForImport).map(group -> group.getId().getId()).toList();
	}

	public List<MetadataModel> getSearchableModels(SessionIdentifier sessionIdentifier) {
		// Keeps only the models flagged as searchable.
		return getMetadataModelList(sessionIdentifier).stream().filter(MetadataModel::isSearchable).toList();
	}
}
