/*
 * Wraps an HSSF (.xls) workbook, either newly made or read from a file or upload with an optional
 * password, and offers helpers to reach sheets, rows and cells and to style them. getCell and
 * getRow work on the first visible sheet and create the sheet, row or cell when it is missing.
 * getCell also grows a per-column list of cell styles alongside. Colours given as "#RRGGBB" or by
 * a few names become palette indexes through getUserColor, which fills custom palette slots
 * downward from colorIdx. The finished workbook is written out with write.
 */
package renvanix.http.controller.pivot.excel.read;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.hssf.record.crypto.Biff8EncryptionKey;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;

import renvanix.exception.PostControllerException;
import renvanix.http.controller.grid.excel.read.IExcelDocument;
import renvanix.upload.MultiPartResolver;

public class PivotXLSImpl implements IExcelDocument {

    private HSSFWorkbook workbook;
    /**
     * The next custom palette slot used for colors not already in the palette. It starts at 0x3F
     * and goes down, so the standard colors at the low indexes, such as black (8), stay as they are.
     */
    private int colorIdx = 0x3F;
    /**
     * Per-column cell styles indexed by column number; getCell grows it only when it creates a new
     * cell.
     */
    private List cellStyles;

    /**
     * Starts an empty workbook with no sheet; the first getRow call finds no sheet at index 0 and
     * creates one.
     */
    public PivotXLSImpl() {
        cellStyles = new ArrayList();
        workbook = new HSSFWorkbook();
    }

    public PivotXLSImpl(File file) throws FileNotFoundException, IOException,
            PostControllerException {
        cellStyles = new ArrayList();
        workbook = new HSSFWorkbook(new FileInputStream(file));
    }

