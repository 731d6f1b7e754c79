/*
 * Exposes a workbook's sheets by number or by name, its sheet count and a POI formula evaluator;
 * only the lookup by number declares a checked exception.
 */
package renvanix.http.controller.grid.excel.read;

import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Sheet;

import renvanix.exception.PostControllerException;

public interface IExcelDocument {
	public Sheet getSheet(int sheetNo) throws PostControllerException;
	public Sheet getSheet(String sheetName);
	public int getSheetCount();
	public FormulaEvaluator getEvaluator();
}
