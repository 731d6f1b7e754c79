/*
 * Reads one sheet of an uploaded Excel workbook into a flat, comma-separated run of double-quoted
 * cell strings appended to the caller's buffer. When both a decrypt definer name and a temp
 * directory are configured, readDocument first writes the upload to that directory and decrypts
 * it. It then picks an XLSX or XLS reader by file extension, checks the sheet size against a
 * configured row limit, and walks rows and columns from the requested start position. getValue
 * turns each cell into text, and isEmptyRow relies on it to skip blank rows. Any temporary files
 * are deleted in the finally block.
 */
package renvanix.http.controller.pivot.excel.read;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import renvanix.RenvaNixConfig;
import renvanix.exception.PostControllerException;
import renvanix.http.controller.grid.excel.read.IExcelDocument;
import renvanix.http.controller.pivot.info.PivotUploadInfo;
import renvanix.upload.MultiPartResolver;
import renvanix.upload.handl.UploadFileManager;
import renvanix.util.BASE64;
import renvanix.util.DateUtil;
import renvanix.util.XMLUtil;

public class PivotExcelToGridPOI {

    /**
     * Reader built by readDocument from either the decrypted copy or the raw upload; it is
     * replaced on every call.
     */
    private IExcelDocument excelDocument = null;

    private FormulaEvaluator evaluator;