    /**
     * pwd must not be null: an empty string opens the file without decryption, and any other value
     * is set as the thread's BIFF8 key before the read.
     */
    public PivotXLSImpl(File file, String pwd) throws FileNotFoundException, IOException,
            PostControllerException {
        cellStyles = new ArrayList();
        POIFSFileSystem fs = null;
        try {

            if (pwd.equals("")) {
                workbook = new HSSFWorkbook(new FileInputStream(file));
            } else {
                try {
                    // The password is set thread-wide for the decrypting read and cleared after
                    // it, also when the read fails.
                    Biff8EncryptionKey.setCurrentUserPassword(pwd);
                    fs = new POIFSFileSystem(file);

                    // The true argument keeps the file's other streams alongside the workbook
                    // data.
                    workbook = new HSSFWorkbook(fs.getRoot(), true);
                } catch (EncryptedDocumentException ie) {
                    // A wrong password surfaces as EncryptedDocumentException and is reported as
                    // DENIED_CODE_202 with a fixed message.
                    throw new PostControllerException(getClass().getName(),
                            MultiPartResolver.DENIED_CODE_202, "The password is incorrect.");
                } finally {
                    Biff8EncryptionKey.setCurrentUserPassword(null);
                }
            }
        } catch (PostControllerException pe) {
            // Passes the 202 exception from the inner block through unchanged.
            throw pe;
        } catch (EncryptedDocumentException ie) {
            throw new PostControllerException(getClass().getName(),
                    MultiPartResolver.DENIED_CODE_202, "The password is incorrect.");
        } finally {
            // The filesystem is closed on every path once the read ends; a failure to close is
            // ignored.
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public PivotXLSImpl(FileItem file) throws IOException,
            PostControllerException {
        cellStyles = new ArrayList();
        // Same as the File constructor, but reads the upload's stream.
        workbook = new HSSFWorkbook(file.getInputStream());
    }

    /**
     * Upload form of the password constructor, with the same empty-string rule, the same 202
     * mapping and the thread key cleared in finally.
     */
    public PivotXLSImpl(FileItem file, String pwd) throws IOException,
            PostControllerException {
        cellStyles = new ArrayList();

        try {
            if (pwd.equals("")) {
                workbook = new HSSFWorkbook(file.getInputStream());
            } else {
                try {
                    Biff8EncryptionKey.setCurrentUserPassword(pwd);
                    POIFSFileSystem fs = new POIFSFileSystem(
                            file.getInputStream());

                    workbook = new HSSFWorkbook(fs.getRoot(), true);
                } catch (EncryptedDocumentException ie) {
                    throw new PostControllerException(getClass().getName(),
                            MultiPartResolver.DENIED_CODE_202, "The password is incorrect.");
                } finally {
                    Biff8EncryptionKey.setCurrentUserPassword(null);
                }
            }
        } catch (PostControllerException pe) {
            throw pe;
        } catch (EncryptedDocumentException ie) {
            throw new PostControllerException(getClass().getName(),
                    MultiPartResolver.DENIED_CODE_202, "The password is incorrect.");
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Finds the row through getRow, which creates it if needed; a missing cell comes back null
     * unless createNew is true.
     */
    public HSSFCell getCell(int rowIndex, short colIndex, boolean createNew) {
        HSSFCell cell = getRow(rowIndex).getCell(colIndex);
        if (cell == null && createNew) {
            cell = getRow(rowIndex).createCell(colIndex);
            // make sure a style exists for every column up to colIndex
            if (cellStyles.size() - 1 < colIndex) {
                for (int i = cellStyles.size() - 1; i < colIndex; i++) {
                    HSSFCellStyle cellStyle = workbook.createCellStyle();
                    cellStyles.add(cellStyle);
                }
            }

        }
        return cell;
    }

    /**
     * Styles exist only for columns where getCell has created a cell; any other index makes
     * ArrayList throw IndexOutOfBoundsException.
     */
    public HSSFCellStyle getCellStyle(int colIndex) {
        return (HSSFCellStyle) cellStyles.get(colIndex);
    }

    /**
     * Matches the name case-insensitively against a fixed set, treats an empty name as white, and
     * resolves the matching hex code through getUserColor; an unknown name returns 0. colorName
     * must not be null.
     */
    public short getNormalColorName(HSSFPalette palette, String colorName) {

        short retIndex = 0;

        if ("white".equals(colorName.toLowerCase())
                || "".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#FFFFFF");
        }

        if ("orange".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#FFA500");
        }

        if ("black".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#000000");
        }

        if ("blue".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#0000FF");
        }

        if ("brown".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#A52A2A");
        }

        if ("coral".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#FF7F50");
        }

        if ("gold".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#FFD700");
        }

        if ("green".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#00FF00");
        }

        if ("pink".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#FFC0CB");
        }

        if ("red".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#FF0000");
        }

        if ("indigo".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#4B0082");
        }

        if ("violet".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#EE82EE");
        }

        if ("yellow".equals(colorName.toLowerCase())) {
            retIndex = getUserColor(palette, "#FFFF00");
        }

        return retIndex;
    }

    public HSSFRow getRow(int rowIndex) {
        // Uses the first visible tab, not the tab chosen by getSheet(String); if no sheet exists
        // at that index, getSheetAt throws and a new sheet is created instead.
        int selectedTab = workbook.getFirstVisibleTab();
        HSSFSheet sheet = null;

        try {
            sheet = workbook.getSheetAt(selectedTab);
        } catch (Exception e) {
            sheet = workbook.createSheet();
        }

        HSSFRow row = sheet.getRow(rowIndex);

        // Rows are created on demand, so this never returns null.
        if (row == null) {
            row = sheet.createRow(rowIndex);
        }

        return row;
    }

    @Override
    public Sheet getSheet(String sheetName) {
        // Creates the sheet when none has that name, then marks it as the selected tab.
        HSSFSheet sheet = workbook.getSheet(sheetName);
        if (sheet == null) {
            sheet = workbook.createSheet(sheetName);
        }
        int sheetIndex = workbook.getSheetIndex(sheetName);
        workbook.setSelectedTab((short) sheetIndex);
        return sheet;
    }

    @Override
    public Sheet getSheet(int sheetIndex) throws PostControllerException {
        HSSFSheet sheet = null;
        try {
            // An index outside the workbook's sheets makes getSheetAt throw, which is reported as
            // DENIED_CODE_208.
            sheet = workbook.getSheetAt(sheetIndex);
            if (sheet == null) {
                sheet = workbook.createSheet();
            }
        } catch (Exception e) {
            throw new PostControllerException(getClass().getName(),
                    MultiPartResolver.DENIED_CODE_208, "Does not exist Sheet.");
        }
        return sheet;
    }

    @Override
    public int getSheetCount() {
        // 1 is returned if counting the sheets throws.
        int sheetCnt = 1;

        try {
            sheetCnt = workbook.getNumberOfSheets();
        } catch (Exception e) {
        }
        return sheetCnt;
    }

    @Override
    public FormulaEvaluator getEvaluator() {
        // Builds a new evaluator on each call.
        return workbook.getCreationHelper().createFormulaEvaluator();
    }

    /**
     * Accepts "#RRGGBB" or a colour name; any parse failure, such as an empty string, a value
     * shorter than seven characters or bad hex digits, is swallowed and 0 is returned.
     */
    public short getUserColor(HSSFPalette palette, String sHexColor) {

        short retIndex = 0;
        HSSFColor retColor;

        try {
            int parseInt;
            byte[] bRGBColor = new byte[3];

            if (sHexColor.charAt(0) == '#') {
                sHexColor = sHexColor.substring(1);
                // Each pair of hex digits becomes one byte, so "#FFA500" gives 255, 165 and 0,
                // stored as the signed bytes -1, -91 and 0 that the palette calls take.
                parseInt = Integer.parseInt(sHexColor.substring(0, 2), 16);
                bRGBColor[0] = (byte) parseInt; // red
                parseInt = Integer.parseInt(sHexColor.substring(2, 4), 16);
                bRGBColor[1] = (byte) parseInt; // green
                parseInt = Integer.parseInt(sHexColor.substring(4, 6), 16);
                bRGBColor[2] = (byte) parseInt; // blue

                // An existing palette color with the same RGB is reused. Otherwise a new slot above
                // white (9) is overwritten and colorIdx moves down; with none left, the nearest color is used.
                retColor = palette.findColor(bRGBColor[0], bRGBColor[1],
                        bRGBColor[2]);

                // Custom slots run from 63 down to 10, so each instance gives at most 54 new
                // colours their own index.
                if (retColor == null && colorIdx > HSSFColor.HSSFColorPredefined.WHITE.getIndex()) {
                    palette.setColorAtIndex((short) colorIdx, bRGBColor[0],
                            bRGBColor[1], bRGBColor[2]);
                    retColor = palette.getColor((short) colorIdx);
                    retIndex = (short) colorIdx;
                    colorIdx--;
                } else {
                    if (retColor == null)
                        retColor = palette.findSimilarColor(bRGBColor[0], bRGBColor[1], bRGBColor[2]);
                    retIndex = retColor.getIndex();
                }
            } else {
                // Input without a leading '#' is looked up by name.
                retIndex = getNormalColorName(palette, sHexColor);
            }
        } catch (Exception e) {

        }
        return retIndex;
    }

    public Workbook getWorkbook() {
        return workbook;
    }

    /**
     * Any value other than justify, left or right gives centred text, and vertical alignment is
     * centred in every case; textAlign must not be null.
     */
    public void setAlignment(HSSFCellStyle cellStyle, String textAlign) {
        if (textAlign.equals("justify")) {
            cellStyle.setAlignment(HorizontalAlignment.JUSTIFY);
        } else if (textAlign.equals("left")) {
            cellStyle.setAlignment(HorizontalAlignment.LEFT);
        } else if (textAlign.equals("right")) {
            cellStyle.setAlignment(HorizontalAlignment.RIGHT);
        } else {
            cellStyle.setAlignment(HorizontalAlignment.CENTER);
        }
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
    }

    /**
     * Copies alignment, borders and their colours, data format, fill, the hidden and locked flags,
     * indent and wrapping onto the target style.
     */
    public void copyStyle(HSSFCellStyle from, HSSFCellStyle to) {
        to.setAlignment(from.getAlignment());
        to.setBorderBottom(from.getBorderBottom());
        to.setBorderLeft(from.getBorderLeft());
        to.setBorderRight(from.getBorderRight());
        to.setBorderTop(from.getBorderTop());
        to.setBottomBorderColor(from.getBottomBorderColor());
        to.setDataFormat(from.getDataFormat());
        to.setFillBackgroundColor(from.getFillBackgroundColor());
        to.setFillForegroundColor(from.getFillForegroundColor());
        to.setFillPattern(from.getFillPattern());
        to.setHidden(from.getHidden());
        to.setIndention(from.getIndention());
        to.setLeftBorderColor(from.getLeftBorderColor());
        to.setLocked(from.getLocked());
        to.setRightBorderColor(from.getRightBorderColor());
        to.setVerticalAlignment(from.getVerticalAlignment());
        to.setWrapText(from.getWrapText());
    }

    /**
     * Changes the passed style itself, so every cell sharing it, such as a column style from
     * getCellStyle, takes the new alignment and fill; a null or blank colour means white, and any
     * failure is printed.
     */
    public void setCellStyle(HSSFCell cell, String textAlign, String backgroundColor, HSSFCellStyle cellStyle) {
        try {
            HSSFPalette palette = workbook.getCustomPalette();

            setAlignment(cellStyle, textAlign);

            if (backgroundColor == null || "".equals(backgroundColor.trim())) {
                backgroundColor = "#FFFFFF";
            }

            short colorIndex = getUserColor(palette, backgroundColor);

            // The background shows through the foreground fill colour set together with a solid
            // fill pattern.
            cellStyle.setFillForegroundColor(colorIndex);
            cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

            cell.setCellStyle(cellStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCellStyle(HSSFCell cell, HSSFCellStyle cellStyle) {
        cell.setCellStyle(cellStyle);
    }

    /**
     * The style index is among the compared fields, so two styles with different workbook indexes
     * never compare equal.
     */
    public boolean isCellStyleEquals(HSSFCellStyle cs1, HSSFCellStyle cs2) {
        return (cs1.getAlignment() == cs2.getAlignment()
                && cs1.getHidden() == cs2.getHidden()
                && cs1.getLocked() == cs2.getLocked()
                && cs1.getBorderBottom() == cs2.getBorderBottom()
                && cs1.getBorderLeft() == cs2.getBorderLeft()
                && cs1.getBorderRight() == cs2.getBorderRight()
                && cs1.getBorderTop() == cs2.getBorderTop()
                && cs1.getBottomBorderColor() == cs2.getBottomBorderColor()
                && cs1.getDataFormat() == cs2.getDataFormat()
                && cs1.getFillBackgroundColor() == cs2.getFillBackgroundColor()
                && cs1.getFillForegroundColor() == cs2.getFillForegroundColor()
                && cs1.getFillPattern() == cs2.getFillPattern()
                && cs1.getFontIndex() == cs2.getFontIndex()
                && cs1.getIndention() == cs2.getIndention()
                && cs1.getIndex() == cs2.getIndex()
                && cs1.getLeftBorderColor() == cs2.getLeftBorderColor()
                && cs1.getRightBorderColor() == cs2.getRightBorderColor()
                && cs1.getRotation() == cs2.getRotation()
                && cs1.getTopBorderColor() == cs2.getTopBorderColor()
                && cs1.getVerticalAlignment() == cs2.getVerticalAlignment());
    }

    /**
     * Sets thin black borders on all four sides of the given style; "black" goes through the name
     * lookup to "#000000".
     */
    public void setDefaultBorderStyle(HSSFCellStyle cellStyle) {
        HSSFPalette palette = workbook.getCustomPalette();
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBottomBorderColor(getUserColor(palette, "black"));
        cellStyle.setLeftBorderColor(getUserColor(palette, "black"));
        cellStyle.setRightBorderColor(getUserColor(palette, "black"));
        cellStyle.setTopBorderColor(getUserColor(palette, "black"));
    }

    /**
     * Sets the same borders on a new style that is added to the workbook on each call.
     */
    public HSSFCellStyle getDefaultCellStyle() {
        HSSFCellStyle cellStyle;
        HSSFPalette palette = workbook.getCustomPalette();
        cellStyle = workbook.createCellStyle();
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBottomBorderColor(getUserColor(palette, "black"));
        cellStyle.setLeftBorderColor(getUserColor(palette, "black"));
        cellStyle.setRightBorderColor(getUserColor(palette, "black"));
        cellStyle.setTopBorderColor(getUserColor(palette, "black"));
        return cellStyle;
    }

    /**
     * Column i is hidden when the i-th string is "true" in any letter case; any other value, null
     * included, makes it shown.
     */
    public void setColumnHidden(HSSFSheet sheet, String[] hiddenArrayInfo) {
        for (int i = 0; i < hiddenArrayInfo.length; i++) {
            sheet.setColumnHidden((short) i, Boolean.valueOf(hiddenArrayInfo[i]));
        }

    }

    /**
     * Hides each listed column and leaves the others as they are.
     */
    public void setColumnHidden(HSSFSheet sheet, int[] hiddenIndex) {
        for (int i = 0; i < hiddenIndex.length; i++) {
            sheet.setColumnHidden((short) hiddenIndex[i], true);
        }
    }

    public void setColumnHidden(HSSFSheet sheet, int hiddenIndex) {
        sheet.setColumnHidden((short) hiddenIndex, true);
    }

    /**
     * Elements must be Integers; column i gets 48 × width in 1/256-character units, so 100 gives
     * 4800, about 18.75 characters. The short cast holds widths up to 682 (48 × 682 = 32736).
     */
    public void setColumnWidth(HSSFSheet sheet, List widthArray) {
        if (widthArray == null) {
            return;
        }
        for (int i = 0; i < widthArray.size(); i++) {
            int width = (Integer) widthArray.get(i);
            sheet.setColumnWidth((short) i, (short) (48 * width));
        }
    }

    public void setMergeRange(HSSFSheet sheet, int rowFrom, short colFrom, int rowTo, short colTo) {
        // CellRangeAddress takes rows first and then columns, so the arguments are reordered here;
        // both corners are inclusive.
        CellRangeAddress region = new CellRangeAddress(rowFrom, rowTo, colFrom, colTo);
        sheet.addMergedRegion(region);

    }

    /**
     * Writes the whole workbook and leaves the stream open for the caller.
     */
    public void write(OutputStream os) throws IOException {
        workbook.write(os);
    }
}
