/*
 * Turns color strings from a page, in #RRGGBB, #RGB, rgb(r, g, b) or upper-case name form, into
 * Apache POI colors and applies them, with borders and fonts, to cell styles. An xlsxFlag of 1
 * selects the XSSF path, where hex colors become XSSFColor objects. Any other value treats the
 * workbook as HSSF, where hex colors are matched to the nearest palette entry. colorToByte is the
 * shared hex parser and getColor the shared index lookup.
 */
package renvanix.http.controller.util;

import java.awt.Color;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;

public class StyleUtil
{
	/**
	 * Each element is read as a decimal number and written as hex, padded to two digits; e.g.
	 * ["255","0","128"] gives ff, 00 and 80, and the method returns "#FF0080".
	 */
	public static String getRGBString(String[] rgbcolor)
	{
		String r = Integer.toHexString(Integer.parseInt(rgbcolor[0]));
		String g = Integer.toHexString(Integer.parseInt(rgbcolor[1]));
		String b = Integer.toHexString(Integer.parseInt(rgbcolor[2]));
		
		if (r.length() == 1)
		{
			r = "0" + r;
		}
		if (g.length() == 1)
		{
			g = "0" + g;
		}
		if (b.length() == 1)
		{
			b = "0" + b;
		}
		String rgb = "#" + r + g + b;
		return rgb.toUpperCase();
	}

	public static XSSFColor getXSSFColor(String bgColor)
	{
		int[] colorArr = colorToByte(bgColor);
		return new XSSFColor(new Color(colorArr[0], colorArr[1], colorArr[2]), null);
	}

	public static int[] colorToByte(String bgColor)
	{
		int[] intArr = { 0, 0, 0 };
		// Input not starting with '#' leaves the result black, {0, 0, 0}. For "#1A2" the short
		// form expands to 11AA22, giving {17, 170, 34}.
		if (bgColor.indexOf("#") == 0)
		{
			String colorString = bgColor.substring(1);
			if (colorString.length() == 3)
			{
				// expand short form (#RGB) to #RRGGBB
				String shortColor = colorString;
				colorString = String.valueOf(shortColor.charAt(0));
				colorString += String.valueOf(shortColor.charAt(0));
				colorString += String.valueOf(shortColor.charAt(1));
				colorString += String.valueOf(shortColor.charAt(1));
				colorString += String.valueOf(shortColor.charAt(2));
				colorString += String.valueOf(shortColor.charAt(2));
			}
			String redColor = colorString.substring(0, 2);
			String greenColor = colorString.substring(2, 4);
			String blueColor = colorString.substring(4, 6);
			intArr[0] = Integer.valueOf(redColor, 16);
			intArr[1] = Integer.valueOf(greenColor, 16);
			intArr[2] = Integer.valueOf(blueColor, 16);
		}
		
		return intArr;
	}

	public static XSSFColor getXSSFFontColor(String bgColor)
	{
		// Pure black, in long or short form, becomes white and pure white becomes black; any other
		// value, including lower-case "#fff", converts as given.
		if (("#000000".equals(bgColor)) || ("#000".equals(bgColor)))
		{
			bgColor = "#FFFFFF";
		}
		else if (("#FFFFFF".equals(bgColor)) || ("#FFF".equals(bgColor)))
		{
			bgColor = "#000000";
		}
		int[] colorArr = colorToByte(bgColor);
		return new XSSFColor(new Color(colorArr[0], colorArr[1], colorArr[2]), null);
	}

