/*
 * Web service for video clips, backed by one EldanexRepository per instance. createClip resolves
 * the requested clip type through getClipTypeList, checks the source object, copies it and writes
 * the clip type, start and end into the copy's metadata. The name-to-id map is built from the same
 * clip-type list.
 */
package com.eldanex.service.video;

import static com.eldanex.service.util.EldanexRepository.fault;

import com.eldanex.service.util.EldanexRepository;
import com.eldanex.service.video.bean.ClipTypeIdentifierMapBean;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObject;
import com.eldanex.ux.video.bean.ClipAsset;
import com.eldanex.ux.video.bean.ClipAssetIdentifier;
import com.eldanex.ux.video.bean.ClipType;
import com.eldanex.ux.video.bean.ClipTypeIdentifier;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.video.EldanexVideoService", serviceName = "EldanexVideoService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexVideoServiceImpl implements EldanexVideoService {
	private final EldanexRepository repository = EldanexRepository.get();

	public ClipAssetIdentifier createClip(ClipAsset clipAsset, SessionIdentifier sessionId) {
		// Resolving the type first means the session reaches repository.user before the source
		// object is loaded.
		ClipType type = EldanexRepository.find(getClipTypeList(sessionId), ClipType::getId, clipAsset.getClipTypeIdentifier(), "clip type");
		DAMObject source = repository.object(clipAsset.getSourceAssetIdentifier().getId());
		// The content type must equal "VIDEO" exactly, and the end must be after the start, so
		// start 5 with end 5 is rejected.
		if (!"VIDEO".equals(source.getContentType()) || clipAsset.getEnd() <= clipAsset.getStart()) {
			throw fault("A clip takes a video source and an end after its start");
		}
		DAMObject clip = repository.copyOf(source, null);
		clip.setName(clipAsset.getName());
		clip.getMetadata().put("CLIP_TYPE", type.getId().getId());
		clip.getMetadata().put("CLIP_START", String.valueOf(clipAsset.getStart()));
		clip.getMetadata().put("CLIP_END", String.valueOf(clipAsset.getEnd()));
		return new ClipAssetIdentifier(clip.getId());
	}

	public List<ClipType> getClipTypeList(SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Returns the repository's own list field, so every caller shares that one list object.
		return repository.clipTypes;
	}

	public ClipTypeIdentifierMapBean getClipTypeNameToClipTypeIdMap(SessionIdentifier sessionId) {
		// TreeMap keeps names in sorted order; a repeated name keeps the last type's id, and a
		// null name throws NullPointerException.
		Map<String, ClipTypeIdentifier> map = new TreeMap<>();
		getClipTypeList(sessionId).forEach(type -> map.put(type.getName(), type.getId()));
		ClipTypeIdentifierMapBean bean = new ClipTypeIdentifierMapBean();
		bean.setClipTypeIdentifierMap(map);
		return bean;
	}
}
