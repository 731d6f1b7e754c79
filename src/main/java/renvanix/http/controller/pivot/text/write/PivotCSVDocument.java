package renvanix.http.controller.pivot.text.write;

import au.com.bytecode.opencsv.CSVWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.commons.fileupload2.core.FileItem;

import renvanix.RenvaNixConfig;
import renvanix.http.controller.pivot.info.PivotCSVInfo;
import renvanix.http.controller.pivot.info.PivotDepth;

/**
 * PivotCSVDocument 는 opencsv 의 CSVWriter 클래스를 이용해서 CSV 파일을 제공한다.
 * opencsv 의 CSVWriter를 생성하여 읽어들인 pivotInfo의 각 값들을 집어 넣고
 * 직접 제공하는 CSV 생성 클래스를 이용하여 CSV 파일을 생성한다.
 */
public class PivotCSVDocument {
	
	private int preRowIndex = 0;
	private int stRowIndex = 0;
	private int stColIndex = 0;
	private String[] data = null;

	private PivotCSVInfo pivotInfo;

	private Vector dataList = null;
	private ArrayList bufferList = new ArrayList();

	public PivotCSVDocument(String extend) {
		
	}
	
	public PivotCSVDocument(File file) throws FileNotFoundException, IOException {
		
	}
	
	public PivotCSVDocument(FileItem file) throws IOException {
		
	}

	public void dispose() {
	
	}
	
	
	/**
	 * 읽어들인 pivotInfo 정보들을 셋팅한다.
	 * 
	 */
	public void initCSVInfo(PivotCSVInfo pivotInfo) {
		this.pivotInfo = pivotInfo;
		stRowIndex = pivotInfo.getPivotCSVOptionsInfo().getStartRowIndex();
		preRowIndex = pivotInfo.getPivotCSVOptionsInfo().getStartRowIndex();
		stColIndex = pivotInfo.getPivotCSVOptionsInfo().getStartColIndex();
	}

	/**
	 * CSV 로딩을 시작한다.
	 * 
	 */
	public void makeCSV() {
		// 헤더사용유무에 따라
		if (pivotInfo.getPivotCSVOptionsInfo().getUseHeaderX())
			makeHeader();
		// 항상 데이타 정보는 셋팅됨.
		makeBody();
		// Total정보가 있을경우
		if (pivotInfo.getPivotCSVOptionsInfo().getUseTotal()) {
			// 총합의 위치가 세로 일경우에는 발생되지 않음.
			if (!pivotInfo.getPivotCSVOptionsInfo().getGrandTotalDisplayType().equals("vertical"))
				makeFooter();
		}
	}

