/*
 * Reads one sheet of an uploaded .xlsx workbook by streaming its XML through a SAX handler, then
 * finishes the handler's script output and sends it to the client. readDocument can first write
 * the upload to a temp file and run the configured decrypter. It then works out the starting
 * column, opens the package and parses the chosen sheet with AdvancedExcelToGridSheetHandler. It
 * checks the handler's row and cell counts against configured limits, then appends closing script
 * text to the handler's buffer and copies it to ots. The finally block reverts the package and,
 * when decryption is configured, deletes the temp files.
 */
package renvanix.http.controller.grid.excel.read;

import au.com.bytecode.opencsv.CSVReader;

import jakarta.servlet.http.HttpServletRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xssf.eventusermodel.XSSFReader;
import org.apache.poi.util.XMLHelper;
import org.apache.poi.xssf.model.SharedStrings;
import org.apache.poi.xssf.model.StylesTable;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.XMLReader;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.logging.util.LogUtil;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.DateUtil;

/**
 *
 * 기능 설명 : 엑셀(.xlsx) 데이터를 읽습니다.
 */
public class AdvancedExcelToGridSAX {
	/**
	 * Set to false when the config value is "false" and never set back to true, so once an
	 * instance sees "false" it keeps it for later calls.
	 */
	private boolean  dataRefine = true;
	private HttpServletRequest req = null;

