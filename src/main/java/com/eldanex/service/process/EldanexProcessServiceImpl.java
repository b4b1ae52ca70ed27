/*
 * Answers process queries for the session's user from the shared repository. Each public method
 * resolves the session through repository.user first. list filters the repository's processes by
 * owner and optional status, steps flattens and sorts the steps of those processes, and status and
 * getProcessDetails look a process up by id. Summaries, counts and step lists are all built on
 * list, so the PROCESS_LIST_RECORD_COUNT setting also caps the counts.
 */
package com.eldanex.service.process;

import static java.util.stream.Collectors.toList;

import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.ProcessIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.process.bean.ProcessDetails;
import com.eldanex.ux.process.bean.ProcessStep;
import com.eldanex.ux.process.bean.ProcessSummary;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import javax.jws.WebService;

@WebService(endpointInterface = "com.eldanex.service.process.EldanexProcessService", serviceName = "EldanexProcessService", targetNamespace = "http://www.eldanex.com/ws/api")
public class EldanexProcessServiceImpl implements EldanexProcessService {
	private final EldanexRepository repository = EldanexRepository.get();

	/**
	 * A null status keeps every status. The limit is applied after filtering, so with 5 matching
	 * processes and a setting of 3 the first 3 in repository order are returned.
	 */
	private List<ProcessSummary> list(String status, SessionIdentifier sessionId) {
		String userId = repository.user(sessionId).getUserId();
		return repository.processes.stream().filter(process -> process.getOwnerId().equals(userId) && (status == null || process.getStatus().equals(status)))
				.limit(repository.settingLong("PROCESS_LIST_RECORD_COUNT")).collect(toList());
	}

	/**
	 * sortBy "name" or "status" (any case) picks that key, and anything else, null included, sorts
	 * by time. Only sortOrder "DESC" reverses the order. The cast needs each listed summary to be
	 * a ProcessDetails, or it throws ClassCastException.
	 */
	private List<ProcessStep> steps(String status, String sortBy, String sortOrder, SessionIdentifier sessionId) {
		Comparator<ProcessStep> order = "name".equalsIgnoreCase(sortBy) ? Comparator.comparing(ProcessStep::getName)
				: "status".equalsIgnoreCase(sortBy) ? Comparator.comparing(ProcessStep::getStatus) : Comparator.comparingLong(ProcessStep::getTime);
		return list(status, sessionId).stream().flatMap(process -> ((ProcessDetails) process).getSteps().stream())
				.sorted("DESC".equalsIgnoreCase(sortOrder) ? order.reversed() : order).collect(toList());
	}

	/**
	 * Unlike list, this does not filter by owner, only by kind, and the session's user is not
	 * otherwise used. The label, such as "IMPORT process", is what find is given to name the
	 * missing item.
	 */
	private String status(String jobId, String kind, SessionIdentifier sessionId) {
		repository.user(sessionId);
		return EldanexRepository.find(repository.processes.stream().filter(process -> process.getKind().equals(kind)).collect(toList()), ProcessSummary::getId, jobId,
				kind + " process").getStatus();
	}

	public List<ProcessSummary> getProcessSummaryList(SessionIdentifier sessionId) {
		return list(null, sessionId);
	}

	public String getImportJobStatus(String jobId, SessionIdentifier sessionId) {
		return status(jobId, "IMPORT", sessionId);
	}

	public String getExportJobStatus(String jobId, SessionIdentifier sessionId) {
		return status(jobId, "EXPORT", sessionId);
	}

	public List<ProcessSummary> getActiveProcessSummaryList(SessionIdentifier sessionId) {
		return list("ACTIVE", sessionId);
	}

	/**
	 * A new random UUID is made on each call, and this method does not store it.
	 */
	public String getAccessToken(SessionIdentifier sessionId) {
		repository.user(sessionId);
		return UUID.randomUUID().toString();
	}

	public List<ProcessSummary> getCompletedProcessSummaryList(SessionIdentifier sessionId) {
		return list("COMPLETED", sessionId);
	}

	public List<ProcessStep> getActiveProcessSteps(String sortBy, String sortOrder, SessionIdentifier sessionId) {
		return steps("ACTIVE", sortBy, sortOrder, sessionId);
	}

	public List<ProcessStep> getCompletedProcessSteps(String sortBy, String sortOrder, SessionIdentifier sessionId) {
		return steps("COMPLETED", sortBy, sortOrder, sessionId);
	}

	/**
	 * This counts the capped list, so it never exceeds PROCESS_LIST_RECORD_COUNT.
	 */
	public Long getActiveProcessSummaryCount(SessionIdentifier sessionId) {
		return (long) getActiveProcessSummaryList(sessionId).size();
	}

	/**
	 * The cap limits how many processes contribute steps, not the number of steps counted.
	 */
	public Long getActiveProcessStepsCount(SessionIdentifier sessionId) {
		return (long) getActiveProcessSteps(sessionId).size();
	}

	public List<ProcessStep> getActiveProcessSteps(SessionIdentifier sessionId) {
		return steps("ACTIVE", null, null, sessionId);
	}

	public List<ProcessStep> getCompletedProcessSteps(SessionIdentifier sessionId) {
		return steps("COMPLETED", null, null, sessionId);
	}

	public DAMObjectCollectionIdentifier getObjectsByProcessId(ProcessIdentifier processId, SessionIdentifier sessionId) {
		// The accept-all predicate keeps every object id of the process.
		return repository.newCollection(getProcessDetails(processId, sessionId).getObjectIds(), object -> true);
	}

	/**
	 * The process is looked up by id alone, with no owner filter.
	 */
	public ProcessDetails getProcessDetails(ProcessIdentifier processIdentifier, SessionIdentifier sessionId) {
		repository.user(sessionId);
		return repository.process(processIdentifier.getId());
	}
}
