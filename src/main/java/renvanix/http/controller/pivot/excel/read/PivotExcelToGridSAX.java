/*
 * Reads one worksheet of an uploaded .xlsx workbook with the Apache POI streaming (SAX) reader and
 * appends its cells to a caller-supplied buffer as one flat run of comma-separated, double-quoted
 * values. When both a decrypt definer and a decrypt temp directory are configured, the upload is
 * first written to a timestamped temp file and decrypted, and both files are deleted in the
 * finally block. The sheet handler turns the chosen sheet into text lines. readDocument re-parses
 * each line, skips rows before the start row and columns before the start column, optionally drops
 * empty rows, and pads each row to the requested column count.
 */
package renvanix.http.controller.pivot.excel.read;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;

import au.com.bytecode.opencsv.CSVParser;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.util.XMLHelper;
import org.apache.poi.xssf.eventusermodel.XSSFReader;
import org.apache.poi.xssf.model.SharedStrings;
import org.apache.poi.xssf.model.StylesTable;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.XMLReader;

import renvanix.RenvaNixConfig;
import renvanix.http.controller.pivot.info.PivotUploadInfo;
import renvanix.logging.util.LogUtil;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.DateUtil;

public class PivotExcelToGridSAX {

    /**
     * Any failure, including parse and decrypt errors, is rethrown as an IOException wrapping the
     * cause.
     */
    protected void readDocument(StringBuffer buffer, FileItem file, PivotUploadInfo reqInfo) throws IOException {
        File userFile = null;
        File uploadFile = null;
        String uploadDecryptDefinerName = "";
        String tempDir = "";
        BufferedReader reader = null;
        try {
            uploadDecryptDefinerName = RenvaNixConfig.getInstance().getDecryptDefiner();
            tempDir = RenvaNixConfig.getInstance().getDecryptTempDir();
            // When either config value is empty, userFile stays null and the upload's own stream
            // is read instead.
            if (uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
                String userFileName = "";
                String realFileName = file.getName();
                String[] nameParts = new String[2];
                if (realFileName.indexOf(".") > 0) {
                    // Keeps the first two dot-separated pieces, so "report.xlsx" becomes "report"
                    // and ".xlsx".
                    nameParts = realFileName.split("[.]");
                    int i = nameParts[0].lastIndexOf(File.separator);
                    if (i > 0) {
                        nameParts[0] = nameParts[0].substring(i + 1);
                    }
                    nameParts[1] = "." + nameParts[1];
                } else {
                    // A name without an interior dot has no extension. The text after the last
                    // slash or backslash is used as the base name.
                    nameParts[0] = realFileName.substring(Math.max(realFileName.lastIndexOf('/'), realFileName.lastIndexOf('\\')) + 1);
                    nameParts[1] = "";
                }
                // The current time goes between the base name and the extension, giving
                // "report<time>.xlsx".
                nameParts[0] = nameParts[0] + DateUtil.getCurrentTime();
                File tempFolder = new File(tempDir);
                if (!tempFolder.exists()) {
                    tempFolder.mkdirs();
                }

                userFileName = RenvaNixConfig.getInstance().getDecryptTempDir() + File.separator + nameParts[0] + nameParts[1];
                uploadFile = new File(userFileName);
                Path uploadFilePath = Paths.get(uploadFile.getAbsolutePath());
                file.write(uploadFilePath);
                // The decrypted file returned here is the one opened as the workbook.
                userFile = UploadFileManager.getInstance().getUploadDecryptDefiner().decrypt(uploadFile);
            }

            int start = 0;
            int startRow = reqInfo.getStartRow();
            // A negative start row is treated as zero.
            if (startRow <= 0) {
                startRow = 0;
            }
            start += startRow;

            int startCol = reqInfo.getStartCol();

            String sFileName = "";
            sFileName = file.getName();
            if (sFileName.lastIndexOf(".") > 0) {
                sFileName = sFileName.substring(sFileName.lastIndexOf("."));
            }
            InputStream pkgIn = userFile != null ? new FileInputStream(userFile) : file.getInputStream();
            // OPCPackage.open(InputStream) reads the whole stream, so the stream can be closed
            // right after.
            OPCPackage pkg = OPCPackage.open(pkgIn);
            pkgIn.close();
            XSSFReader xssfReader = new XSSFReader(pkg);
            StylesTable styletable = xssfReader.getStylesTable();
            SharedStrings sst = xssfReader.getSharedStringsTable();
            XMLReader parser = XMLHelper.newXMLReader();
            try {
                // Refuses DOCTYPE declarations in the sheet XML. If the parser rejects this
                // feature, the error is only logged and parsing continues.
                parser.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (SAXNotRecognizedException snre) {
                LogUtil.exception("[AdvancedExcelToGridSAX.readDocument] SAXNotRecognizedException was thrown.", snre);
            } catch (Exception e) {
                LogUtil.exception("[AdvancedExcelToGridSAX.readDocument] Exception(XXE) was thrown", e);
            }

            ContentHandler handler = new PivotExcelToGridSheetHandler(sst, styletable);
            parser.setContentHandler(handler);
            Iterator<InputStream> sheets = xssfReader.getSheetsData();

            // 요청한 시트(sheetNo, 0부터, 통합문서 순서)까지 앞의 시트를 건너뜀
            for (int i = 0; i < reqInfo.getSheetNo() && sheets.hasNext(); i++) {
                // sheetNo counts from zero. If it exceeds the number of sheets, no sheet is
                // parsed.
                sheets.next().close();
            }
            if (sheets.hasNext()) {
                InputStream sheet = sheets.next();
                InputSource sheetSource = new InputSource(sheet);
                parser.parse(sheetSource);
                sheet.close();
            }
            boolean isFirst = true;
            int gridEndCol = reqInfo.getEndCol();
            ((PivotExcelToGridSheetHandler) handler).getRowCount();
            ((PivotExcelToGridSheetHandler) handler).getColCount();
            String dimension = ((PivotExcelToGridSheetHandler) handler).getDimension();

            // Uses only the top-left cell of the range, e.g. "C5:H40" gives letters "C" and row
            // "5".
            String[] dimensionArr = dimension.split(":");
            String sDimensionX = dimensionArr[0].replaceAll("[0-9]","");
            String sDimensionY = dimensionArr[0].replaceAll("[a-zA-Z]","");

            // 열 문자(A, B, ..., AA)를 1부터 시작하는 열 번호로 변환
            int nDimensionX = 0;
            int nDimensionY = 0;
            for (int i=0; i<sDimensionX.length(); i++) {
                // 'A' minus 64 is 1, so "AB" gives 1*26 + 2 = 28.
                nDimensionX += (sDimensionX.charAt(i) - 64) * (int) Math.pow(26, sDimensionX.length() - i - 1);
            }
            // A range with no row digits makes parseInt throw, which surfaces as an IOException.
            nDimensionY = Integer.parseInt(sDimensionY);

            if (start > 0 && nDimensionY > 1) {
                // Shifts the row offset by where the range begins: startRow 10 with a range
                // starting at row 5 gives 10 - 4 = 6.
                start -= nDimensionY - 1;
            }
            if (startCol > 0 && nDimensionX > 1) {
                // Same shift for columns: startCol 4 with a range starting at column C (3) gives 4
                // - 2 = 2.
                startCol -= nDimensionX - 1;
            }

            reader = new BufferedReader(new StringReader(((PivotExcelToGridSheetHandler) handler).getUploadData().toString()));

            // Starts at -1 so the first line read is row 0.
            int rowIndex = -1;
            int dataColumnIndex = 0;
            int dataListColCnt = reqInfo.getColumnNum();
            String line = null;
            String[] excelArray;
            // The handler writes each row as "a","b" with inner quotes doubled.
            CSVParser csvParser = new CSVParser(',', '"', CSVParser.NULL_CHARACTER);
            while ((line = reader.readLine()) != null) {

                rowIndex++;
                // Rows above the start row are skipped.
                if (rowIndex < start) {
                    continue;
                }
                dataColumnIndex = 0;
                // Splits one handler line into cell values, undoing the quote doubling.
                excelArray = csvParser.parseLine(line);

                // 빈 행 건너뜀
                if (!reqInfo.getSkipEmpty() || !isEmptyRow(excelArray, reqInfo)) {

                    // The width of the first kept row becomes the end column, and it stays fixed
                    // for all later rows.
                    if (gridEndCol == 0) {
                        gridEndCol = excelArray.length;
                    }
                    for (int j = startCol; j < gridEndCol; j++) {
                        String value = "";
                        // Cells past the row's length read as empty. Backslashes are escaped
                        // before quotes so the added escape backslashes are not doubled.
                        value = (j < excelArray.length ? excelArray[j] : "").replace("\\", "\\\\").replace("\"", "\\\"");
                        // Both branches produce a quoted value. An empty cell becomes "".
                        if(!value.equals("")) {
                            value = "\"" + value + "\"";
                        }else {
                            value = "\"\"";
                        }
                        // isFirst spans all rows, so rows are joined by commas with no row
                        // separator. Consumers split rows by column count.
                        buffer.append((isFirst ? "" : ",") + value);
                        dataColumnIndex++;
                        isFirst = false;
                    }
                    // Pads with empty quoted values until this row holds columnNum values. A row
                    // that already has that many gets no padding.
                    for (; dataColumnIndex < dataListColCnt; dataColumnIndex++) {
                        String value = "";
                        // The value is empty here, so this always appends "".
                        value = "\"" + value.replace('\'', '`') + "\"";
                        buffer.append((isFirst ? "" : ",") + value);
                        isFirst = false;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The exception is printed and then wrapped, so callers receive only IOException.
            throw new IOException(e);
        } finally {
            // Temp files exist only when decryption ran, so cleanup repeats the same config check.
            if (uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
                if (userFile != null && userFile.exists()) {
                    userFile.delete();
                }
                if (uploadFile != null && uploadFile.exists()) {
                    uploadFile.delete();
                }
                if (reader != null) {
                    reader.close();
                }
            }
        }
    }

    /**
     * Returns true when none of the first columnNum cells hold text. A row shorter than columnNum
     * throws on indexing; the exception is swallowed and the result so far is kept, so ["", ""]
     * with columnNum 3 counts as empty.
     */
    private boolean isEmptyRow(String[] excelArray, PivotUploadInfo reqInfo) {
        boolean chkStatus = true;
        try {
            for (int i = 0; i < reqInfo.getColumnNum(); i++) {
                if (excelArray[i] != null && !excelArray[i].equals("")) {
                    chkStatus = false;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return chkStatus;
    }

}