	/**
	 * CSV에 헤더정보를 읽어 들인다.
	 */
	public void makeHeader() {
		try {
			// 헤더를 구성하면서 이값이 셋팅된다.
			String cellValue = "";

			// The header block is axisYCnt rows tall; its first axisXCnt columns form the corner
			// and are filled only when headerY is on.
			int lastXIndex = pivotInfo.getAxisXCnt() - 1;
			int lastYIndex = pivotInfo.getAxisYCnt() - 1;

			for (int y = 0; y < pivotInfo.getAxisYCnt(); y++) {
				// container 초기화
				dataList = new Vector();
				for (int x = 0; x < pivotInfo.getTotalColumnCnt(); x++) {
					// 1, 2 Fixed Cell
					if (x < pivotInfo.getAxisXCnt()) {
						// headerY 옵션이 true인 경우 헤더정보가 엑셀로 추출된다.
						if (pivotInfo.getPivotCSVOptionsInfo().getUseHeaderY()) {
							// 1 일때
							if ((y < lastYIndex && x < lastXIndex)
									|| (lastXIndex != 0 && lastYIndex != 0 && y == lastYIndex && x == lastXIndex)) {
								cellValue = "";
							}
							// 2 일때
							else if (y == lastYIndex) {
								if (x <= lastXIndex && lastXIndex == 0) {
									cellValue = pivotInfo.getPivotXAxis().getPivotAxis().getAxisCols()[y];
								} else if (x <= lastXIndex && lastYIndex == 0) {
									cellValue = pivotInfo.getPivotXAxis().getPivotAxis().getAxisRows()[x];
								} else if (x < lastXIndex) {
									cellValue = pivotInfo.getPivotXAxis().getPivotAxis().getAxisRows()[x];
								}

							}
							// 2 일때
							else if (x == lastXIndex) {
								if (pivotInfo.getPivotXAxis().getPivotAxis().getAxisCols().length > y) {
									cellValue = pivotInfo.getPivotXAxis().getPivotAxis().getAxisCols()[y];
								}
							}
							dataList.add(cellValue);
						}
						// 3 즉 Axis X 부분 리스트 로딩
					} else if (x <= (pivotInfo.getTotalColumnCnt() - pivotInfo.getTotalXColCnt()) - 1) {

						int hRowIndex = y;
						// header 를 모두 추출하려 할때에 에러가 발생함.
						// 따라서 depth 개수와 동일하지 않다면 추출끝에는 마지막 depth 로 셋팅되게함.

						Vector<PivotDepth> depthVt = pivotInfo.getPivotXAxis().getPivotDepth();
						// There may be fewer X-axis depths than header rows; the extra rows repeat
						// the last depth.
						if (hRowIndex > depthVt.size() - 1) {
							hRowIndex = depthVt.size() - 1;
						}
						// depth 정보를 조회 해온다.
						PivotDepth depthInfo = depthVt.get(hRowIndex);

						// 현재 y 행에 대해서 span 값들 가져온다
						int[] indexArr = depthInfo.getDepthSizeArr();

						if (indexArr.length > 0) {

							int arrIndex = 0;
							int spanIdx = 0;
							for (int j = 0; j < indexArr.length; j++) {
								spanIdx = spanIdx + indexArr[j];

								// x 은 현재 본문의 인덱스 이다.
								// 빼야 되는것은 헤더 의 개수가 아니라 헤더의 열 (즉 XColCnt) 이다.
								if (spanIdx - 1 >= (x - pivotInfo.getAxisXCnt())) {
									arrIndex = j;
									break;

								}
							}
							// 인덱스에 해당하는 depth 값을 읽어들인다.
							cellValue = depthInfo.getDepthDataArr()[arrIndex] + "";
						} else if ((indexArr.length == 0) && (x - pivotInfo.getAxisXCnt() < pivotInfo.getDataColCnt())) {
							// 스팬이 존재하지 않을때는 순서대로 추출한다.
							cellValue = depthInfo.getDepthDataArr()[x - pivotInfo.getAxisXCnt()];
						}

						dataList.add(cellValue);

						// 끝에 총합 부분 추가~~~~~
					} else {
						if (pivotInfo.getPivotCSVOptionsInfo().getUseTotal()) {
							// 총합의 위치가 가로 일경우에는 발생되지 않음.
							if (!pivotInfo.getPivotCSVOptionsInfo().getGrandTotalDisplayType().equals("horizontal")) {
								// Maps the trailing total columns onto label positions. Example:
								// 10 columns with 2 total columns gives 0 for x=8 and 1 for x=9.
								int index = pivotInfo.getTotalXColCnt() - (pivotInfo.getTotalColumnCnt() - x);
								cellValue = pivotInfo.getPivotXAxis().getPivotTotal().getLabel()[index];
								dataList.add(cellValue);
							}
						}
					}
				}
				// Row 를 저장함.
				String[] csvArr = (String[]) dataList.toArray(new String[0]);
				bufferList.add(csvArr);
				stRowIndex++;
			}
		} catch (Exception e) {
			// Any failure surfaces unchecked, so makeCSV declares no exceptions.
			throw new RuntimeException(e);
		}
	}



