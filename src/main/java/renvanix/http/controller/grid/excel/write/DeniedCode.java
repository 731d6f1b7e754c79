package renvanix.http.controller.grid.excel.write;

/**
 * 엑셀 파일 다운로드/업로드시 제한 할 수 있는 코드를 정의 합니다.
 */
public class DeniedCode {
	/* 파일크기 제한 */
	public static String DENIED_CODE_D101 = "D101";

	/* 시트 */
	public static String DENIED_CODE_D201 = "D201"; // H제한
	/**
	 * 시트 세로 방향 제한 코드
	 */
	public static String DENIED_CODE_D202 = "D202"; // V제한
	/**
	 * 수식이 포함된 경우의 제한 코드
	 */
	public static String DENIED_CODE_D203 = "D203"; // 수식
	/**
	 * 셀 수 제한 코드
	 */
	public static String DENIED_CODE_D204 = "D204"; // cell제한
	/**
	 * 시트 페이징 관련 제한 코드
	 */
	public static String DENIED_CODE_D205 = "D205"; // 시트 페이징
	/**
	 * 시트 dataList 관련 제한 코드
	 */
	public static String DENIED_CODE_D206 = "D206"; // 시트 dataList
	/**
	 * 시트 pagesize 관련 제한 코드
	 */
	public static String DENIED_CODE_D207 = "D207"; // 시트 pagesize
	/**
	 * 템플릿 시트에서 파생되었지만 업로드 시점의 템플릿에는 없는 시트일 때의 코드
	 */
	public static String DENIED_CODE_D208 = "D208"; // template Sheet에서 파생되었으나 업로드 시점에는 template에는 존재하지 않는 시트일 때


	/* 스타일 */
	public static String DENIED_CODE_D301 = "D301"; // 폰트 제한 걸때 안걸때
	/**
	 * 폰트 크기 제한 코드
	 */
	public static String DENIED_CODE_D302 = "D302"; // 폰트 사이즈 제한 걸때 안걸때
	/**
	 * html 내용 제한 코드
	 */
	public static String DENIED_CODE_D303 = "D303"; // html 제한

	/* 셀 병합 제한 */
	public static String DENIED_CODE_D401 = "D401"; // 내용이 있는 마지막 row, col이 병합되었을 때
	/**
	 * 정렬 컬럼이나 dataList 관련 컬럼이 병합되었을 때의 코드
	 */
	public static String DENIED_CODE_D402 = "D402"; // 소트 컬럼 혹은 dataList와 관련이있는 컬럼이 병합되었을 때

	/* 차트 작성 제한 */
	public static String DENIED_CODE_D501 = "D501";
	/**
	 * 차트 작성 제한 두 번째 코드
	 */
	public static String DENIED_CODE_D502 = "D502";

	/* 이미지 가져오기 제한 */
	public static String DENIED_CODE_D601 = "D601";

	/* 체크박스 제한 */
	public static String DENIED_CODE_D701 = "D701";
	/**
	 * 체크박스 제한 코드 (D701부터 D706까지 같은 분류)
	 */
	public static String DENIED_CODE_D702 = "D702";
	public static String DENIED_CODE_D703 = "D703";
	public static String DENIED_CODE_D704 = "D704";
	public static String DENIED_CODE_D705 = "D705";
	public static String DENIED_CODE_D706 = "D706";

	/* XSS 제한*/
	public static String DENIED_CODE_D999 = "D999";

}