    /**
     * Rows are not delimited in the output: a comma precedes every value except the very first,
     * across all rows. Decrypt failures become DENIED_CODE_200 and an oversized sheet becomes
     * DENIED_CODE_201.
     */
    protected void readDocument(StringBuffer buffer, FileItem file, PivotUploadInfo reqInfo) throws PostControllerException, Exception {
        File userFile = null;
        File uploadFile = null;
        String uploadDecryptDefinerName = "";
        String tempDir = "";
        String pwd = "";
        try {
            uploadDecryptDefinerName = RenvaNixConfig.getInstance().getDecryptDefiner();
            tempDir = RenvaNixConfig.getInstance().getDecryptTempDir();
            if (reqInfo.getPwd() != null) {
                // The password arrives as Base64 of UTF-16 bytes; without one, the readers get an
                // empty string.
                pwd = new String(BASE64.decode(reqInfo.getPwd()), "UTF-16");
            }

            // This same two-part condition later chooses userFile as the reader source and gates
            // the cleanup in finally, so all three places must stay in sync.
            if (uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
                try {
                    String userFileName = "";
                    String realFileName = file.getName();
                    String[] nameParts = new String[2];
                    // 파일명에 경로가 포함된 경우 경로를 제거합니다.
                    int lastIndex = Math.max(realFileName.lastIndexOf('/'), realFileName.lastIndexOf('\\'));
                    if (lastIndex >= 0) {
                        realFileName = realFileName.substring(lastIndex + 1);
                    }
                    // A dot at index 0 falls to the else branch. For example, data.xlsx splits
                    // into data and .xlsx, so the temp file becomes data<currentTime>.xlsx.
                    if (realFileName.indexOf(".") > 0) {
                        nameParts = realFileName.split("[.]");
                        nameParts[1] = "." + nameParts[1];
                    } else {
                        nameParts[0] = realFileName;
                        nameParts[1] = "";
                    }
                    nameParts[0] = nameParts[0] + DateUtil.getCurrentTime();
                    File tempFolder = new File(tempDir);
                    if (!tempFolder.exists()) {
                        tempFolder.mkdirs();
                    }
                    userFileName = RenvaNixConfig.getInstance().getDecryptTempDir() + File.separator + nameParts[0] + nameParts[1];
                    uploadFile = new File(userFileName);
                    Path uploadFilePath = Paths.get(uploadFile.getAbsolutePath());
                    file.write(uploadFilePath);
                    // The decrypted file, not uploadFile, is what the reader opens. Any exception
                    // in this block, including from write, is reported as DENIED_CODE_200.
                    userFile = UploadFileManager.getInstance().getUploadDecryptDefiner().decrypt(uploadFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_200, "decrypt fail..");
                }
            }

            String sFileName = "";
            sFileName = file.getName();
            // sFileName is reduced to the extension with its dot, for example .xlsx. There "xlsx"
            // sits at index 1, which satisfies the > 0 test; any other name goes to the XLS
            // reader.
            if (sFileName.lastIndexOf(".") > 0) {
                sFileName = sFileName.substring(sFileName.lastIndexOf("."));
            }

            if (sFileName.indexOf("xlsx") > 0) {
                if (uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
                    this.excelDocument = new PivotXLSXImpl(userFile, pwd);
                } else {
                    this.excelDocument = new PivotXLSXImpl(file, pwd);
                }
            } else {
                if (uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
                    this.excelDocument = new PivotXLSImpl(userFile, pwd);
                } else {
                    this.excelDocument = new PivotXLSImpl(file, pwd);
                }
            }

            Sheet sheet = excelDocument.getSheet(reqInfo.getSheetNo());

            if (sheet != null) {
                // The check runs only when the setting is non-empty, and unparseable text falls
                // back to 1000. getLastRowNum is zero-based, so with 1000 a last row index of 1000
                // (1001 rows) still passes.
                String sMaxCnt = RenvaNixConfig.getInstance().getMaxRowCount();
                long maxCnt = 1000;
                if (!sMaxCnt.equals("")) {
                    try {
                        maxCnt = Long.parseLong(sMaxCnt);
                    } catch (Exception e) {
                        maxCnt = 1000;
                    }
                    long lastRowNum = sheet.getLastRowNum();
                    if (maxCnt < lastRowNum) {
                        throw new PostControllerException(this.getClass().getName(), MultiPartResolver.DENIED_CODE_201, "exceeding the limit. [" + lastRowNum + "]");
                    }
                }
            }

            boolean isFirst = true;
            int startRow = reqInfo.getStartRow();
            int startCol = reqInfo.getStartCol();
            int dataListColCnt = reqInfo.getColumnNum();
            int gridEndCol = reqInfo.getEndCol();
            // The upper bound is inclusive because getLastRowNum is an index. Missing rows are
            // created in memory so the column loop still runs and emits empty values for them.
            for (int i = startRow; i <= sheet.getLastRowNum(); i++) {
                int dataColumnIndex = 0;
                Row row = sheet.getRow(i);
                if (row == null) {
                    row = sheet.createRow(i);
                }
                // 빈 행 건너뜀
                if (!reqInfo.getSkipEmpty() || !isEmptyRow(sheet, row, reqInfo)) {
                    
                    // An end column of 0 means the row's last cell. It is fixed by the first
                    // non-skipped row and kept for all later rows. getLastCellNum is one past the
                    // last index, which suits the exclusive < bound.
                    if (gridEndCol == 0) {
                        gridEndCol = row.getLastCellNum();
                    }
                    int j = startCol;

                    for (j = startCol; j < gridEndCol; j++) {
                        String value = "";
                        Cell cell = row.getCell((short) j);
                        if (cell != null) {
                            value = getValue(cell);
                            // The order matters. Backslashes are doubled first, which turns
                            // getValue's two-character \n line-break marker into \\n, so the next
                            // replace restores it to \n; then double quotes are escaped. For
                            // example, a"b becomes "a\"b".
                            value = "\"" + value.replace('\'', '`').replace("\\", "\\\\").replace("\\\\n", "\\n").replace("\"", "\\\"") + "\"";
                            // </script> 는 html entity 로 변환
                            if (value.indexOf("</script>") > -1) {
                                value = value.replaceAll("</script>", XMLUtil.XMLEncoder("</script>"));
                            }
                        } else {
                            value = "\"\"";
                        }
                        buffer.append((isFirst ? "" : ",") + value );
                        dataColumnIndex++;
                        isFirst = false;
                    }
                    // Pads each row with "" until columnNum values exist. If the row already
                    // produced that many or more, nothing is added.
                    for (; dataColumnIndex < dataListColCnt; dataColumnIndex++) {
                        String value = "";
                        value = "\"" + value.replace('\'', '`') + "\"";
                        buffer.append((isFirst ? "" : ",") + value );
                        isFirst = false;
                    }

                }
            }
        } catch (PostControllerException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (uploadDecryptDefinerName.length() > 0 && tempDir.length() > 0) {
                if (userFile != null && userFile.exists()) {
                    userFile.delete();
                }
                if (uploadFile != null && uploadFile.exists()) {
                    uploadFile.delete();
                }
            }
        }
    }

