package renvanix.http.controller.grid.excel.read;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

import org.apache.commons.fileupload2.core.FileItem;

import renvanix.exception.PostControllerException;

/**
 * <p>
 * CSV 파일을 읽어와 GRID에 저장. 헤더에 해당하는 데이터를 전달하지 않도록 합니다.
 * </p>
 */
public class CSVToGrid extends AdvancedExcelToGrid {
	
	/** CVS 자료시 사용될 delim 자료 */
	private String delim;

	protected void readDocument(StringBuffer buffer, FileItem file) throws IOException {
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(file.getInputStream() ) );

			String read = null;
			boolean isFirst = true;
			boolean[] expColumns = getReqInfo().getExpressionColumns();
			boolean[] hiddenColumns = getReqInfo().getHiddenColumns();
			boolean existHidden = getReqInfo().getHidden();
			boolean fillHidden = getReqInfo().getFillHidden();

			// 헤더 읽기를 위한 변수
			int start =  getReqInfo().getHeader() ? getReqInfo().getHeaderRows() : 0;
			String value = "";
			String[] line;
			int j = 0;
			int gridColumnIndex = 0;
			String tmpValue = "";

			while ((read = br.readLine()) != null) {

				if (start > 0) {
					start--;
					continue;
				}

				// 데이터일 경우
				line = read.split(delim);
				
				/** 빈 행 건너뛰기 **/
				if(getReqInfo().getSkipEmpty() && isEmptyRow(read, delim)) {
					continue;
				}

				// 컬럼 선언
				for (j = 0, gridColumnIndex = 0; j < line.length; j++) {
					if (j < expColumns.length && gridColumnIndex < hiddenColumns.length) {
						value = "";
						if (hiddenColumns[gridColumnIndex]) {
							if (existHidden) {
								if (!fillHidden)
									value = "";
								else
									value = line[j];
							} else {
								for(;gridColumnIndex<hiddenColumns.length && hiddenColumns[gridColumnIndex]; gridColumnIndex++) {
									tmpValue = "";
									tmpValue = "\"" + tmpValue.replace('\'', '`') + "\"";
									buffer.append((isFirst ? "" : ",") + tmpValue);
									isFirst = false;
								}
								value = line[j];
							}
						}else {
							value = line[j];
						}

						if (gridColumnIndex < expColumns.length &&  !expColumns[gridColumnIndex]) {
							// 역슬래시와 큰따옴표는 배열 문자열이 깨지지 않도록 유니코드 이스케이프로 쓴다.
							value = "\"" + value.replace('\'', '`').replace("\\", "\\\\u005c").replace("\"", "\\\\u0022") + "\"";
							buffer.append((isFirst ? "" : ",") + value);
							isFirst = false;
						}
						gridColumnIndex++;
					}
				}
				// 그리드의 컬럼 만큼 빈 스트링을 부은다.
				for (; gridColumnIndex < expColumns.length; gridColumnIndex++) {
					value = "";
					if (gridColumnIndex < expColumns.length
							&&  !expColumns[gridColumnIndex]) {
						value = "\"" + value.replace('\'', '`') + "\"";
						buffer.append((isFirst ? "" : ",") + value);
						isFirst = false;
					}
				}
			}
		} finally {
			if ( br != null ) {
				br.close();
			}
		}
	}

	/** 모든 값이 비어 있는 행인지 확인 **/
	private boolean isEmptyRow(String read, String delim2) {
		String [] line = read.split(delim);
		for(int i=0; i<line.length; i++) {
			String value = line[i];
			if(value == null || !value.equals("")) {
				return false;
			}
		}
		return true;
	}

	protected void initRequest(Map params) throws PostControllerException {
		super.initRequest(params);
		Object object = params.get("delim");
		if ( object instanceof String[] ) {
			delim = ((String[]) object)[0];
		} else {
			delim = (String) object;
		}
		if ( delim == null || delim.equals("") ) delim = ",";	
	}

	@Override
	public void dispose() {
		super.dispose();
		delim = null;
	}

}
