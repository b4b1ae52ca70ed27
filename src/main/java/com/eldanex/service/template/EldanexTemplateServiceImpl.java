/*
 * Stores template definitions as strings in the repository's in-memory templates map, keyed by
 * generated ids. Every method checks the session. Update and delete look up the template first, so
 * an unknown id throws instead of creating an entry or silently doing nothing.
 */
package com.eldanex.service.template;

import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.ObjectDataTemplateIdentifier;

import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.template.EldanexTemplateService", serviceName = "EldanexTemplateService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexTemplateServiceImpl implements EldanexTemplateService {
	private final EldanexRepository repository = EldanexRepository.get();

	public String getTemplate(ObjectDataTemplateIdentifier id, SessionIdentifier sessionId) {
		repository.user(sessionId);
		return repository.template(id.getId());
	}

	public ObjectDataTemplateIdentifier addTemplate(String definition, SessionIdentifier sessionId) {
		repository.user(sessionId);
		// Ids come from the shared counter, e.g. "tpl1001", so they are unique among all ids that
		// counter issues.
		String id = repository.newId("tpl");
		repository.templates.put(id, definition);
		return new ObjectDataTemplateIdentifier(id);
	}

	public void updateTemplate(ObjectDataTemplateIdentifier id, String definition, SessionIdentifier sessionId) {
		getTemplate(id, sessionId);
		repository.templates.put(id.getId(), definition);
	}

	public void deleteTemplate(ObjectDataTemplateIdentifier id, SessionIdentifier sessionId) {
		getTemplate(id, sessionId);
		repository.templates.remove(id.getId());
	}
}
