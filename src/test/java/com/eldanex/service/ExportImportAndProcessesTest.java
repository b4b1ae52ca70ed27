/*
 * Tests export lookups, staging to disk, process tracking and import job creation. The staging
 * test reads the staged files and then follows the process named by the staging directory. The
 * import test relies on jobs being ordered by creation time.
 */
package com.eldanex.service;

import com.eldanex.service.export.EldanexExportService;
import com.eldanex.service.importasset.EldanexImportAssetService;
import com.eldanex.service.process.EldanexProcessService;
import com.eldanex.ux.common.bean.AssetIdentifier;
import com.eldanex.ux.common.bean.DeliveryTemplateIdentifier;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;

public class ExportImportAndProcessesTest extends TestServer {
	private final EldanexExportService export = port(EldanexExportService.class);
	private final EldanexProcessService processes = port(EldanexProcessService.class);

	@Test
	public void looksUpTemplatesAndKeepsSettingsPerCollection() {
		DAMObjectCollectionIdentifier collection = objects.createCollectionFromObjectIdentifierList(List.of("c1", "a1", "a4"), editor);
		// Of c1, a1 and a4, only a1 (Harbour.jpg) is returned as an exportable top-level asset.
		assertEquals("[Harbour.jpg]", names(export.getExportableTopLevelAssets(collection, editor), editor));
		DeliveryTemplateIdentifier web = export.getDeliveryTemplateSummaries(collection, editor).get(0).getId();
		assertEquals("72", export.getDeliveryTemplateArguments(web, editor).getValues().get("resolution"));
		// The returned integer is asserted as 2; the added conversion then shows up in the
		// collection's common export info.
		assertEquals(Integer.valueOf(2), export.addConversionToType(export.getPackagingTransformers(editor).get(0), "application/zip", collection, editor));
		assertEquals("{application/zip=ZIP}", export.getCommonExportInfo(collection, editor).getConversions().toString());
		// Changing the id in place to dt9 makes the same identifier unknown, so the argument
		// lookup faults.
		web.setId("dt9");
		fault(() -> export.getDeliveryTemplateArguments(web, editor));
	}

	@Test
	public void stagesAssetsAsACompletedExport() throws Exception {
		String directory = export.stageContentToDirectory(List.of(new AssetIdentifier("a1"), new AssetIdentifier("a2")), editor);
		// Each staged asset becomes a file named id-name whose lines include its metadata, such as
		// RATING=4 for a1.
		assertTrue(Files.readAllLines(Paths.get(directory, "a1-Harbour.jpg")).contains("RATING=4"));
		// The last path element of the staging directory doubles as the export process id.
		String process = Paths.get(directory).getFileName().toString();
		assertEquals("COMPLETED", processes.getExportJobStatus(process, editor));
		assertEquals("[Harbour.jpg, Launch.mp4]", names(export.getAssetsCollectionIdForExportURLId(process, editor), editor));
		fault(() -> export.stageContentToDirectory(List.of(new AssetIdentifier("a4")), editor));
	}

	@Test
	public void followsImportJobsAmongTheActiveProcesses() throws Exception {
		EldanexImportAssetService importer = port(EldanexImportAssetService.class);
		assertEquals("jpg", importer.getMimeTypes(viewer).get(0).getExtension());
		String first = importer.createImportJob(viewer).getId();
		// The short pause gives the second job a later timestamp, so the time ordering below is
		// deterministic.
		Thread.sleep(5);
		String second = importer.createImportJob(viewer).getId();
		// Active processes are listed newest first, while steps sorted by time follow the
		// requested direction.
		assertEquals(second, processes.getActiveProcessSummaryList(viewer).get(0).getId());
		assertEquals(first, processes.getActiveProcessSteps("time", "ASC", viewer).get(0).getProcessId());
		assertEquals(second, processes.getActiveProcessSteps("time", "DESC", viewer).get(0).getProcessId());
		assertEquals("ACTIVE", processes.getImportJobStatus(first, viewer));
		fault(() -> processes.getExportJobStatus(first, viewer));
	}
}
