/*
 * Lists property presets and describes one preset's fields as metadata identifiers.
 */
package com.eldanex.service.propertypreset;

import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.MetadataIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCollection;
import com.eldanex.ux.propertypreset.bean.PropertyPreset;
import com.eldanex.ux.propertypreset.bean.PropertyPresetIdentifier;

import java.util.List;
import java.util.TreeSet;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.propertypreset.EldanexPropertyPresetService", serviceName = "EldanexPropertyPresetService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexPropertyPresetServiceImpl implements EldanexPropertyPresetService {
	private final EldanexRepository repository = EldanexRepository.get();

	public List<PropertyPreset> getPropertyPresets(SessionIdentifier sessionId) {
		repository.user(sessionId);
		// This returns the repository's own presets list, not a copy.
		return repository.presets;
	}

	public MetadataCollection getPropertyTemplateMetadata(PropertyPresetIdentifier ppId, SessionIdentifier sessionId) {
		// Going through getPropertyPresets also performs the session lookup.
		PropertyPreset preset = EldanexRepository.find(getPropertyPresets(sessionId), PropertyPreset::getId, ppId, "property preset");
		MetadataCollection collection = new MetadataCollection();
		// The TreeSet sorts and de-duplicates the preset's value keys, so keys {title, author}
		// give the identifiers author, then title.
		collection.setFieldIds(new TreeSet<>(preset.getValues().keySet()).stream().map(MetadataIdentifier::new).toList());
		return collection;
	}
}