	protected void readDocument(StringBuffer buffer, FileItem file, SimpleGridRequestInfo reqInfo, GridInfos gInfos, GridPartInfo body, ByteArrayOutputStream os, OutputStream ots, HttpServletRequest request) throws PostControllerException, IOException, Exception {
		File userFile = null;
		File uploadFile = null;
		String uploadDecryptDefinerName = "";
		String tempDir = "";
		CSVReader reader = null;
		String delim = "";
		OPCPackage pkg = null;

		try {
			if (RenvaNixConfig.getInstance().getDataRefine().equals("false")) {
				dataRefine = false;
			}

			// 복호화 설정과 temp dir이 모두 있으면 복호화 수행
			uploadDecryptDefinerName = RenvaNixConfig.getInstance().getDecryptDefiner();
			tempDir = RenvaNixConfig.getInstance().getDecryptTempDir();
			delim = reqInfo.getDelim();

			// Decryption runs only when both the decrypter name and the temp dir are non-empty;
			// the same test later picks the file to open and the temp files to delete.
			if (uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
				try {
					String userFileName = "";
					String realFileName = file.getName();
					realFileName = realFileName.substring(Math.max(realFileName.lastIndexOf('/'), realFileName.lastIndexOf('\\')) + 1);
					String[] nameParts = new String[2];
					// A name whose only dot is its first character goes to the else branch and
					// gets no extension.
					if (realFileName.indexOf(".") > 0) {
						// Only the first two dot-separated parts are kept, so "a.b.xlsx" gives "a"
						// and ".b".
						nameParts = realFileName.split("[.]");
						int separatorIndex = nameParts[0].lastIndexOf(File.separator);
						if (separatorIndex > 0) {  
							nameParts[0] = nameParts[0].substring(separatorIndex + 1);
						}						
						nameParts[1] = "." + nameParts[1];
					} else {
						nameParts[0] = realFileName;
						nameParts[1] = "";
					}
					
					// Adds the current time to the base name, so "report.xlsx" is written as
					// "report" plus the time plus ".xlsx".
					nameParts[0] = nameParts[0] + renvanix.util.DateUtil.getCurrentTime();

					File tempFolder = new File(tempDir);
					if (!tempFolder.exists()) {
						tempFolder.mkdirs();
					}
					
					userFileName = RenvaNixConfig.getInstance().getDecryptTempDir() + File.separator + nameParts[0] + nameParts[1];
					uploadFile = new File(userFileName);
					Path uploadFilePath = Paths.get(uploadFile.getAbsolutePath());
					file.write(uploadFilePath);
					HashMap params = new HashMap();
					params.put("optionParam", reqInfo.getOptionParam());

					// The decrypted file returned here is the one OPCPackage opens below; the
					// written upload stays in uploadFile until the finally block deletes it.
					userFile = UploadFileManager.getInstance().getUploadDecryptDefiner().decrypt(uploadFile, params, request);
				} catch(PostControllerException e) {
					throw e;
				} catch (Exception e) {
				    e.printStackTrace();
					throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
				}
			}

			int start = 0;
			if (reqInfo.getHeader()) {
				start = reqInfo.getHeaderRows();
			}

			int startRow = 0;
			if (reqInfo.getIgnoreStartRowIndexInSAX().equals("false")) {
				startRow = reqInfo.getGridStartRow();
			}

			if(startRow <= 0) startRow = 0;
			start = start + startRow;

			// The grid's start column applies only when ignoreStartColumnIndexInSAX is exactly
			// "false"; otherwise the handler starts from column 0.
			int startCol = 0;
			if (reqInfo.getIgnoreStartColumnIndexInSAX().equals("false")) {
				startCol = reqInfo.getGridStartCol();
			}

			int footersize = 0;
			if (reqInfo.getFooter()) {
				if(gInfos.getFooterInfo() != null) {
					footersize = gInfos.getFooterInfo().getInfoTable().length;
				} else if (gInfos.getFooterInfo() == null) {
					footersize = 0;
				}
			}

			boolean isFirst = true;

			boolean[] expColumns = reqInfo.getExpressionColumns();
			reqInfo.getHiddenColumns();
			String[] removeColumns = null;
			if(!reqInfo.getRemoveColumns().equals("")) {
				removeColumns = reqInfo.getRemoveColumns().split(",");
			} else {
				removeColumns = new String[0];
			}
			
			reqInfo.getHidden();
			reqInfo.getFillHidden();
            reqInfo.getGridEndCol();
            reqInfo.getInsertColumns();
			
			CellInfo[][] cellTable = body.getInfoTable();
			int cellTablecolLength = cellTable[0].length;

			// With decryption on, the decrypted file is opened; otherwise the raw upload stream is
			// read.
			if (uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
				pkg = OPCPackage.open(userFile);
			} else {
				pkg = OPCPackage.open(file.getInputStream());
			}
			
			XSSFReader xssfReader = new XSSFReader(pkg);
			StylesTable styletable = xssfReader.getStylesTable();
			// The handler needs the shared strings and styles to turn cell indices and number
			// formats into values.
			SharedStrings sst = xssfReader.getSharedStringsTable();
			// Only the requested sheet is parsed: by gridSheetName when given, else by gridSheetNo
			// (from 0, in workbook order), as the POI reader picks it.
			XMLReader parser = XMLHelper.newXMLReader();
			try {
				// Blocks DOCTYPE declarations in sheet XML; if the parser rejects the feature, the
				// error is only logged and parsing goes on.
				parser.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (SAXNotRecognizedException snre) {
				LogUtil.exception("[AdvancedExcelToGridSAX.readDocument] SAXNotRecognizedException was thrown.", snre);
			} catch(Exception e) {
				LogUtil.exception("[AdvancedExcelToGridSAX.readDocument] Exception(XXE) was thrown", e);
			}

			ContentHandler handler = new AdvancedExcelToGridSheetHandler(sst, styletable, startCol, expColumns.length, reqInfo, body, os, ots);
			parser.setContentHandler(handler);


			XSSFReader.SheetIterator sheets = (XSSFReader.SheetIterator) xssfReader.getSheetsData();
			// sheetNo counts every sheet in workbook order. A non-empty sheet name is matched
			// case-insensitively; otherwise the index is compared. Only the first match is parsed.
			// If nothing matches, nothing is parsed.
			for(int sheetNo = 0; sheets.hasNext(); sheetNo++) {
				InputStream sheet = sheets.next();
				if(reqInfo.getGridSheetName().length() > 0 ? sheets.getSheetName().equalsIgnoreCase(reqInfo.getGridSheetName()) : sheetNo == reqInfo.getGridSheetNo()) {
					InputSource sheetSource = new InputSource(sheet);
					parser.parse(sheetSource);
					sheet.close();
					break;
				}
				sheet.close();
			}
			
			// These counts are only meaningful after the parse above has filled the handler.
			int nRowCount = ((AdvancedExcelToGridSheetHandler)handler).getRowCount();
			int nColCount = ((AdvancedExcelToGridSheetHandler)handler).getColCount();
			
			// The row limit applies only when configured. A value that does not parse falls back
			// to 1000. For example, with a limit of 1000, a sheet of 1200 rows fails with
			// DENIED_CODE_201, after the whole sheet has been parsed.
			String sMaxCnt = renvanix.RenvaNixConfig.getInstance().getMaxRowCount();
			int maxCnt = 1000;
			if (sMaxCnt.equals("")==false) {
				try {
					maxCnt = Integer.parseInt(sMaxCnt);
				} catch (Exception e) {
					maxCnt = 1000;
				}
				if(maxCnt < nRowCount) {
					throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_201, "exceeding the limit. ["+nRowCount+"]");
				}
			}
			// maxCnt is reused for the cell limit. For example, 500 rows times 20 columns is
			// 10000, which fails a limit of 5000 with DENIED_CODE_205.
			String sMaxCellCnt = renvanix.RenvaNixConfig.getInstance().getMaxCellCount();
			if (sMaxCellCnt.equals("")==false) {
				try {
					maxCnt = Integer.parseInt(sMaxCellCnt);
				} catch (Exception e) {
					maxCnt = 1000;
				}
				if(maxCnt < nRowCount*nColCount) {
					throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_205, "exceeding the limit. ["+nRowCount*nColCount+"]");
				}
			}
			
			// Closing text is appended to the handler's buffer so that the whole response reaches
			// ots in one write.
			ByteArrayOutputStream bos = ((AdvancedExcelToGridSheetHandler)handler).getWriteStream();
			
			String script = "]]]></array>')";
			
			script += "</script>\n";
			bos.write(script.getBytes("UTF-8"));
			bos.write("<script>parent.windowClose();</script>".getBytes("UTF-8"));
			
			// The buffer must be copied to ots before dispose and reset clear the handler's data.
			bos.writeTo(ots);
			((AdvancedExcelToGridSheetHandler)handler).dispose();
			
			bos.reset();
			bos.flush();
			bos.close();
			
			// ots is closed here, so the caller cannot write more to the response after this
			// method returns.
			ots.flush();
			ots.close();			

		} catch(PostControllerException e) {
			throw e;
		} catch (Exception e) {
		    e.printStackTrace();
			throw e;
		} finally {
			// revert closes the package without saving anything back to the file or stream.
			if (pkg != null) {
				pkg.revert();
			}
			if (uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
				if (userFile != null && userFile.exists()) {
					userFile.delete();
				}
				if (uploadFile != null && uploadFile.exists()) {
					uploadFile.delete();
				}
				if(reader != null) {
					reader.close();
				}				
			}
		}

	}
	
}
