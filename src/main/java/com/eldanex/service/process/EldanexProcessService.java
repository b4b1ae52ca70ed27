/*
 * Declares the JAX-WS SOAP contract for querying processes, process steps, import and export job
 * status, access tokens and a process's objects. Every operation takes a SessionIdentifier as its
 * last parameter. The type-level annotations fix the namespace, handler chain and binding for all
 * operations.
 */
package com.eldanex.service.process;

import com.eldanex.ux.common.bean.ProcessIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;
import com.eldanex.ux.process.bean.ProcessDetails;
import com.eldanex.ux.process.bean.ProcessStep;
import com.eldanex.ux.process.bean.ProcessSummary;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Each request and response passes through the handlers listed in uxws_handlers.xml. The
 * MTOM-enabled SOAP binding lets binary content travel as attachments instead of inline base64.
 */
@WebService(targetNamespace = "http://www.eldanex.com/ws/api", name = "EldanexProcessService")
@HandlerChain(file = "uxws_handlers.xml")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public interface EldanexProcessService {
    @WebMethod
    List<ProcessSummary> getProcessSummaryList(SessionIdentifier sessionId);

    @WebMethod
    String getImportJobStatus(String jobId, SessionIdentifier sessionId);

    @WebMethod
    String getExportJobStatus(String jobId, SessionIdentifier sessionId);

    @WebMethod
    List<ProcessSummary> getActiveProcessSummaryList(SessionIdentifier sessionId);

    @WebMethod
    String getAccessToken(SessionIdentifier sessionId);

    @WebMethod
    List<ProcessSummary> getCompletedProcessSummaryList(SessionIdentifier sessionId);

    /**
     * Java overloads share a method name, but WSDL operation names and default wrapper class names
     * must be unique. This sorted overload therefore gets its own operation name and wrapper
     * classes.
     */
    @WebMethod(operationName="getActiveProcessStepsWithSort")
    @RequestWrapper(className = "com.eldanex.service.process.getActiveProcessStepsWithSortRequest")
    @ResponseWrapper(className = "com.eldanex.service.process.getActiveProcessStepsWithSortResponse")
    List<ProcessStep> getActiveProcessSteps(String sortBy, String sortOrder, SessionIdentifier sessionId);

    /**
     * Distinct names and wrappers keep this overload from clashing with the unsorted
     * getCompletedProcessSteps, as with the active-steps pair.
     */
    @WebMethod(operationName="getCompletedProcessStepsWithSort")
    @RequestWrapper(className = "com.eldanex.service.process.getCompletedProcessStepsWithSortRequest")
    @ResponseWrapper(className = "com.eldanex.service.process.getCompletedProcessStepsWithSortResponse")
    List<ProcessStep> getCompletedProcessSteps(String sortBy, String sortOrder, SessionIdentifier sessionId);

    @WebMethod
    Long getActiveProcessSummaryCount(SessionIdentifier sessionId);

    @WebMethod
    Long getActiveProcessStepsCount(SessionIdentifier sessionId);

    @WebMethod
    List<ProcessStep> getActiveProcessSteps(SessionIdentifier sessionId);

    @WebMethod
    List<ProcessStep> getCompletedProcessSteps(SessionIdentifier sessionId);

    @WebMethod
    DAMObjectCollectionIdentifier getObjectsByProcessId(ProcessIdentifier processId, SessionIdentifier sessionId);

    @WebMethod
    ProcessDetails getProcessDetails(ProcessIdentifier processIdentifier, SessionIdentifier sessionId);
}