	public static short getColor(Workbook workbook, int type, String bgColor, int colorCode)
	{
		short result;
		// For hex input, type 1 always yields black; other types cast the workbook to HSSFWorkbook
		// and take the palette color closest to the parsed components, each narrowed to a byte.
		if (bgColor.indexOf("#") == 0)
		{
			if (type == 1)
			{
				return IndexedColors.BLACK.getIndex();
			}
			int[] colorArr = colorToByte(bgColor);
			HSSFPalette pallet = ((HSSFWorkbook)workbook).getCustomPalette();
			HSSFColor color = pallet.findSimilarColor((byte)colorArr[0], (byte)colorArr[1], (byte)colorArr[2]);
			return color.getIndex();
		}
		
		// Names are matched exactly and case-sensitively, which is why setCellBackground and
		// setFontStyle upper-case them first; an unknown name yields index 0.
		if ("BLACK".equals(bgColor))
		{
			result = 8;
		}
		else if ("WHITE".equals(bgColor))
		{
			result = 9;
		}
		else if ("RED".equals(bgColor))
		{
			result = 10;
		}
		else if ("BRIGHT_GREEN".equals(bgColor))
		{
			result = 11;
		}
		else if ("BLUE".equals(bgColor))
		{
			result = 12;
		}
		else if ("YELLOW".equals(bgColor))
		{
			result = 13;
		}
		else if ("PINK".equals(bgColor))
		{
			result = 14;
		}
		else if ("TURQUOISE".equals(bgColor))
		{
			result = 15;
		}
		else if ("DARK_RED".equals(bgColor))
		{
			result = 16;
		}
		else if ("GREEN".equals(bgColor))
		{
			result = 17;
		}
		else if ("DARK_BLUE".equals(bgColor))
		{
			result = 18;
		}
		else if ("DARK_YELLOW".equals(bgColor))
		{
			result = 19;
		}
		else if ("VIOLET".equals(bgColor))
		{
			result = 20;
		}
		else if ("TEAL".equals(bgColor))
		{
			result = 21;
		}
		else if ("GREY_25_PERCENT".equals(bgColor))
		{
			result = 22;
		}
		else if ("GREY_50_PERCENT".equals(bgColor))
		{
			result = 23;
		}
		else if ("CORNFLOWER_BLUE".equals(bgColor))
		{
			result = 24;
		}
		else if ("MAROON".equals(bgColor))
		{
			result = 25;
		}
		else if ("LEMON_CHIFFON".equals(bgColor))
		{
			result = 26;
		}
		else if ("ORCHID".equals(bgColor))
		{
			result = 28;
		}
		else if ("CORAL".equals(bgColor))
		{
			result = 29;
		}
		else if ("ROYAL_BLUE".equals(bgColor))
		{
			result = 30;
		}
		else if ("LIGHT_CORNFLOWER_BLUE".equals(bgColor))
		{
			result = 31;
		}
		else if ("SKY_BLUE".equals(bgColor))
		{
			result = 40;
		}
		else if ("LIGHT_TURQUOISE".equals(bgColor))
		{
			result = 41;
		}
		else if ("LIGHT_GREEN".equals(bgColor))
		{
			result = 42;
		}
		else if ("LIGHT_YELLOW".equals(bgColor))
		{
			result = 43;
		}
		else if ("PALE_BLUE".equals(bgColor))
		{
			result = 44;
		}
		else if ("ROSE".equals(bgColor))
		{
			result = 45;
		}
		else if ("LAVENDER".equals(bgColor))
		{
			result = 46;
		}
		else if ("TAN".equals(bgColor))
		{
			result = 47;
		}
		else if ("LIGHT_BLUE".equals(bgColor))
		{
			result = 48;
		}
		else if ("AQUA".equals(bgColor))
		{
			result = 49;
		}
		else if ("LIME".equals(bgColor))
		{
			result = 50;
		}
		else if ("GOLD".equals(bgColor))
		{
			result = 51;
		}
		else if ("LIGHT_ORANGE".equals(bgColor))
		{
			result = 52;
		}
		else if ("ORANGE".equals(bgColor))
		{
			result = 53;
		}
		else if ("BLUE_GREY".equals(bgColor))
		{
			result = 54;
		}
		else if ("GREY_40_PERCENT".equals(bgColor))
		{
			result = 55;
		}
		else if ("DARK_TEAL".equals(bgColor))
		{
			result = 56;
		}
		else if ("SEA_GREEN".equals(bgColor))
		{
			result = 57;
		}
		else if ("DARK_GREEN".equals(bgColor))
		{
			result = 58;
		}
		else if ("OLIVE_GREEN".equals(bgColor))
		{
			result = 59;
		}
		else if ("BROWN".equals(bgColor))
		{
			result = 60;
		}
		else if ("PLUM".equals(bgColor))
		{
			result = 61;
		}
		else if ("INDIGO".equals(bgColor))
		{
			result = 62;
		}
		else if ("GREY_80_PERCENT".equals(bgColor))
		{
			result = 63;
		}
		else if ("AUTOMATIC".equals(bgColor))
		{
			result = 64;
		}
		else
		{
			result = 0;
		}
		
		return result;
	}