	/**
	 * CSV에 RowDate정보를 읽어 들인다.
	 * 
	 */
	public void makeBody() {

		try {
			String cellData = "";
			String[] data = pivotInfo.getBodyData();
			// 몇개의 셀을 하나의 row로 볼것인가...
			int oneRowDataLength = pivotInfo.getOneRowDataLength();
			// 전체가 몇개의 row두개를 만들것인가..
			int totalRows = data.length / oneRowDataLength;

			// Body rows sit below the axisYCnt header rows.
			preRowIndex = preRowIndex + pivotInfo.getAxisYCnt();
			int lastXIndex = pivotInfo.getAxisXCnt() - 1;
			int lastYIndex = pivotInfo.getAxisYCnt() - 1;

			for (int y = 0; y < totalRows; y++) {
				// 한개의 Row를 만들 container
				// container 초기화
				dataList = new Vector();

				for (int x = 0; x < pivotInfo.getTotalColumnCnt(); x++) {
					// 1, 2 Fixed Cell
					if (x < pivotInfo.getAxisXCnt()) {
						// headerY 옵션이 true인 경우 헤더정보가 엑셀로 추출된다.
						if (pivotInfo.getPivotCSVOptionsInfo().getUseHeaderY()) {
							// 1일때 ... 아무것도 하지 않음.X
							if (x == lastXIndex && lastXIndex != 0 && lastYIndex != 0) {
								cellData = "";
							} else {
								PivotDepth pivotDepth = (PivotDepth) pivotInfo.getPivotYAxis().getPivotDepth().get(x);
								if (pivotDepth.getDepthSizeArr().length == 0) {
									// 스팬정보가 없기 때문에 y 축정보 하나일때
									cellData = pivotDepth.getDepthDataArr()[y];
								}
								// 나머지 일때 모두 처리
								else {
									// Depth index and group count live on the shared PivotDepth,
									// so labels advance from row to row and a rerun of makeBody
									// starts where the last one stopped. Example: spans {2,1} give
									// the first value to rows 0 and 1 and the second value to row
									// 2.
									int depthIndex = pivotDepth.getIndex();
									int depthSpan = pivotDepth.getDepthSizeArr()[depthIndex];
									String depthValue = pivotDepth.getDepthDataArr()[depthIndex];
									// 그룹의 행 수를 세어 그룹이 끝나면 다음 값으로 넘어간다.
									int groupCnt = pivotDepth.getGroupCnt() + 1;
									pivotDepth.setGroupCnt(groupCnt);
									if (groupCnt == depthSpan) {
										pivotDepth.setIndex(depthIndex + 1);
										pivotDepth.setGroupCnt(0);
									}
									cellData = depthValue;
								}
							}
							dataList.add(cellData);
						} else {
							/* 값이 없을 경우 */
						}
					} // 3 즉 axisX 부분 리스트 로딩
					else {

						// Columns past the data are kept only when totals are on and not shown
						// horizontally.
						boolean go = true;

						/** 총합표시 옵션이 체크 되어 있는경우...... * */
						if (pivotInfo.getPivotCSVOptionsInfo().getUseTotal()) {
							// 가로 총합인경우.
							if (pivotInfo.getPivotCSVOptionsInfo().getGrandTotalDisplayType().equals("horizontal")) {
								// 데이터가 있는 열까지만 추출한다.
								if (!(x <= (pivotInfo.getAxisXCnt() + pivotInfo.getDataColCnt()) - 1))
									go = false;
							}
						}
						// 옵션이 false 인경우..
						else {
							// 데이터가 있는 열까지만 추출한다.
							if (!(x <= (pivotInfo.getAxisXCnt() + pivotInfo.getDataColCnt()) - 1))
								go = false;
						}

						// headerY를 사용하지 않으면 Y축 헤더 영역은 추출하지 않는다.
						if (pivotInfo.getPivotCSVOptionsInfo().getUseHeaderY() == false) {

							if (!(x >= pivotInfo.getAxisXCnt()))
								go = false;
						}

						if (go) {
							// Body cells are read in row-major blocks. Example: oneRowDataLength
							// 5, axisXCnt 2, y=1, x=3 reads index 6.
							cellData = data[y * oneRowDataLength + x - pivotInfo.getAxisXCnt()];
							dataList.add(cellData);
						}
					}
				}
				// Row 를 저장함.
				String[] csvArr = (String[]) dataList.toArray(new String[0]);
				bufferList.add(csvArr);
			}
			// 처리된 Row수를 저장함.
			stRowIndex = stRowIndex + totalRows;
			preRowIndex = preRowIndex + totalRows;

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}




	/**
	 * CSV에 FooterData를 Set
	 * 
	 * 
	 */
	private void makeFooter() {
		try {
			String cellData = "";
			String[] data = pivotInfo.getTotalData();
			// 몇개의 셀을 하나의 row로 볼것인가...
			int oneRowDataLength = pivotInfo.getOneRowDataLength();
			// 전체가 몇개의 row두개를 만들것인가..
			int totalRows = data.length / oneRowDataLength;

			for (int y = 0; y < totalRows; y++) {
				// 한개의 Row를 만들 container
				// container 초기화
				dataList = new Vector();

				for (int x = 0; x < pivotInfo.getTotalColumnCnt(); x++) {
					// 1, 2 Fixed Cell
					if (x < pivotInfo.getAxisXCnt()) {
						// 헤더     엑셀파일입력
						if (pivotInfo.getPivotCSVOptionsInfo().getUseHeaderY()) {
							// Each footer row takes one Y-axis total label, so y must stay below
							// the label count.
							cellData = pivotInfo.getPivotYAxis().getPivotTotal().getLabel()[y];
							dataList.add(cellData);
						} else {
							/* 값이 없을 경우 */
						}
					} // 3 즉 Axis Y 부분 리스트 Total
					else {
						// 가로 총합일 경우 총합 열은 제외한다.
						if ((!pivotInfo.getPivotCSVOptionsInfo().getGrandTotalDisplayType().equals("horizontal") || x < pivotInfo.getTotalColumnCnt() - pivotInfo.getPivotXAxis().getPivotTotal().getLabel().length) 
								&& (pivotInfo.getPivotCSVOptionsInfo().getUseHeaderY() || x >= pivotInfo.getAxisXCnt())) {
							// The footer keeps total columns unless totals are horizontal, and it
							// uses the same row-major indexing as the body.
							cellData = data[y * oneRowDataLength + x - pivotInfo.getAxisXCnt()];
							dataList.add(cellData);
						}
					}
				}
				// Row 를 저장함.
				String[] csvArr = (String[]) dataList.toArray(new String[0]);
				bufferList.add(csvArr);
				stRowIndex++;
			}

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * CSV 라이브러리를 지정된 OutputStream 에 Write 한다.
	 * 
	 * 
	 */
	public void write(OutputStream os) throws Exception {
		String csvEncoding = "";
		CSVWriter cw = null;
		try { 
			csvEncoding = RenvaNixConfig.getInstance().getCSVEncoding();
			
			// The UTF-8 byte order mark goes straight to the stream before the writer wraps it, so
			// it comes before all text; other encodings never get one.
			if(RenvaNixConfig.getInstance().getCSVBOM().equals("true") && csvEncoding.toLowerCase().equals("utf-8")) {
				byte[] utf8Bom = new byte[] { (byte)0xEF, (byte)0xBB, (byte)0xBF };
				os.write(utf8Bom);
			}
			
			// Only the first character of the delimiter option is used; an empty option throws
			// here.
			cw = new CSVWriter(new OutputStreamWriter(os, csvEncoding), pivotInfo.getPivotCSVOptionsInfo().getDelim().charAt(0), '"');
			if (bufferList.size() > 0) 
				cw.writeAll(bufferList);						
		} 
		catch (Exception e) {
			throw e;
		} finally {
			if (cw != null) {
				cw.flush();
				cw.close();
			}
			// Buffers are released after writing, so write works once per document; a later call
			// fails on the null list.
			dataList = null;
			bufferList = null;
		}
	}	

}