    /**
     * Always tests columns 0 through columnNum-1, whatever startCol is. A row counts as empty when
     * each of those cells is absent or converts to an empty string, so a columnNum of 0 makes
     * every row empty.
     */
    private boolean isEmptyRow(Sheet sheet, Row row, PivotUploadInfo reqInfo) {
        if (row == null) {
            return true;
        }
        for (int i = 0; i < reqInfo.getColumnNum(); i++) {
            Cell cell = row.getCell((short) i);
            if (cell != null && !getValue(cell).equals("")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts a cell to display text by its type. Error, blank and any unlisted type give an
     * empty string.
     */
    public String getValue(Cell cell) {

        CellType cellType = cell.getCellType();

        if (cellType == CellType.NUMERIC) {

            // Date-formatted numbers keep only the day as yyyy-MM-dd, so any time part is dropped.
            if (org.apache.poi.ss.usermodel.DateUtil.isCellDateFormatted(cell)) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                return formatter.format(org.apache.poi.ss.usermodel.DateUtil.getJavaDate(cell.getNumericCellValue()));
            } else {
                // Whole numbers print without a decimal point, so 3.0 gives 3. Values beyond int
                // range fail this test because the cast saturates. Otherwise up to 13 fractional
                // digits are kept, so 2.5 gives 2.5.
                if ((int) cell.getNumericCellValue() == cell.getNumericCellValue()) {
                    return (int) cell.getNumericCellValue() + "";
                } else {
                    DecimalFormat excelPlace = new DecimalFormat("#.#############");
                    return excelPlace.format(cell.getNumericCellValue());
                }
            }

        } else if (cellType == CellType.BOOLEAN) {
            return cell.getBooleanCellValue() + "";
        } else if (cellType == CellType.ERROR) {
            return "";
        } else if (cellType == CellType.STRING) {
            // CRLF, CR and LF each become the two characters backslash and n; quoteReplacement
            // stops the backslash from being read as a regex escape.
            return cell.getRichStringCellValue().toString().replaceAll("(\\r\\n)|(\\r)|(\\n)", Matcher.quoteReplacement("\\n"));
        } else if (cellType == CellType.FORMULA) {
            String cellValue = "";
            // Only the cached formula result is used; nothing is re-evaluated here. Numeric
            // results keep at most four decimals, so 1.23456 gives 1.2346, and dates produced by
            // formulas are not date-formatted.
            if (cell.toString().length() > 0) {
                if (cell.getCachedFormulaResultType() == CellType.NUMERIC) {
                    Double celldbvalue = cell.getNumericCellValue();
                    NumberFormat formatter = new DecimalFormat("#############.####");
                    cellValue = formatter.format(celldbvalue);
                } else if (cell.getCachedFormulaResultType() == CellType.STRING) {
                    cellValue = cell.getStringCellValue();
                } else if (cell.getCachedFormulaResultType() == CellType.BOOLEAN) {
                    boolean bool = cell.getBooleanCellValue();
                    cellValue = String.valueOf(bool);
                } else {
                    // Cached error or blank results yield an empty string.
                    cellValue = "";
                }
            }
            return cellValue;
        } else if (cellType == CellType.BLANK) {
            return "";
        } else {
            return "";
        }
    }

}