	public static CellStyle setCellBackground(Workbook workbook, int xlsxFlag, CellStyle cs, String colorStr)
	{
		// With xlsxFlag 1, hex goes straight to an XSSFColor, rgb(...) is first rebuilt as
		// #RRGGBB, and a name falls back to a palette index.
		if (xlsxFlag == 1)
		{
			if (colorStr.indexOf("#") == 0)
			{
				((XSSFCellStyle)cs).setFillForegroundColor(getXSSFColor(colorStr.toUpperCase()));
			}
			else if (colorStr.toLowerCase().indexOf("rgb(") > -1)
			{
				// Strips "rgb(", ")" and spaces, then splits on commas: "rgb(255, 0, 128)" becomes
				// [255, 0, 128], then "#FF0080".
				String[] rgbcolor = colorStr.replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "").split(",");
				String rgb = getRGBString(rgbcolor);
				((XSSFCellStyle)cs).setFillForegroundColor(getXSSFColor(rgb));
			}
			else
			{
				((XSSFCellStyle)cs).setFillForegroundColor(getColor(workbook, xlsxFlag, colorStr.toUpperCase(),
						IndexedColors.BLACK.index));
			}
		}
		else if (colorStr.toLowerCase().indexOf("rgb(") > -1)
		{
			String[] rgbcolor = colorStr.replaceAll("rgb\\(", "").replaceAll("\\)", "").replaceAll(" ", "").split(",");
			String rgb = getRGBString(rgbcolor);
			// For HSSF the rebuilt #RRGGBB string is matched by getColor to the nearest palette
			// entry; plain hex input reaches getColor through the branch below.
			cs.setFillForegroundColor(getColor(workbook, xlsxFlag, rgb, IndexedColors.BRIGHT_GREEN.index));
		}
		else
		{
			cs.setFillForegroundColor(getColor(workbook, xlsxFlag, colorStr.toUpperCase(),
					IndexedColors.BRIGHT_GREEN.index));
		}
		
		return cs;
	}

	public static void setFontStyle(Workbook workbook, CellStyle cs, int xlsxFlag, String fontName, String fontSize, String fontColor)
	{
		// The font is always newly created from the workbook, so each call adds one font to it;
		// the XSSF reference is kept only for setting XSSFColor values.
		Font font = null;
		XSSFFont xfont = null;
		if (xlsxFlag == 1)
		{
			xfont = (XSSFFont)workbook.createFont();
			font = xfont;
		}
		else
		{
			font = workbook.createFont();
		}
		
		// An empty string leaves that attribute unset; the strings must not be null, and fontSize
		// must be a whole number of points.
		if (!fontName.equals(""))
		{
			font.setFontName(fontName);
		}
		if (!fontSize.equals(""))
		{
			int nFontSize = Integer.parseInt(fontSize);
			font.setFontHeightInPoints((short)nFontSize);
		}
		if (!fontColor.equals(""))
		{
			// Only XSSF fonts take a hex color directly; for HSSF a hex color is matched to the
			// palette through getColor.
			if ((xlsxFlag == 1) && (xfont != null))
			{
				if (fontColor.indexOf("#") == 0)
				{
					xfont.setColor(getXSSFColor(fontColor.toUpperCase()));
				}
				else
				{
					xfont.setColor(getColor(workbook, xlsxFlag, fontColor.toUpperCase(), IndexedColors.BLACK.index));
				}
			}
			else
			{
				font.setColor(getColor(workbook, xlsxFlag, fontColor.toUpperCase(), IndexedColors.BLACK.index));
			}
		}
		cs.setFont(font);
	}

	public static void createCellStyle(Workbook workbook, CellStyle cellStyle, int xlsxFlag, String fgcolor, String fontName, String fontSize, String fontColor)
	{
		// Every style gets thin black borders on all four sides before the fill and font are set.
		cellStyle.setBorderBottom(BorderStyle.THIN);
		cellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		cellStyle.setBorderLeft(BorderStyle.THIN);
		cellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		cellStyle.setBorderRight(BorderStyle.THIN);
		cellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		cellStyle.setBorderTop(BorderStyle.THIN);
		cellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		if (xlsxFlag == 1)
		{
			// Unlike setCellBackground, fgcolor is neither upper-cased nor parsed from rgb(...),
			// so a lower-case name here falls to index 0.
			if (fgcolor.indexOf("#") == 0)
			{
				((XSSFCellStyle)cellStyle).setFillForegroundColor(getXSSFColor(fgcolor));
			}
			else
			{
				cellStyle.setFillForegroundColor(getColor(workbook, xlsxFlag, fgcolor, IndexedColors.BLUE.index));
			}
		}
		else
		{
			cellStyle.setFillForegroundColor(getColor(workbook, xlsxFlag, fgcolor, IndexedColors.BLUE.index));
		}
		// A font is created only when at least one font setting is non-empty, so a plain style
		// keeps the workbook's default font.
		if ((!fontName.equals("")) || (!fontSize.equals("")) || (!fontColor.equals("")))
		{
			setFontStyle(workbook, cellStyle, xlsxFlag, fontName, fontSize, fontColor);
		}
		
		// The fill shows only because the pattern is solid foreground; text also wraps and is
		// centered both ways.
		cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		cellStyle.setWrapText(true);
		cellStyle.setAlignment(HorizontalAlignment.CENTER);
		cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
	}
}
