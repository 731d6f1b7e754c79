/*
 * Holds the browser-side script of a grid API controller as Java string arrays and hands it out by
 * engine index. The script adds prototype methods for row numbering, checkbox and radio values,
 * scrolling by row, cell and header geometry, captions and grouping. Grouping rewrites
 * filteredRowIndexArr into one flat list in which numeric row indexes sit between header and
 * footer objects. It keeps rowNumArr parallel to that list and makes groupbyInfo map each group id
 * to its header and footer. Folding, unfolding, the group aggregates, ungroupColumn and
 * changeGroupDepth all read the state that groupby builds. clearGroupby is attached to the
 * prototype of RenvaNix.uiplugin.dataController, not to this controller's prototype.
 */
package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

/**
 * Script source of the grid API controller, stored as a string array.
 */
public class GridApiController implements UipluginInterface{
	
	/**
	 * Each element holds one script line with no newline characters, and the last element is an
	 * empty string. In groupby, a group id joins the display values of the group columns with
	 * '||'. The rebuilt list gets a header before each group opens and a footer after each group
	 * closes, deepest first. Take two columns and rows 5, 6 and 7 valued M/A, M/A and M/B. The
	 * list becomes header M, header M||A, 5, 6, footer M||A, header M||B, 7, footer M||B, footer
	 * M. The matching rowNumArr is header, header, 0, 1, footer, header, 2, footer, footer.
	 */
	public String[] source1 = {
		"RenvaNix.uiplugin.gridApiController = function(grid){",

		"};",

		/**************************** Grid API ****************************/
		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name setStartRowNumber
		 * @description
		 * 그리드의 시작 행 번호를 설정한다.
		 * @param {Integer} startRowNum
		 * @return {void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.setStartRowNumber = function(startRowNum){",
			"this.startRowNumber = startRowNum;",
			"for( var rowNum=0; rowNum<=this.lastIndex; rowNum++ ){",
				"this._drawRowNumData(rowNum, rowNum + this.rowIndex);",
			"}",
		"};",



		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name setNoResultMessage
		 * @description
		 * 그리드의 NoResultMessage 를 설정한다.
		 * @param {String} noResultMesg
		 * @return {Void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.setNoResultMessage = function(noResultMesg){",
			"this.options.noResultMessage = noResultMesg;",
			"this.displayNoResultMessage();",
		"};",

		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name checkAll
		 * @description
		 * 특정 컬럼의 checkbox 를 함께 check 한다.
		 * @param {Number|String} target 동일하게 전체 체크할 컬럼 index or id
		 * @param {Boolean} checked 1 또는 true 면 체크, 0 또는 false 면 해제, 그 외에는 각 행의 값을 반전한다.
		 * @return {void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.checkAll = function(target, checked){",
			"var cellInfo = this.getCellInfo(target);",
			"if(cellInfo.options.inputType != 'checkbox'){",
				"$l('선택하신 컬럼은 checkbox가 아닙니다.');",
				"return;",
			"}",
			"var trueValue  = cellInfo.options.trueValue;",
			"var falseValue = cellInfo.options.falseValue;",

			// 값을 바꾸는 동안 푸터를 그리지 않는다.
			"this.drawFooterStatus = false;",

			"for(var i=0; i < this.getDataLength(); i++){",
				"data = this.getCellData(i, target);",

				"if(checked == 1 || checked == true){",
					"if(data != trueValue){",
						"this.setCellData(i, target, trueValue);",
					"}",
				"}else if(checked == 0 || checked == false){",
					"if(data != falseValue){",
						"this.setCellData(i, target, falseValue);",
					"}",
				"}else{",
					"var value = data == trueValue ? falseValue : trueValue;",
						"this.setCellData(i, target, value);",
				"}",
			"}",

			"this.drawFooterStatus = true;", // draw 가능상태로 전환
			"this.drawFooter();",
			"this.drawHeader();",
		"};",

		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name getColumnType
		 * @description
		 * 특정 컬럼에 정의되어 있는 데이터 타입을 반환한다.
		 * @param {Number|String} target 대상 컬럼 index 또는 id
		 * @return {String} 컬럼에 설정된 타입 값
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getColumnType = function(target){",
			"var cellInfo = this.getCellInfo(target);",
			"return cellInfo.options.inputType;",
		"};",


		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name getDefaultStyle
		 * @description
		 * grid 에서 설정된 기본 style option 을 반환한다.
		 * @return {String} grid 에서 설정된 기본 style option
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getDefaultStyle = function(){",
			"return this.options.style;",
		"};",

		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name setCellChecked
		 * @description
		 * checkbox 또는 radio의 checked 상태를 설정에 따라 지정한다.
		 * checkbox는 trueValue, falseValue, radio는 trueValue가 해당된다.
		 * checked = false 인 경우, radio 의 다른 행은 변경하지 않는다.
		 * @param {Number} rowIndex
		 * @param {Number|String} target 대상 컬럼 index 또는 id
		 * @param {Boolean} checked true 또는 false
		 * @return {void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.setCellChecked = function(rowIndex, target, checked){",
			"if(typeof checked != 'boolean'){",
				"alert('입력데이터가 옳바르지 않습니다. true/false boolean 타입으로 입력하세요');",
				"return;",
			"}",
			"var cellInfo = this.getCellInfo(target);",
			"if((cellInfo.options.inputType != 'checkbox')&&(cellInfo.options.inputType != 'radio')){",
				"alert('checkbox나 radio가 아닙니다.');",
				"return;",
			"}",
			// radio는 한번에 하나만 체크되어야 한다. 그러므로 다른 radio 버튼들을 비체크 상태로 변경.
			"if(cellInfo.options.inputType == 'radio' && checked != false) {",
			"for(var i=0; i<this.getDataLength(); i++){",
				"this.setCellData(i, target, cellInfo.options.falseValue);",
			"}",
			"this.drawColumnData(target);",
			"}",

			"if(checked == true){",
				// trueValue
				"checked = cellInfo.options.trueValue;",
			"}else{",
				// falseValue
				"checked = cellInfo.options.falseValue;",
			"}",
			"this.setCellData(rowIndex, target, checked);",
		"};",


		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name getGridHTML
		 * @description
		 * 구현되어 있지 않으며, 구현중이라는 알림만 띄운다.
		 * @return {void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getGridHTML = function(){",
			"alert('현재 구현중');",
		"};",


		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name setColumnDefaultValue
		 * @description
		 * 특정 컬럼의 default Value 를 설정한다.
		 * @param {String|Number} target 대상 컬럼 id 또는 index
		 * @param {String} defaultValue 컬럼에 설정할 default value
		 * @return {void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.setColumnDefaultValue = function(target, defaultValue){",
			"try{",
				"var cellInfo = this.getCellInfo(target);",
				"cellInfo.options.defaultValue = defaultValue;",
				"this.drawColumnData(target);",
			"}catch(e){",
				"RenvaNix.exception.printStackTrace(e, null, this);",
			"}",
		"};",


		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name redrawColumn
		 * @description
		 * 특정 컬럼을 다시 그린다.
		 * style을 다시 적용 하지 않으려면 두번째 인자를 false로 설정한다.(default : true)
		 * @param {Number|String} target 대상 컬럼 index 또는 id
		 * @param {Boolean} redrawStyle (optional)
		 * @return {void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.redrawColumn = function(target, redrawStyle){",
			"try{",
				"var redrawStyle = typeof redrawStyle == 'undefined' ? true : redrawStyle;",
				"this.drawColumnData( target, redrawStyle );",
			"}catch(e){",
				"RenvaNix.exception.printStackTrace(e, null, this);",
			"}",
		"};",


	/********************************** Row Issue **********************************/
		/* 그려지고 있는 row의 개수를 반환한다.
		 * @return {Number}
		 * */
		"RenvaNix.uiplugin.gridApiController.prototype.getDrawCount = function(){",
			"return this.getVisibleRowNum();",
		"};",



		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @description
		 * viewport 에 그려진 그리드의 row 개수를 반환한다.
		 * @return {Integer}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getVisibleRowNum = function(){",
			"return this.rowIndex >=0 ? ( this.lastIndex + 1 ) : 0;",
		"};",


		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @description
		 * viewport에 그려진 그리드의 스크롤 영역 내에서 최상단 row index를 반환한다.
		 * rowIndex와 동일한 값을 반환한다.
		 * @return {Integer}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getTopRowIndex = function(){",
			"return this.rowIndex;",
		"};",



		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @description
		 * 화면 스크롤을 지정 row번째로 이동시킨다.
		 * @param {Integer} rowIndex
		 * @return {Void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.setTopRowIndex = function(rowIndex){",
			"var scrollDiv = this.getElementById(this.id + \"_scrollY_div\");",
			"(rowIndex <= 0) && (rowIndex = 0);",

			"if(this.lastTopRowIndex !== null){",
				"( rowIndex > this.lastTopRowIndex ) && ( rowIndex = parseInt(this.lastTopRowIndex + 0.5, 10) );",
			"}else{",
			// 스크롤바가 있는 경우, 마지막 행이 데이터 끝을 넘지 않도록 rowIndex를 보정한다.
			"if(scrollDiv.offsetHeight < scrollDiv.scrollHeight){",

				"if(this.rowIndex < rowIndex){",
					"rowIndex = ( rowIndex + this.lastIndex   >= this.getDataLength() ) ? ( this.getDataLength() - this.lastIndex -1) : rowIndex;",
					"if(rowIndex > this.rowIndex + this.lastIndex){",
						"this.adjustDraw_keepTop = true;",
					"}",
				"}",
			"}else{",
				// 스크롤바가 없으면 항상 첫 행부터 보인다.
					"rowIndex = 0;",
			"}",
			"}",

			"if(this.rowIndex != rowIndex){",
			// delayedDraw 가 true일 경우 그리드를 그리지 않음.
				"if(this.delayedDraw({rowIndex : rowIndex})){",
					"return;",
				"}",
			"this.scrollEvent = false;",			// 강제 스크롤 이동시 scrollEvent 발생하지 않게.
			"this.checkScrollEnd = true;",
			"scrollDiv.scrollTop = 20*rowIndex;",
			"this.drawData(rowIndex);",
			"}",
		"};",



		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @description
		 * viewport에 그려진 그리드의 스크롤 영역 내에서 최하단 row index를 반환한다.
		 * rowIndex + lastIndex 이며, 그려진 행이 없으면 -1 이다.
		 * @return {Integer}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getBottomRowIndex = function(){",
			"return this.rowIndex >= 0 ? this.rowIndex + this.lastIndex : -1;",
		"};",



		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @description
		 * 지정row index 가 그리드 bottom index가 되도록 화면을 스크롤을 이동시킨다.
		 * @param {Integer} rowIndex
		 * @return {Void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.setBottomRowIndex = function(rowIndex){",
			"this.drawBottomData(rowIndex);",
		"};",

	/********************************** Row Issue **********************************/

		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @description
		 * 그리드 데이터 셀 Element의 위치 (top / left) 를 반환한다.
		 * @param {Number} row
		 * @param {String | Number} col
		 * @param {String} dimension
		 * @return {Number} 그리드 데이터 셀 Element의 위치
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getCellPosition = function(row, col, dimension){",
			"var col = this.getColumnIndex(col);",
			"var dimension = (dimension || '').toLowerCase();",
			"var td = this.data_td_list[col + (row * this.oneRowDataLength)];",
			"if(dimension == \"top\"){",
				"return td.offsetTop;",
			"}else if(dimension == \"left\"){",
				"return td.offsetLeft;",
			"}",
			"return null;",
		"};",

		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @description
		 * 그리드 데이터 셀 Element의 Size (width / height) 를 반환한다.
		 * @param {Number} row
		 * @param {String | Number} col
		 * @param {String} dimension
		 * @return {Number} 그리드 데이터 셀 Element의 size
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getCellSize = function(row, col, dimension){",
			"var col = this.getColumnIndex(col);",
			"var dimension = (dimension || '').toLowerCase();",
			"var td = this.data_td_list[col + (row * this.oneRowDataLength)];",
			"if(dimension == \"width\"){",
				"return td.clientWidth;",
			"}else if(dimension == \"height\"){",
				"return td.clientHeight;",
			"}",
			"return null;",
		"};",

		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @description
		 * 그리드 헤더셀의 위치 (top / left) 를 반환한다.
		 * @param {String | Number} col
		 * @param {String} dimension
		 * @return {Number} 그리드 헤더셀의 위치
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getHeaderPosition = function(col, dimension){",
			"var dimension = (dimension || '').toLowerCase();",
			"var td = this.getHeaderLayer(col);",
			"if(dimension == \"top\"){",
				"var top = td.offsetTop;",
				"if(this.options.groupbyZone) {",
				"top += this.groupbyZoneStatus.groupbyZoneRender.offsetHeight;",
				"}",
				"return top;",
			"}else if(dimension == \"left\"){",
				"return td.offsetLeft;",
			"}",
			"return null;",
		"};",

		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @description
		 * 그리드 헤더셀의 Size (width / height) 를 반환한다.
		 * @param {String | Number} col
		 * @param {String} dimension
		 * @return {Number} 그리드 헤더셀의 size
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.getHeaderSize = function(col, dimension){",
			"var dimension = (dimension || '').toLowerCase();",
			"var td = this.getHeaderLayer(col);",
			"if(dimension == \"width\"){",
				"return td.clientWidth;",
			"}else if(dimension == \"height\"){",
				"return td.clientHeight;",
			"}",
			"return null;",
		"};",


			/**
			 * @memberof RenvaNix.uiplugin.grid
			 * @name setSummary
			 * @description
			 * 그리드의 summary 를 설정한다.
			 * @param {String} str
			 * @return {void}
			 */
			"RenvaNix.uiplugin.gridApiController.prototype.setSummary = function(str){",
				"var table = this.getElementById(this.id + '_body_table');",
				"table.setAttribute('summary', str);",
			"};",

			/**
			 * @memberof RenvaNix.uiplugin.grid
			 * @name setCaption
			 * @description
			 * 그리드의 caption 을 설정한다.
			 * @param {String} str
			 * @return {void}
			 */
			"RenvaNix.uiplugin.gridApiController.prototype.setCaption = function(str){",
				"var caption = this.render.getElementsByTagName(\"caption\")[0];",
				"if(caption){",
					"caption.innerHTML = str;",
				"}else{",
					// caption 이 없는 경우 생성한 다음, 첫 colgroup 앞에 위치시킨다.
					"caption = document.createElement(\"caption\");",
					"caption.innerHTML = str;",
					"var colgroup = this.render.getElementsByTagName(\"colgroup\")[0];",
					"colgroup.parentNode.insertBefore( caption, colgroup);",
				"}",
			"};",





	/****************************** Grid API ******************************/


		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name groupby
		 * @description
		 * groupbyOptions 정보를 활용하여 데이터를 그룹바이한다.
		 * @param {Object} groupbyOptions
		 * @return {Void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.groupby = function(groupbyOptions){",
			"var sortIndexArr = (typeof groupbyOptions.sortIndex == 'string') ? groupbyOptions.sortIndex.split(\" \") : groupbyOptions.sortIndex;",
			"var sortOrderArr = (typeof groupbyOptions.sortOrder == 'string') ? groupbyOptions.sortOrder.split(\" \") : groupbyOptions.sortOrder;",
			"var len = sortIndexArr.length;",

			"if( this.options.groupbyMaxCount != -1 ){", //Grid option groupbyMaxCount 보다 groupby 요청 sortIndex 숫자가 작은지 검사
				"if( this.options.groupbyMaxCount < len ){",
					"RenvaNix.logger.printLog('groupby max column count has been exceeded.');",
					"return;",
				"}",
			"}",

			"var groupbyOptions = groupbyOptions || {};",
			"this.removeFocusedCell();",// 이전 포커스된셀 초기화
			"this.dataFilter.clear();",
			"this.clearHeaderSort();",
			"this._sortArr = [];", // sort status 초기화


			"if(groupbyOptions.filter){",
				"for(var key in groupbyOptions.filter){",

					"var regExp;",
					"var filterKey = groupbyOptions.filter[key];",
					"if(filterKey.constructor == (/a/).constructor){", // regExp
						"regExp = filterKey;",
					"}else if( (typeof filterKey == 'object') ){",
							"filterKey = (filterKey.length == 0) ? '/^[a-z0-9_-]{3,16}$/' : filterKey.join('|');", // 배열내 요소 '|'(or)로 concat
							"regExp = new RegExp(filterKey, 'gi');",
						"}",
					"if(regExp){",
						"this.setColumnFilter({",
							"type     : 'regExp',",
							"colIndex : key,",
							"key      : regExp,",
							"condition: 'and'",
						"});",
					"}",
				"}",
			"}",

			"if(groupbyOptions.sortOrder && groupbyOptions.sortIndex){",
				"this.multisort(groupbyOptions);",
			"}",


			"this.groupbyInfo = {};",
			"this.statusArr = [];",
			// groupby 로직 시작
			"var totalColIndex = this.getTotalCol();",
			"var backupFilteredRowIndexArr = this.filteredRowIndexArr;",

			"var newFilteredRowIndexArr = [];",
			"var rowNumArr = [];",
			"var rowIndex = 0;",
			"var prevTempArr = [];",
			"var tempArr = [];",
			"var nextTempArr = [];",

			"this.groupbyStatus.groupbyRowIndexArr =  this.filteredRowIndexArr.slice();",
			"this.groupbyStatus.groupbyDepthDelimiter = '||';", // 데이터 깊이를 연결할때 사용되는 delimiter


			// 그룹바이에 해당하는 컬럼의 첫번째 row의 data값 가져옴
			"for(var i=0; i<len; i++){",
				"var index = parseInt(sortIndexArr[i], 10);",
				"sortIndexArr[i] = isNaN(index) ? this.getColumnIndex(sortIndexArr[i]) : index;",
				"nextTempArr[i] = this.getCellData(backupFilteredRowIndexArr[0], sortIndexArr[i], 3);", //3 : display type
			"}",

			// 화면에 상태를 쫓아가기위해 필요한 정보
			"this.groupbyStatus.grouped = true;",
			"this.groupbyStatus.filter = groupbyOptions.filter || {};",
			"this.groupbyStatus.sortIndexArr = sortIndexArr;",
			"this.groupbyStatus.sortOrderArr = sortOrderArr;",
			"this.groupbyStatus.headerValueObj = {};",
			"this.groupbyStatus.footerValueObj = {};",

			"if(!groupbyOptions.keepDisplayOptions){",
				"this.groupbyDisplayOptions = {};",
				"this.groupbyDisplayOptions.rowNumHeader = groupbyOptions.rowNumHeader || {};",
				"this.groupbyDisplayOptions.rowStatusHeader = groupbyOptions.rowStatusHeader || {};",
				"this.groupbyDisplayOptions.groupbyHeader = groupbyOptions.groupbyHeader || [];",
				"this.groupbyDisplayOptions.rowNumFooter = groupbyOptions.rowNumFooter || {};",
				"this.groupbyDisplayOptions.rowStatusFooter = groupbyOptions.rowStatusFooter || {};",
				"this.groupbyDisplayOptions.groupbyFooter = groupbyOptions.groupbyFooter || [];",
				"this.groupbyDisplayOptions.closeGroup = groupbyOptions.closeGroup || false;",
			"}",

			// *** 그룹바이에 대한 로직 ***
			// 헤더, 헤더바디, 푸터로 구성, 헤더와푸터는 그룹(단계)의 처음과 끝에 위치함,
			"for(var i=0; i<backupFilteredRowIndexArr.length; i++){",
				"prevTempArr = tempArr;",
				"tempArr = nextTempArr;",
				"if(i > 0){",
					"var foundFooter = false;",
					"var footerArr = [];",

					// 그룹바이 컬럼 값이 이전 행과 달라진 단계부터 그 아래 단계까지 푸터를 만든다.
					"for(var j=0; j<len; j++){",
						"var headerID = prevTempArr.slice(0, j + 1).join(this.groupbyStatus.groupbyDepthDelimiter);", // 그룹아이디 생성 ['M', 'A'] => "M||A"
						"if(foundFooter || (prevTempArr[j] != tempArr[j])){",
							"foundFooter = true;",
							// 푸터를 생성
							"var footerInfo = {",
								"type : 'footer',",
								"groupId : headerID,",
								"depth : j,",
								"status : 'open',",
								"index : ''",
							"};",
							"this.groupbyInfo[headerID] = this.groupbyInfo[headerID] ? this.groupbyInfo[headerID] : {};", // 그룹정보 생성
							"this.groupbyInfo[headerID].footer = footerInfo;", // 푸터에 대한 정보 저장 끝
							"footerArr.push(footerInfo);", // 가장 깊은 단계의 푸터부터 추가하기 위해 모아둔다.
						"}",
					"}",

					// 푸터가 있으면 추가함.
					"for(var j=footerArr.length-1; j>=0; j--){",
						"footerArr[j].index = newFilteredRowIndexArr.length;",
						"newFilteredRowIndexArr.push(footerArr[j]);",
						"rowNumArr.push('footer');",
					"}",
				"}",

				// 첫 행이거나 그룹바이 컬럼 값이 이전 행과 달라진 단계부터 헤더를 만든다.
				"var foundHeader = false;",
				"for(var j=0; j<len; j++){",
					"var headerID = tempArr.slice(0, j + 1).join(this.groupbyStatus.groupbyDepthDelimiter);",
					"if(foundHeader || (i == 0) || (prevTempArr[j] != tempArr[j])) {",
						"foundHeader = true;",
						// 헤더를 생성
						"var headerInfo = {",
							"type: 'header',",
							"groupId: headerID,",
							"depth: j,",
							"status: 'open',", // open | closed
							"index: newFilteredRowIndexArr.length",
						"};",
						"this.groupbyInfo[headerID] = {",
							"header : headerInfo",
						"};", // 그룹정보 생성
						"newFilteredRowIndexArr.push(headerInfo);",
						"rowNumArr.push('header');",
					"}",
				"};",

				// 데이터 add
				"newFilteredRowIndexArr.push(backupFilteredRowIndexArr[i]);", // origin rowIndex
				"rowNumArr.push(rowIndex++);",
				"nextTempArr = [];",
				"for(var j=0; j<len; j++){",
					"nextTempArr[j] = this.getCellData(backupFilteredRowIndexArr[i + 1], sortIndexArr[j], 3);",
				"}",
			"}", // 데이터 Loop 끝

			// 마지막 그룹의 푸터를 가장 깊은 단계부터 추가
			"if(rowNumArr.length > 0){",
				"for(var i=len-1; i>=0; i--){",
					"var headerID = tempArr.slice(0, i + 1).join(this.groupbyStatus.groupbyDepthDelimiter);",
					"var footerInfo = {",
						"type : 'footer',",
						"groupId : headerID,",
						"depth : i,",
						"status : 'open',",
						"index : newFilteredRowIndexArr.length",
					"};",
					"this.groupbyInfo[headerID] = this.groupbyInfo[headerID] ? this.groupbyInfo[headerID] : {};", // 그룹정보 생성
					"this.groupbyInfo[headerID].footer = footerInfo;", // 푸터에 대한 정보 저장 끝
					"newFilteredRowIndexArr.push(footerInfo);",
					"rowNumArr.push('footer');",
				"}",
			"}",
			"this.filteredRowIndexArr = newFilteredRowIndexArr;",
			"this.rowNumArr = rowNumArr;",

			// closeGroup 옵션이면 가장 깊은 단계의 그룹을 접는다.
			"if(this.groupbyDisplayOptions.closeGroup && rowNumArr.length > 0){",
				"for(var key in this.groupbyInfo){",
					"var headerInfo = this.groupbyInfo[key].header;",
					"var groupIdArr = headerInfo.groupId.split(this.groupbyStatus.groupbyDepthDelimiter);",
					"if(len == groupIdArr.length){",
						"if(( typeof headerInfo != 'number' ) && this.filteredRowIndexArr[headerInfo.index] == headerInfo){",
							"this._foldRow(headerInfo);",
						"}",
					"}",
				"}",
			"}",

			"this.lastTopRowIndex = null;",
			"this.rowIndex = 0;",
			"this.setScrollYHeight();",
			"this.notifyDataChanged();",
			"this.drawFooter();",
			"this.drawHeader();",
			"if(this.options.groupbyZoneMessage){",
				"this.hideGroupbyZoneMessage();",
			"}",
			"if(this.options.groupbyZone){",
				"this.syncWithGroupbyZone();", // groupbyZone 채움
			"}",

			"var filterLen = sortIndexArr.length;",
			"if(!this.groupbyStatus.groupbyDepthInfoObj || (filterLen > this.groupbyStatus.beforeSortIndexLength)) {",
				"this.groupbyStatus.groupbyDepthInfoObj = this.groupbyStatus.groupbyDepthInfoObj || {};",
				// 마지막 컬럼의 그룹바이 레벨 정보만 갱신
				"var colId = this.getColumnID(sortIndexArr[filterLen - 1]);",
				"this.groupbyStatus.groupbyDepthInfoObj[colId] = this.createGroupbyDepthInfo(filterLen -1);",
			"}",
			"this.groupbyStatus.beforeSortIndexLength = filterLen;",
			"this.dataFilter.customFilterStatusObj = {};",
			"if(WebSquare.util.isIE('8')){",
				"this.drawData(0, null, \"async\");",
			"}",
		"};",

		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name clearGroupby
		 * @description
		 * 그리드의 그룹바이 해제
		 * @return {Void}
		 */
		"RenvaNix.uiplugin.dataController.prototype.clearGroupby = function(){",
			"try{",
				"this.clearFilter();",
				"this.clearHeaderSort();",
				"this.clearGroupbyZone();",

				"if(WebSquare.util.isIE('8')){",
					"this.drawData(0, null, \"async\");",
				"}",
				"if(this.options.groupbyZoneMessage){",
					"this.showGroupbyZoneMessage();",
				"}",
				"if(this.groupbyFilterList && this.groupbyFilterScrollView){",
					"this.hideGroupbyFilterList();",
				"}",

				"this.groupbyStatus = {};",
				"this.groupbyZoneStatus.beforeOpenedColIndex = null;",
				"this.groupbyZoneStatus.beforeOpenedColTagName = null;",
				"this.groupbyZoneStatus.clickedHeaderInfo = null;",
				"this.groupbyDisplayOptions = null;",

			"}catch(e){",
				"RenvaNix.exception.printStackTrace(e, null, this);",
			"}",
		"};",


		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name toggleGroup
		 * @description
		 * groupId 에 해당하는 그룹의 하위 행을 접거나 편다.
		 * @param {String} groupId
		 * @return {Void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.toggleGroup = function(groupId){",
			"if(!this.groupbyInfo[groupId]){",
				"return;",
			"}",

			"var headerInfo = this.groupbyInfo[groupId].header;",
			/* 헤더가 현재 목록에 보이는 경우에만 접거나 편다. */
			"if(( typeof headerInfo != 'number' ) && this.filteredRowIndexArr[headerInfo.index] == headerInfo){",
				"if(headerInfo.status == 'open'){",
					"this._foldRow(headerInfo);",
				"}else{",
					"this._unfoldRow(headerInfo);",
				"}",


				"this.lastTopRowIndex = null;",
				"this.setScrollYHeight();",

				"if(headerInfo.status == 'open'){",
					"this.notifyRowInserted(headerInfo.index);",
				"}else{",
					"this.notifyRowChanged(headerInfo.index);",
				"}",
				"this.removeFocusedCell();",
				"this.drawFooter();",

			"}",
		"};",

		"RenvaNix.uiplugin.gridApiController.prototype._foldRow = function( headerInfo ){",
			"if( headerInfo.status == 'open' ){",
				"headerInfo.status = \"closed\";",

				"var footerInfo = this.groupbyInfo[headerInfo.groupId].footer;",

				// 헤더와 푸터 사이의 행만 떼어내고, 헤더와 푸터는 filteredRowIndexArr에 남긴다.
				"headerInfo.closedChildArr = this.filteredRowIndexArr.splice( headerInfo.index+1, footerInfo.index - headerInfo.index - 1);",
				// 접힌 행을 groupbyRowIndexArr에서 제외
				"var tInd = [];",
				"for( var j=0; j<this.groupbyStatus.groupbyRowIndexArr.length; j++ ){",

					"var sFound = false;",
					"for( var i=0; i<headerInfo.closedChildArr.length; i++ ){",
						"if( this.groupbyStatus.groupbyRowIndexArr[j] == headerInfo.closedChildArr[i] ){",
							"sFound = true;",
						"}",
					"}",
					"if( !sFound ) {",

					"tInd.push( this.groupbyStatus.groupbyRowIndexArr[j] );",
					"}",
				"}",
				"this.groupbyStatus.groupbyRowIndexArr = tInd;",

				// 변경된 filteredRowIndexArr 기준으로 rowNumArr와 header, footer index 재계산
				"len = this.filteredRowIndexArr.length;",
				"var rowNum = 0;",
				"this.rowNumArr = [];",// reset
				"for(var i=0; i<len; i++){",
					"if(typeof this.filteredRowIndexArr[i] == 'number'){",
						"this.rowNumArr.push(rowNum++);",
					"}else{",
						"this.groupbyInfo[this.filteredRowIndexArr[i].groupId][this.filteredRowIndexArr[i].type].index = this.rowNumArr.length;", // update header, footer index
						"this.rowNumArr.push(this.filteredRowIndexArr[i].type);",
					"}",
				"}",
			"}",
		"};",

		"RenvaNix.uiplugin.gridApiController.prototype._unfoldRow = function( headerInfo ){",
			"if( headerInfo.status == 'closed' ){",
				"headerInfo.status = \"open\";",

				// 접어둔 행들을 헤더 바로 뒤에 다시 끼워 넣는다.
				"headerInfo.closedChildArr.unshift( headerInfo.index+1, 0 );",
				"[].splice.apply( this.filteredRowIndexArr, headerInfo.closedChildArr );",
				"headerInfo.closedChildArr = [];",

				"var rowNum = 0;",
				"this.rowNumArr = [];",
				"this.groupbyStatus.groupbyRowIndexArr = [];",
				"for(var i=0; i<this.filteredRowIndexArr.length; i++){",
					"if(typeof this.filteredRowIndexArr[i] == 'number'){",
						"this.rowNumArr.push(rowNum++);",
						"this.groupbyStatus.groupbyRowIndexArr.push(this.filteredRowIndexArr[i]);",
					"}else{",
						"this.groupbyInfo[this.filteredRowIndexArr[i].groupId][this.filteredRowIndexArr[i].type].index = this.rowNumArr.length;", // update header, footer index
						"this.rowNumArr.push(this.filteredRowIndexArr[i].type);",
					"}",
				"}",
			"}",
		"};",

		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name foldAll
		 * @description
		 * 그리드의 모든 row를 접는다.
		 * @return {Void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.foldAll = function(){",
			"for( var key in this.groupbyInfo ){",

				// 최상위(depth 0) 헤더만 접는다.
				"var headerInfo = this.groupbyInfo[key].header;",
				"if((headerInfo.status == 'open') && (headerInfo.depth == 0)) {",
					"this._foldRow( headerInfo );",
				"}",
			"}",
			"this.lastTopRowIndex = null;",
			/* 스크롤 위치를 유지한다. */
			"this.notifyDataChanged({",
				"keepTop : true",
			"});",
			"if(this.getDataLength() == 0) {",
				"this.removeFocusedCell();",
			"}",
			"this.setScrollYHeight();",

			"this.drawFooter();",
			"this.drawHeader();",
		"};",



		/**
		 * @memberof RenvaNix.uiplugin.grid
		 * @name unfoldAll
		 * @description
		 * 그리드의 모든 row를 펼친다.
		 * @return {Void}
		 */
		"RenvaNix.uiplugin.gridApiController.prototype.unfoldAll = function(){",
			"for(var i = 0; i < this.filteredRowIndexArr.length; i++) {",
				"var headerInfo = this.filteredRowIndexArr[i];",
				"if( ( typeof headerInfo != 'number' ) && (headerInfo.type == 'header') && (headerInfo.status == 'closed') ){",
					"this._unfoldRow( headerInfo );",
				"}",
			"}",
			"this.lastTopRowIndex = null;",
			/* 스크롤 위치를 유지한다. */
			"this.notifyDataChanged({",
				"keepTop : true",
			"});",
			"if(this.getDataLength() == 0) {",
				"this.removeFocusedCell();",
			"}",
			"this.setScrollYHeight();",

			"this.drawFooter();",
			"this.drawHeader();",
		"};",



		"RenvaNix.uiplugin.gridApiController.prototype.drawGroupData = function(td, groupInfo, rowIndex){",
			"var td = td;",
			"var offsetIndex = rowIndex * this.realRowDataLength;",
			"var len = this.realRowDataLength;",
			"var field, alignType, optionName, groupDepthInfo;",
			"if(groupInfo.type == 'header'){",
				"field = this.groupbyDisplayOptions.rowNumHeader;",
				"optionName = this.groupbyDisplayOptions.rowStatusHeader;",
				"groupDepthInfo = this.groupbyDisplayOptions.groupbyHeader;",
			"}else if(groupInfo.type == 'footer'){",
				"field = this.groupbyDisplayOptions.rowNumFooter;",
				"optionName = this.groupbyDisplayOptions.rowStatusFooter;",
				"groupDepthInfo = this.groupbyDisplayOptions.groupbyFooter;",
			"}else{",
				"td.innerHTML = '';",
				"return;",
			"}",

			// rowNum, rowStatus 셀을 먼저 그리고, 보이는 셀이 차지한 colSpan 만큼 남은 셀 개수를 줄인다.
			"if(this.options.rowNumVisible){",
				"this._drawGroupData( td, groupInfo, field);",
				"if(!field.hidden){",
					"len -= (field.colSpan || 1         );",
				"}",
				"offsetIndex++;",

				"td = this.all_data_td_list[offsetIndex];",
			"}",
			"if(this.options.rowStatusVisible){",
				"this._drawGroupData( td, groupInfo, optionName );",
				"if(!optionName.hidden){",
					"len -= (optionName.colSpan || 1         );",
				"}",
				"offsetIndex++;",
				"td = this.all_data_td_list[offsetIndex];",
			"}",


			"for(var j=0; j < len; j++){",

				"var groupDep = groupDepthInfo[j] || {};", // 셀 순서별 옵션
				"this._drawGroupData(td, groupInfo, groupDep);",

				"offsetIndex++;",
				"td = this.all_data_td_list[offsetIndex];",
			"}",
		"};",
		"RenvaNix.uiplugin.gridApiController.prototype._drawGroupData = function(td, groupInfo, groupOptions){",
			"try {",
				"var groupOptionClass = groupOptions['className'] || '';",
				"var className = 'gridBodyDefault w2grid_groupby w2grid_groupby_depth_' + groupInfo.depth + ' ' + groupOptionClass;", // groupOptionClass 를 최후에추가

				"td.className = className;",
				"td.innerHTML = '';",

				"var symbol = '&nbsp;&nbsp;';",

				// option 값들은 각 개별행마다 적용되어 그려져야 한다.
				"var colSpan = groupOptions.colSpan || 1;",
				"var value = groupOptions.value || '';",
				"var inputType = groupOptions.inputType || '';",
				"var depthVisible = groupOptions.depthVisible || false;",
				"var align = groupOptions.align || '';",
				"var expression = groupOptions.expression || '';",
				"var colSpan = groupOptions.colSpan || 1;",
				"var hidden = groupOptions.hidden ? 'none' : '';",
				"var displayFormatType = groupOptions.displayFormatType || 'text';",
				"var displayFormat = groupOptions.displayFormat || '';",
				"var formatter = groupOptions.displayFormatter || null;",
				"var displayFormatter;",
				"td.setAttribute('colSpan', colSpan);",
				"td.style[\"align\"] = '';", // 초기화
				"td.style[\"textAlign\"] = '';", // 초기화
                "td.style.display = hidden;",

				"if(inputType) {",
					"if(displayFormat || formatter){",
						"displayFormatter = new RenvaNix.format.createFormatter(displayFormatType, displayFormat, formatter);",
					"}",
					"switch(inputType){",
						"case 'toggleButton' :",
							"var toggleClass = (groupInfo.status == 'open') ? \"w2grid_minus\" : \"w2grid_plus\";",
							"var toggle =\"<span class='\" + toggleClass + \"' style='display:inline-block;\" + (align ? (\"float:\" + align + \";\") : \"\") + \" margin-left:\" + (groupInfo.depth * 20) + \"px;'></span>\";",
							"td.innerHTML += toggle;",
						"break;",
						"case 'expression' :",
							"if(expression) {",
								"var groupValue;",
								"var headerInfo = this.groupbyInfo[groupInfo.groupId].header;",
								"if(headerInfo.status == 'open'){",
									"var footerIndex;",
									"for(var i=headerInfo.index; i<this.filteredRowIndexArr.length; i++){",
										"var footerInfo = this.filteredRowIndexArr[i];",
										"if( (footerInfo.type == 'footer') && (footerInfo.depth == headerInfo.depth )) {",
											"footerIndex = footerInfo.index;",
											"break;",
										"}",
									"}",
									"groupValue = this.groupExpression(this.filteredRowIndexArr, headerInfo.index, footerIndex, expression, headerInfo);",
								"}else{",
									"groupValue = this.groupExpression(headerInfo.closedChildArr, 0, headerInfo.closedChildArr.length-1, expression, headerInfo);",
								"}",

							"if(displayFormatter){",
									"groupValue = displayFormatter.format(groupValue);",
								"}",
								"var expressionEl = \"<span style='display:inline-block;\" + (align ? (\"float:\" + align + \";\") : \"\") + \"''>\" + groupValue + \"</span>\";",
								"td.innerHTML += expressionEl;",
							"}",
						"default :",
					"}",
				"}",


				"if(depthVisible){",
					"var marginLeft = ''; ",
					"if(inputType != 'toggleButton'){",
						"marginLeft = 'margin-left: ' + (groupInfo.depth * 20) + 'px';",
					"}",
					"var depthStr = groupInfo.groupId.replaceAll(this.groupbyStatus.groupbyDepthDelimiter, \" - \").replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/'/g, '&#39;').replace(/\"/g, '&quot;');",
					"td.innerHTML += \"<span style='display:inline-block;\" + (align ? (\"float:\" + align + \";\") : \"\") + \" \" + (marginLeft ? marginLeft : \"\") + \"'>\" + depthStr + \"</span>\";",
				"}",

				"if(value){",
					"if(displayFormatter){",
						"value = displayFormatter.format(value);",
					"}",
					"td.innerHTML += \"<span style='display:inline-block;\" + (align ? (\"float:\" + align + \";\") : \"\") + \"'>\" + value + \"</span>\";",
				"}",
			"} catch(e){",
				"RenvaNix.exception.printStackTrace(e, null, this);",
			"}",
		"};",


		// eval 되는 식이 인자 이름을 직접 참조하므로 인자 이름을 바꾸면 안 된다.
		"RenvaNix.uiplugin.gridApiController.prototype.groupExpression = function(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex, obfuscator_expression, obfuscator_header){",
			"try{",
				"var str = obfuscator_expression;",
				// evaluate each operator with regular expression match
				"str = str.replace(/[sS][uU][mM][\\s]*[(]/g, 'this.groupbySum(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex,' );",
				"str = str.replace(/[aA][vV][gG][\\s]*[(]/g, 'this.groupbyAvg(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex,');",
				"str = str.replace(/[mM][aA][xX][\\s]*[(]/g, 'this.groupbyMax(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex,');",
				"str = str.replace(/[mM][iI][nN][\\s]*[(]/g, 'this.groupbyMin(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex,');",
				"str = str.replace(/[cC][oO][uU][nN][tT][\\s]*[(]/g, 'this.groupbyCount(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex');",
				"str = str.replace(/[dD][eE][pP][tT][hH][\\s]*[(]/g, 'this.groupbyDepth(obfuscator_header');",
				"str = str.replace(/[tT][oO][gG][gG][lL][eE][\\s]*[(]/g, 'this.groupbyToggle(obfuscator_header');",
				"str = str.replace(/[dD][eE][pP][tT][hH][sS][tT][rR][\\s]*[(]/g, 'this.groupbyDepthStr(obfuscator_header');",
				"str = eval(str);",
				"return str;",
			"}catch(e){",
				"RenvaNix.exception.printStackTrace(e, null, this);",
			"}",
		"};",
		"RenvaNix.uiplugin.gridApiController.prototype.groupbySum = function(arr, startIndex, endIndex, option){",
			"var colIndex = this.getColumnIndex(option);",
			"var sum = 0;",
			"for(var i = startIndex; i<=endIndex; i++){",
				"if(typeof arr[i] == 'number'){",
					"sum += (parseInt(this.getCellData(arr[i], colIndex, 3), 10) || 0);",
				"}else if(arr[i].type == 'header' && arr[i].status == 'closed'){",
					"sum += this.groupbySum(arr[i].closedChildArr, 0, arr[i].closedChildArr.length-1, option);",
				"}",
			"}",
			"return sum;",
		"};",
		"RenvaNix.uiplugin.gridApiController.prototype.groupbyAvg = function (arr, startIndex, endIndex, option){",
			"var sumNumObj = this._groupbyAvg(arr, startIndex, endIndex, option);",
			"return sumNumObj.sum / sumNumObj.number;",
		"};",
		"RenvaNix.uiplugin.gridApiController.prototype._groupbyAvg = function(arr, startIndex, endIndex, option){",
			"var colIndex = this.getColumnIndex(option);",
			"var sumNumObj = {};",
			"sumNumObj.sum = 0;",
			"sumNumObj.number = 0;",
			"for(var i = startIndex; i<=endIndex; i++){",
				"if(typeof arr[i] == 'number'){",
					/**
					* 조회된 rowIndex : 바로 연산및 갯수 카운트
					*/
					"sumNumObj.sum += parseInt(this.getCellData(arr[i], colIndex, 3) , 10) || 0;",
					"sumNumObj.number++;",
				"}else if(arr[i].type == 'header' && arr[i].status == 'closed'){",
					// 접힌 그룹은 하위 행들의 합계와 개수를 더한다.
					"var sumNumObj1 = this._groupbyAvg(arr[i].closedChildArr, 0, arr[i].closedChildArr.length-1, option);",
					"sumNumObj.sum += sumNumObj1.sum;",
					"sumNumObj.number += sumNumObj1.number;",
				"}",
			"}",
			"return sumNumObj;",
		"};",
		"RenvaNix.uiplugin.gridApiController.prototype.groupbyMax = function (arr, startIndex, endIndex, option){",
			"var colIndex = this.getColumnIndex(option);",
			"var temp = 0;",
			"var result = 0;",
			"var isFirstValueFound = false;",
			"for(var i=startIndex; i<=endIndex; i++){",
				"if(typeof arr[i] == 'number'){",
					"temp = parseInt( this.getCellData(arr[i], colIndex, 3), 10) || 0;",
				"}else if(arr[i].type == 'header' && arr[i].status == 'closed'){",
					"temp = this.groupbyMax(arr[i].closedChildArr, 0, arr[i].closedChildArr.length-1, option);",
				"}else{",
					"continue;",
				"}",

				"if(!isFirstValueFound) {",
					"result = temp;",
					"isFirstValueFound = true;",
				"}",

				"if(isFirstValueFound && (result < temp)){",
					"result = temp;",
				"}",
			"}",
			"return result;",
		"};",

		"RenvaNix.uiplugin.gridApiController.prototype.groupbyMin = function (arr, startIndex, endIndex, option){",
			"var colIndex = this.getColumnIndex(option);",
			"var temp = 0;",
			"var result;",
			"var isFirstValueFound = false;",
			"for(var i=startIndex; i<=endIndex; i++) {",
				"if(typeof arr[i] == 'number'){",
					"temp = parseInt( this.getCellData(arr[i], colIndex, 3), 10) || 0;",
				"}else if(arr[i].type == 'header' && arr[i].status == 'closed'){",
					"temp = this.groupbyMin(arr[i].closedChildArr, 0, arr[i].closedChildArr.length-1, option);",
				"}else{",
					"continue;",
				"}",

				"if(!isFirstValueFound) {",
					"result = temp;",
					"isFirstValueFound = true;",
				"}",

				"if(isFirstValueFound && (result > temp)){",
					"result = temp;",
				"}",
			"}",
			"return result;",
		"};",
		"RenvaNix.uiplugin.gridApiController.prototype.groupbyToggle = function(groupInfo){",
			"var toggleClass = (groupInfo.status == 'open') ? \"w2grid_minus\" : \"w2grid_plus\";",
			"var childCount = \"<span class='\" + toggleClass + \"' style='display:inline-block; margin-left:\" + (groupInfo.depth * 20) + \"px;'></span>\";",
			"return childCount;",
		"};",
		"RenvaNix.uiplugin.gridApiController.prototype.groupbyDepth = function(groupInfo){",
			"return groupInfo.depth;",
		"};",
		"RenvaNix.uiplugin.gridApiController.prototype.groupbyDepthStr = function(groupInfo){",
			"return groupInfo.groupId.replaceAll(this.groupbyStatus.groupbyDepthDelimiter, ' - ').replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/'/g, '&#39;').replace(/\"/g, '&quot;');",
		"};",
		"RenvaNix.uiplugin.gridApiController.prototype.groupbyCount = function(arr, startIndex, endIndex) {",
			"var result = 0;",
			"for(var i=startIndex; i<=endIndex; i++){",
				"if(typeof arr[i] == 'number'){",
					"result++;",
				"}else if(arr[i].type == 'header' && arr[i].status == 'closed'){",
					"result += this.groupbyCount(arr[i].closedChildArr, 0, arr[i].closedChildArr.length-1);",
				"}",
			"}",
			"return result;",
		"};",






	/**
	 * @memberof RenvaNix.uiplugin.grid
	 * @name setCellOption
	 * @description
	 * cell에 대해서 관련 option을 설정정한다.
	 * @param {Number} row
	 * @param {Number|String} target
	 * @param {String} key 설정할 option key (viewType 만 있음)
	 * @param {String} value 설정할 option value
	 * @return {Void}
	 */
	"RenvaNix.uiplugin.gridApiController.prototype.setCellOption = function(row, col, key, val) {",
		"var extendObj = this.getExtraDataObj(\"cell\", row, col);",
		"switch(key){",
			"case \"viewType\" :",
				"extendObj.key = val;",
				"if(this.rowIndex >= 0){",
					"this.drawCellData(row - this.rowIndex, row, col);",
				"}",
			"break;",
			"default :",
				"$l('[' + this.id + '] ' + key + '에 대한 변경은 처리할 수 없습니다.')",
		"}",
	"};",

	/**
	 * @memberof RenvaNix.uiplugin.grid
	 * @name getCellOption
	 * @description
	 * cell에 대한 관련 option값을 반환한다.
	 * @param {Number} row
	 * @param {Number} col
	 * @param {String} key 반환할 option key (viewType 만 있음)
	 * @return {String} 설정된 cell context option value
	 */
	"RenvaNix.uiplugin.gridApiController.prototype.getCellOption = function(row, col, key) {",
		"var extendObj = this.getExtraDataObj(\"cell\", row, col);",
		"if(extendObj.key == null){",
			"return this.getCellInfo(col).options[key];",
		"}else{",
			"return extendObj.key;",
		"}",
	"};",

	/**
	 * @memberof RenvaNix.uiplugin.grid
	 * @name ungroupColumn
	 * @description
	 * target column에 대한 그룹을 해제한다.
	 * @param {String | Number} target(column)
	 * @return {void}
	 */
	"RenvaNix.uiplugin.gridApiController.prototype.ungroupColumn = function(target) {",
		"try{",
			"if(!this.groupbyStatus.grouped) { return; }",
			"var colIndex;",
			"if(typeof target == 'string'){",
				"colIndex = this.getColumnIndex(target);",
			"}else if(typeof target == 'number'){",
				"colIndex = target;",
			"}",
			"var found = true;",
			"for(var i=0; i<this.groupbyStatus.sortIndexArr.length; i++){",
				"if(this.groupbyStatus.sortIndexArr[i] == colIndex){",

					"this.groupbyStatus.sortIndexArr.splice(i, 1);",
					"this.groupbyStatus.sortOrderArr.splice(i, 1);",
					"delete this.groupbyStatus.groupbyDepthInfoObj[this.getColumnID(colIndex)];",
					"delete this.groupbyStatus.filter[this.getColumnID(colIndex)];",
					"found = false;",
					"break;",
				"}",
			"}",
			"if(found){",
				"return;",
			"}",
			"if(this.groupbyStatus.sortIndexArr.length == 0){",
				"this.clearGroupby();",
			"}else{",
				// 남은 컬럼으로 다시 그룹바이
				"var option = this.groupbyDisplayOptions;",
				"option.filter = this.groupbyStatus.filter;",
				"option.sortIndex = this.groupbyStatus.sortIndexArr;",
				"option.sortOrder = this.groupbyStatus.sortOrderArr;",
				"this.groupby(option);",
			"}",
		"}catch(e){",
			"RenvaNix.exception.printStackTrace(e, null, this);",
		"}",
	"};",

	/**
	 * @memberof RenvaNix.uiplugin.grid
	 * @name changeGroupDepth
	 * @description
	 * 그룹바이 depth 변경
	 * @param {String | Number} sourceTarget(column)
	 * @param {String | Number} destTarget(column)
	 * @return {void}
	 */
	"RenvaNix.uiplugin.gridApiController.prototype.changeGroupDepth = function(sourceTarget, destTarget) {",
		"try{",
			"if(!this.groupbyStatus.grouped) { return; }",
			"var sourceIndex;",
			"if(typeof sourceTarget == 'string'){",
				"sourceIndex = this.getColumnIndex(sourceTarget);",
			"}else if(typeof sourceTarget == 'number'){",
				"sourceIndex = sourceTarget;",
			"}",
			"var destIndex;",
			"if(typeof destTarget == 'string'){",
				"destIndex = this.getColumnIndex(destTarget);",
			"}else if(typeof destTarget == 'number'){",
				"destIndex = destTarget;",
			"}",
			"var sourceDelete;",
			"var destInsert;",
			"for(var i=0; i<this.groupbyStatus.sortIndexArr.length; i++){",
				"if(this.groupbyStatus.sortIndexArr[i] == sourceIndex){",
					"sourceDelete = i;",
				"}",
				"if(this.groupbyStatus.sortIndexArr[i] == destIndex){",
					"destInsert = i;",
				"}",
			"}",
			"if(typeof(sourceDelete) != 'number' || typeof(destInsert) != 'number' || sourceDelete == destInsert){",
				"return;",
			"}",
			"this.groupbyStatus.sortIndexArr.splice(sourceDelete, 1);",
			"this.groupbyStatus.sortIndexArr.splice(destInsert, 0, sourceIndex);",

			"var sortOrder = this.groupbyStatus.sortOrderArr.splice(sourceDelete, 1);",
			"this.groupbyStatus.sortOrderArr.splice(destInsert, 0, sortOrder);",

			// 바뀐 순서로 다시 그룹바이
			"var option = this.groupbyDisplayOptions;",
			"option.filter = this.groupbyStatus.filter;",
			"option.sortIndex = this.groupbyStatus.sortIndexArr;",
			"option.sortOrder = this.groupbyStatus.sortOrderArr;",
			"this.groupby(option);",
		"}catch(e){",
			"RenvaNix.exception.printStackTrace(e, null, this);",
		"}",
	"};",

	/**
	 * @memberof RenvaNix.uiplugin.grid
	 * @name removeGroupbyFilterList
	 * @description
	 * 그룹바이 필터 옵션 목록 엘리먼트 삭제
	 * @return {void}
	 */
	"RenvaNix.uiplugin.gridApiController.prototype.removeGroupbyFilterList = function() {",
		"try{",
			"if(this.groupbyFilterList && this.groupbyFilterScrollView){",
				"this.groupbyFilterList.remove();",
				"this.groupbyFilterScrollView.remove();",
			"}",
		"}catch(e){",
			"RenvaNix.exception.printStackTrace(e, null, this);",
		"}",
	"};",


	/**
	 * @memberof RenvaNix.uiplugin.grid
	 * @name createGroupbyDepthInfo
	 * @description
	 * 그룹바이 레벨 정보를 반환
	 * @return {Array} 해당 레벨의 중복 없는 정렬된 그룹 값 목록
	 */
	"RenvaNix.uiplugin.gridApiController.prototype.createGroupbyDepthInfo = function(level) {",
		"try{",
			"var tmpGroupInfo = {};",
			"for(var key in this.groupbyInfo){",
				"var condition = [key];",
				"var valueArr = key.split(this.groupbyStatus.groupbyDepthDelimiter);",
				"var depth = valueArr.length - condition.length;",
				"var value = valueArr[valueArr.length -1];",
				"if(!tmpGroupInfo[depth]){",
					"tmpGroupInfo[depth] = [];",
				"}",
				"if(tmpGroupInfo[depth].length == 0){",
					"tmpGroupInfo[depth].push(value);",
				"}else{",
					"distinct = true;",

					"for(var i=0; i<tmpGroupInfo[depth].length; i++){",
						"if(value == tmpGroupInfo[depth][i]){",
							"distinct = false;",
							"break;",
						"}",
					"}",
					"if(distinct){",
						"tmpGroupInfo[depth].push(value);",
						"tmpGroupInfo[depth].sort();",
					"}",
				"}",
			"}",
			"return tmpGroupInfo[level];",

		"}catch(e){",
			"RenvaNix.exception.printStackTrace(e, null, this);",
		"}",
	"};",

	/**
	 * @memberof RenvaNix.uiplugin.grid
	 * @name isEditing
	 * @description
	 * 그리드가 편집 중인지 확인한다.
	 * @return {Boolean} true(편집중) - false(편집중이지 않음)
	 */
	"RenvaNix.uiplugin.gridApiController.prototype.isEditing = function() {",
		"try{",
			"return !!this.editedCell;",
		"}catch(e){",
			"RenvaNix.exception.printStackTrace(e, null, this);",
		"}",
	"};",


	/**
	 * @memberof RenvaNix.uiplugin.grid
	 * @name getFixedColumnLastIndex
	 * @description
	 * fixed grid 에서 숨겨진 컬럼을 건너뛰어 fixedColumn 범위의 마지막 인덱스를 반환한다.
	 * @return {Number}
	 */
	"RenvaNix.uiplugin.gridApiController.prototype.getFixedColumnLastIndex = function() {",
		"try{",
			"var colCount = this.options.fixedColumn + this.defaultColCnt;",
			"var cnt = 0;",
			"for(var i=0; i<this.hiddenList.length; i++){",
				"if(!this.hiddenList[i]) { cnt++; }",
				"if(cnt == colCount) {",
					"return (i+1);",
				"}",
			"}",
			"return colCount;",
		"}catch(e){",
			"RenvaNix.exception.printStackTrace(e, null, this);",
			"return (this.options.fixedColumn + this.defaultColCnt);",
		"}",
	"};",


		""

	};//end source

	
	/**
	 * Every definition below is joined into one script string, and the constructor comes first
	 * because assigning RenvaNix.uiplugin.gridApiController again after the prototype methods
	 * would replace the function and drop every method already attached to its prototype.
	 */
	public String[] source2 = {"" +
			
			//constructor
			"\nRenvaNix.uiplugin.gridApiController=function(_1){};\n\n"+
				
			//setStartRowNumber
			"RenvaNix.uiplugin.gridApiController.prototype.setStartRowNumber=function(_2){\n"+
				"this.startRowNumber=_2;\n"+
				//_drawRowNumData()
				"for(var i=0;i<=this.lastIndex;i++){\n"+
					"this._drawRowNumData(i,i+this.rowIndex);\n"+
				"}\n"+
			"};\n\n"+
			
			//setNoResultMessage
			"RenvaNix.uiplugin.gridApiController.prototype.setNoResultMessage=function(_4){\n"+
				"this.options.noResultMessage=_4;\n"+
				"this.displayNoResultMessage();\n"+
			"};\n\n"+
			
			//checkAll
			"RenvaNix.uiplugin.gridApiController.prototype.checkAll=function(_5,_6){\n"+
				"var _7=this.getCellInfo(_5);\n"+
				"if(_7.options.inputType!=\"checkbox\"){\n"+
					"$l(\"선택하신 컬럼은 checkbox가 아닙니다.\");\n"+
					"return;\n"+
				"}\n"+
				"var _8=_7.options.trueValue;\n"+
				"var _9=_7.options.falseValue;\n"+
				"this.drawFooterStatus=false;\n"+
				"for(var i=0;i<this.getDataLength();i++){\n"+
					"data=this.getCellData(i,_5);\n"+
					"if(_6==1||_6==true){\n"+
						"if(data!=_8){\n"+
							"this.setCellData(i,_5,_8);\n"+
					    "}\n"+
					"}else{\n"+
						"if(_6==0||_6==false){\n"+
							"if(data!=_9){\n"+
								"this.setCellData(i,_5,_9);\n"+
						    "}\n"+
						"}else{\n"+
							"var _b=(data==_8)?_9:_8;\n"+
							"this.setCellData(i,_5,_b);\n"+
					    "}\n"+
					"}\n"+
				"}\n"+
				"this.drawFooterStatus=true;\n"+
				"this.drawFooter();\n"+
				"this.drawHeader();\n"+
			"};\n\n"+
			
			//getColumnType 
			"RenvaNix.uiplugin.gridApiController.prototype.getColumnType=function(_c){\n"+
				"var _d=this.getCellInfo(_c);\n"+
				"return _d.options.inputType;\n"+
			"};\n\n"+
			
			//getDefaultStyle 
			"RenvaNix.uiplugin.gridApiController.prototype.getDefaultStyle=function(){\n"+
				"return this.options.style;\n"+
			"};\n\n"+
			
			//setCellChecked
			"RenvaNix.uiplugin.gridApiController.prototype.setCellChecked=function(_e,_f,_10){\n"+
				"if(typeof _10!=\"boolean\"){\n"+
					"alert(\"입력데이터가 옳바르지 않습니다. true/false boolean 타입으로 입력하세요\");\n"+
					"return;\n"+
				"}\n"+
				"var _11=this.getCellInfo(_f);\n"+
				"if(_11.options.inputType!=\"checkbox\"&&_11.options.inputType!=\"radio\"){\n"+
					"alert(\"checkbox나 radio가 아닙니다.\");\n"+
					"return;\n"+
				"}\n"+
				"if(_11.options.inputType==\"radio\"&&_10!=false){\n"+
					"for(var i=0;i<this.getDataLength();i++){\n"+
						"this.setCellData(i,_f,_11.options.falseValue);\n"+
					"}\n"+		
					"this.drawColumnData(_f);\n"+
				"}\n"+
				"if(_10==true){\n"+
					"_10=_11.options.trueValue;\n"+
				"}else{\n"+
					"_10=_11.options.falseValue;\n"+
				"}\n"+
				"this.setCellData(_e,_f,_10);\n"+
			"};\n\n"+	
			
			//getGridHTML 
			"RenvaNix.uiplugin.gridApiController.prototype.getGridHTML=function(){\n"+
				"alert(\"현재 구현중\");\n"+
			"};\n\n"+
			
			//setColumnDefaultValue 
			"RenvaNix.uiplugin.gridApiController.prototype.setColumnDefaultValue=function(_13,_14){\n"+
				"try{\n"+
					"var _15=this.getCellInfo(_13);\n"+
					"_15.options.defaultValue=_14;\n"+
					"this.drawColumnData(_13);\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
			"};\n\n"+
			
			//redrawColumn
			"RenvaNix.uiplugin.gridApiController.prototype.redrawColumn=function(_16,_17){\n"+
				"try{\n"+
					"var _18=typeof _17==\"undefined\"?true:_17;\n"+
					"this.drawColumnData(_16,_18);\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
			"};\n\n"+
			
			//getDrawCount 
			"RenvaNix.uiplugin.gridApiController.prototype.getDrawCount=function(){\n"+
				"return this.getVisibleRowNum();\n"+
			"};\n\n"+
			
			//getVisibleRowNum 
			"RenvaNix.uiplugin.gridApiController.prototype.getVisibleRowNum=function(){\n"+
				"return this.rowIndex>=0?this.lastIndex+1:0;\n"+
			"};\n\n"+
			
			//getTopRowIndex 
			"RenvaNix.uiplugin.gridApiController.prototype.getTopRowIndex=function(){\n"+
				"return this.rowIndex;\n"+
			"};\n\n"+
			
			//setTopRowIndex 
			"RenvaNix.uiplugin.gridApiController.prototype.setTopRowIndex=function(_19){\n"+
				"var _1a=this.getElementById(this.id+\"_scrollY_div\");\n"+
				"(_19<=0)&&(_19=0);\n"+
				"if(this.lastTopRowIndex!==null){\n"+
					"(_19>this.lastTopRowIndex)&&(_19=parseInt(this.lastTopRowIndex+0.5,10));\n"+
				"}else{\n"+
					"if(_1a.offsetHeight<_1a.scrollHeight){\n"+
						"if(this.rowIndex<_19){\n"+
							"_19=(_19+this.lastIndex+1>this.getDataLength())?this.getDataLength()-this.lastIndex-1:_19;\n"+
							"if(_19>this.rowIndex+this.lastIndex){\n"+
								"this.adjustDraw_keepTop=true;\n"+
							"}\n"+
						"}\n"+
					"}else{\n"+
						"_19=0;\n"+
					"}\n"+
				"}\n"+
				"if(this.rowIndex!=_19){\n"+
					"if(this.delayedDraw({rowIndex:_19})){\n"+
						"return;\n"+
					"}\n"+
					"this.scrollEvent=false;\n"+
					"this.checkScrollEnd=true;\n"+
					"_1a.scrollTop=20*_19;\n"+
					"this.drawData(_19);\n"+
				"}\n"+
			"};\n\n"+
			
			//getBottomRowIndex 
			"RenvaNix.uiplugin.gridApiController.prototype.getBottomRowIndex=function(){\n"+
				"return this.rowIndex>=0?this.rowIndex+this.lastIndex:-1;\n"+
			"};\n\n"+
			
			//setBottomRowIndex 
			"RenvaNix.uiplugin.gridApiController.prototype.setBottomRowIndex=function(_1b){\n"+
				"this.drawBottomData(_1b);\n"+
			"};\n\n"+
			
			//getCellPosition 
			"RenvaNix.uiplugin.gridApiController.prototype.getCellPosition=function(row,_1d,_1e){\n"+
				"var _1d=this.getColumnIndex(_1d);\n"+
				"var _1e=(_1e||\"\").toLowerCase();\n"+
				"var td=this.data_td_list[_1d+row*this.oneRowDataLength];\n"+
				"if(_1e==\"top\"){\n"+
					"return td.offsetTop;\n"+
				"}else{\n"+
					"if(_1e==\"left\"){\n"+
						"return td.offsetLeft;\n"+
					"}\n"+
				"}\n"+
			    "return null;\n"+
			"};\n\n"+
			
			//getCellSize 
			"RenvaNix.uiplugin.gridApiController.prototype.getCellSize=function(row,_21,_22){\n"+
				"var _21=this.getColumnIndex(_21);\n"+
				"var _22=(_22||\"\").toLowerCase();\n"+
				"var td=this.data_td_list[_21+row*this.oneRowDataLength];\n"+
				"if(_22==\"width\"){\n"+
					"return td.clientWidth;\n"+
				"}else{\n"+
					"if(_22==\"height\"){\n"+
						"return td.clientHeight;\n"+
					"}\n"+
				"}\n"+
				"return null;\n"+
			"};\n\n"+
			
			//getHeaderPosition 
			"RenvaNix.uiplugin.gridApiController.prototype.getHeaderPosition=function(_24,_25){\n"+
				"var _25=(_25||\"\").toLowerCase();\n"+
				"var td=this.getHeaderLayer(_24);\n"+
				"if(_25==\"top\"){\n"+
					"var top=td.offsetTop;\n"+
					"if(this.options.groupbyZone){\n"+
						"top+=this.groupbyZoneStatus.groupbyZoneRender.offsetHeight;\n"+
					"}\n"+
					"return top;\n"+
				"}else{\n"+
					"if(_25==\"left\"){\n"+
						"return td.offsetLeft;\n"+
					"}\n"+
				"}\n"+
			    "return null;\n"+
			"};\n\n"+
			
			//getHeaderSize 
			"RenvaNix.uiplugin.gridApiController.prototype.getHeaderSize=function(_28,_29){\n"+
				"var _29=(_29||\"\").toLowerCase();\n"+
				"var td=this.getHeaderLayer(_28);\n"+
				"if(_29==\"width\"){\n"+
					"return td.clientWidth;\n"+
				"}else{\n"+
					"if(_29==\"height\"){\n"+
						"return td.clientHeight;\n"+
					"}\n"+
				"}\n"+
			    "return null;\n"+
			"};\n\n"+
			
			//setSummary 
			"RenvaNix.uiplugin.gridApiController.prototype.setSummary=function(str){\n"+
				"var _2c=this.getElementById(this.id+\"_body_table\");\n"+
				"_2c.setAttribute(\"summary\",str);\n"+
			"};\n\n"+
			
			//setCaption 
			"RenvaNix.uiplugin.gridApiController.prototype.setCaption=function(_2d){\n"+
				"var _2e=this.render.getElementsByTagName(\"caption\")[0];\n"+
				"if(_2e){\n"+
					"_2e.innerHTML=_2d;\n"+
				"}else{\n"+
					"_2e=document.createElement(\"caption\");\n"+
					"_2e.innerHTML=_2d;\n"+
					"var _2f=this.render.getElementsByTagName(\"colgroup\")[0];\n"+
					"_2f.parentNode.insertBefore(_2e,_2f);\n"+
				"}\n"+
			"};\n\n"+
											
			//groupby
			"RenvaNix.uiplugin.gridApiController.prototype.groupby=function(_30){\n"+
			
				"var _31=((typeof _30.sortIndex==\"string\")?_30.sortIndex.split(\" \"):_30.sortIndex);\n"+
				"var _32=((typeof _30.sortOrder==\"string\")?_30.sortOrder.split(\" \"):_30.sortOrder);\n"+
				"var _33=_31.length;\n"+
				"if(this.options.groupbyMaxCount!=-1){\n"+
					"if(this.options.groupbyMaxCount<_33){\n"+
						"RenvaNix.logger.printLog(\"groupby max column count has been exceeded.\");\n"+
						"return;\n"+
				    "}\n"+
				"}\n"+
				"var _30=_30||{};\n"+
				"this.removeFocusedCell();\n"+
				"this.dataFilter.clear();\n"+	   // data filtering clear
				"this.clearHeaderSort();\n"+
				"this._sortArr=[];\n"+
				"if(_30.filter){\n"+
					"for(var _34 in _30.filter){\n"+
						"var _35;\n"+
						"var _36=_30.filter[_34];\n"+
						"if(_36.constructor==/a/.constructor){\n"+
							"_35=_36;\n"+
						"}else{\n"+
							"if(typeof _36==\"object\"){\n"+
								"_36=_36.length==0?\"/^[a-z0-9_-]{3,16}$/\":_36.join(\"|\");\n"+
								"_35=new RegExp(_36,\"gi\");\n"+
						    "}\n"+
						"}\n"+
						"if(_35){\n"+
							"this.setColumnFilter({type:\"regExp\",colIndex:_34,key:_35,condition:\"and\"});\n"+
						"}\n"+
					"}\n"+
				"}\n"+
				"if(_30.sortOrder&&_30.sortIndex){\n"+		//multisort
					"this.multisort(_30);\n"+
				"}\n"+	
				"this.groupbyInfo={};\n"+
				"this.statusArr=[];\n"+
				"var _37=this.getTotalCol();\n"+
				"var _38=this.filteredRowIndexArr;\n"+
				"var _39=[];\n"+
				"var _3a=[];\n"+
				"var _3b=0;\n"+
				"var _3c=[];\n"+
				"var _3d=[];\n"+
				"var _3e=[];\n"+
				"this.groupbyStatus.groupbyRowIndexArr=this.filteredRowIndexArr.slice();\n"+
				"this.groupbyStatus.groupbyDepthDelimiter=\"||\";\n"+
				"for(var i=0;i<_33;i++){\n"+
					"var _40=parseInt(_31[i],10);\n"+
					"_31[i]=isNaN(_40)?this.getColumnIndex(_31[i]):_40;\n"+
					"_3e[i]=this.getCellData(_38[0],_31[i],3);\n"+
				"}\n"+
				"this.groupbyStatus.grouped=true;\n"+
				"this.groupbyStatus.filter=_30.filter||{};\n"+
				"this.groupbyStatus.sortIndexArr=_31;\n"+
				"this.groupbyStatus.sortOrderArr=_32;\n"+
				"this.groupbyStatus.headerValueObj={};\n"+
				"this.groupbyStatus.footerValueObj={};\n"+
				"if(!_30.keepDisplayOptions){\n"+
					"this.groupbyDisplayOptions={};\n"+
					"this.groupbyDisplayOptions.rowNumHeader=_30.rowNumHeader||{};\n"+
					"this.groupbyDisplayOptions.rowStatusHeader=_30.rowStatusHeader||{};\n"+
					"this.groupbyDisplayOptions.groupbyHeader=_30.groupbyHeader||[];\n"+
					"this.groupbyDisplayOptions.rowNumFooter=_30.rowNumFooter||{};\n"+
					"this.groupbyDisplayOptions.rowStatusFooter=_30.rowStatusFooter||{};\n"+
					"this.groupbyDisplayOptions.groupbyFooter=_30.groupbyFooter||[];\n"+
					"this.groupbyDisplayOptions.closeGroup=_30.closeGroup||false;\n"+
				"}\n"+
					
				"for(var i=0;i<_38.length;i++){\n"+
					"_3c=_3d;\n"+
					"_3d=_3e;\n"+
					"if(i>0){\n"+
						"var _41=false;\n"+
						"var _42=[];\n"+
						"for(var j=0;j<_33;j++){\n"+
							"var _44=_3c.slice(0,j+1).join(this.groupbyStatus.groupbyDepthDelimiter);\n"+
							"if(_41||_3c[j]!=_3d[j]){\n"+
								"_41=true;\n"+
								"var _45={type:\"footer\",groupId:_44,depth:j,status:\"open\",index:\"\"};\n"+
								"this.groupbyInfo[_44]=this.groupbyInfo[_44]?this.groupbyInfo[_44]:{};\n"+
								"this.groupbyInfo[_44].footer=_45;\n"+
								"_42.push(_45);\n"+
							"}\n"+
						"}\n"+
						"for(var j=_42.length-1;j>=0;j--){\n"+
							"_42[j].index=_39.length;\n"+
							"_39.push(_42[j]);\n"+
							"_3a.push(\"footer\");\n"+
						"}\n"+
					"}\n"+
					"var _46=false;\n"+
					"for(var j=0;j<_33;j++){\n"+
						"var _44=_3d.slice(0,j+1).join(this.groupbyStatus.groupbyDepthDelimiter);\n"+
						"if(_46||i==0||_3c[j]!=_3d[j]){\n"+
							"_46=true;\n"+
							"var _45={type:\"header\",groupId:_44,depth:j,status:\"open\",index:_39.length};\n"+
							"this.groupbyInfo[_44]={header:_45};\n"+
							"_39.push(_45);\n"+
							"_3a.push(\"header\");\n"+
						"}\n"+
					"}\n"+
					"_39.push(_38[i]);\n"+
					"_3a.push(_3b++);\n"+
					"_3e=[];\n"+
					"for(var j=0;j<_33;j++){\n"+
						"_3e[j]=this.getCellData(_38[i+1],_31[j],3);\n"+
					"}\n"+
				"}\n"+
				"if(_3a.length>0){\n"+
					"for(var i=_33-1;i>=0;i--){\n"+
						"var _44=_3d.slice(0,i+1).join(this.groupbyStatus.groupbyDepthDelimiter);\n"+
						"var _45={type:\"footer\",groupId:_44,depth:i,status:\"open\",index:_39.length};\n"+
						"this.groupbyInfo[_44]=this.groupbyInfo[_44]?this.groupbyInfo[_44]:{};\n"+
						"this.groupbyInfo[_44].footer=_45;\n"+
						"_39.push(_45);\n"+
						"_3a.push(\"footer\");\n"+
					"}\n"+
				"}\n"+

				"this.filteredRowIndexArr=_39;\n"+
				"this.rowNumArr=_3a;\n"+
				"if(this.groupbyDisplayOptions.closeGroup&&_3a.length>0){\n"+
					"for(var key in this.groupbyInfo){\n"+
						"var _48=this.groupbyInfo[key].header;\n"+
						"var _49=_48.groupId.split(this.groupbyStatus.groupbyDepthDelimiter);\n"+
						"if(_33==_49.length){\n"+
							"if(typeof _48!=\"number\"&&this.filteredRowIndexArr[_48.index]==_48){\n"+
								"this._foldRow(_48);\n"+
							"}\n"+
						"}\n"+
					"}\n"+
				"}\n"+
				"this.lastTopRowIndex=null;\n"+
				"this.rowIndex=0;\n"+
				"this.setScrollYHeight();\n"+
				"this.notifyDataChanged();\n"+
				"this.drawFooter();\n"+
				"this.drawHeader();\n"+
				"if(this.options.groupbyZoneMessage){\n"+
					"this.hideGroupbyZoneMessage();\n"+
				"}\n"+
				"if(this.options.groupbyZone){\n"+
					"this.syncWithGroupbyZone();\n"+
				"}\n"+
				"var _4a=_31.length;\n"+
				"if(!this.groupbyStatus.groupbyDepthInfoObj||_4a>this.groupbyStatus.beforeSortIndexLength){\n"+
					"this.groupbyStatus.groupbyDepthInfoObj=this.groupbyStatus.groupbyDepthInfoObj||{};\n"+		//그룹화 filterList의 value 저장
					"var _4b=this.getColumnID(_31[_4a-1]);\n"+		//실제 적용된 마지막 field id 할당
					"this.groupbyStatus.groupbyDepthInfoObj[_4b]=this.createGroupbyDepthInfo(_4a-1);\n"+		//groupby filterList 생성
				"}\n"+
				
				"this.groupbyStatus.beforeSortIndexLength=_4a;\n"+	//groupby 이후 sortindex 길이 업데이트
				"this.dataFilter.customFilterStatusObj={};\n"+
				"if(WebSquare.util.isIE(\"8\")){\n"+
					"this.drawData(0,null,\"async\");\n"+
				"}\n"+
			"};\n\n"+
			
			//clearGroupby 		
			"RenvaNix.uiplugin.dataController.prototype.clearGroupby=function(){\n"+
				"try{\n"+
					"this.clearFilter();\n"+
					"this.clearHeaderSort();\n"+
					"this.clearGroupbyZone();\n"+
					"if(WebSquare.util.isIE(\"8\")){\n"+
						"this.drawData(0,null,\"async\");\n"+
					"}\n"+
					"if(this.options.groupbyZoneMessage){\n"+
						"this.showGroupbyZoneMessage();\n"+
					"}\n"+
					"if(this.groupbyFilterList&&this.groupbyFilterScrollView){\n"+
						"this.hideGroupbyFilterList();\n"+
					"}\n"+
					"this.groupbyStatus={};\n"+
					"this.groupbyZoneStatus.beforeOpenedColIndex=null;\n"+			//이전에 열었던 코드 저장
					"this.groupbyZoneStatus.beforeOpenedColTagName=null;\n"+
					"this.groupbyZoneStatus.clickedHeaderInfo=null;\n"+				//header에 생성한 filterlist의 클릭 정보 저장
					"this.groupbyDisplayOptions=null;\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
		
			"};\n\n"+
			
			//toggleGroup 
			"RenvaNix.uiplugin.gridApiController.prototype.toggleGroup=function(_4c){\n"+
				"if(!this.groupbyInfo[_4c]){\n"+
					"return;\n"+
				"}\n"+
				"var _4d=this.groupbyInfo[_4c].header;\n"+
				"if(typeof _4d!=\"number\"&&this.filteredRowIndexArr[_4d.index]==_4d){\n"+
					"if(_4d.status==\"open\"){\n"+
						"this._foldRow(_4d);\n"+
					"}else{\n"+
						"this._unfoldRow(_4d);\n"+
				    "}\n"+
					"this.lastTopRowIndex=null;\n"+
					"this.setScrollYHeight();\n"+
					"if(_4d.status==\"open\"){\n"+
						"this.notifyRowInserted(_4d.index);\n"+
					"}else{\n"+
						"this.notifyRowChanged(_4d.index);\n"+
					"}\n"+
					"this.removeFocusedCell();\n"+
					"this.drawFooter();\n"+
				"}\n"+
			"};\n\n"+
			
			//_foldRow 			
			"RenvaNix.uiplugin.gridApiController.prototype._foldRow=function(_4e){\n"+
				"if(_4e.status==\"open\"){\n"+
					"_4e.status=\"closed\";\n"+
					"var _4f=this.groupbyInfo[_4e.groupId].footer;\n"+
					"_4e.closedChildArr=this.filteredRowIndexArr.splice(_4e.index+1,_4f.index-_4e.index-1);\n"+
					"var _50=[];\n"+
					"for(var i=0;i<this.groupbyStatus.groupbyRowIndexArr.length;i++){\n"+
						"var _52=false;\n"+
						"for(var j=0;j<_4e.closedChildArr.length;j++){\n"+
							"if(this.groupbyStatus.groupbyRowIndexArr[i]==_4e.closedChildArr[j]){\n"+
								"_52=true;\n"+
							"}\n"+
						"}\n"+
						"if(!_52){\n"+
							"_50.push(this.groupbyStatus.groupbyRowIndexArr[i]);\n"+
						"}\n"+
					"}\n"+
					"this.groupbyStatus.groupbyRowIndexArr=_50;\n"+
					"len=this.filteredRowIndexArr.length;\n"+
					"var _54=0;\n"+
					"this.rowNumArr=[];\n"+
					"for(var i=0;i<len;i++){\n"+
						"if(typeof this.filteredRowIndexArr[i]==\"number\"){\n"+
							"this.rowNumArr.push(_54++);\n"+
						"}else{\n"+
							"this.groupbyInfo[this.filteredRowIndexArr[i].groupId][this.filteredRowIndexArr[i].type].index=this.rowNumArr.length;\n"+
							"this.rowNumArr.push(this.filteredRowIndexArr[i].type);\n"+
					    "}\n"+
					"}\n"+
				"}\n"+
			"};\n\n"+
			
			//_unfoldRow 
			"RenvaNix.uiplugin.gridApiController.prototype._unfoldRow=function(_55){\n"+
				"if(_55.status==\"closed\"){\n"+
					"_55.status=\"open\";\n"+
					"_55.closedChildArr.unshift(_55.index+1,0);\n"+
					"[].splice.apply(this.filteredRowIndexArr,_55.closedChildArr);\n"+
					"_55.closedChildArr=[];\n"+
					"var _56=0;\n"+
					"this.rowNumArr=[];\n"+
					"this.groupbyStatus.groupbyRowIndexArr=[];\n"+
					"for(var i=0;i<this.filteredRowIndexArr.length;i++){\n"+
						"if(typeof this.filteredRowIndexArr[i]==\"number\"){\n"+
							"this.rowNumArr.push(_56++);\n"+
							"this.groupbyStatus.groupbyRowIndexArr.push(this.filteredRowIndexArr[i]);\n"+
					   "}else{\n"+
							"this.groupbyInfo[this.filteredRowIndexArr[i].groupId][this.filteredRowIndexArr[i].type].index=this.rowNumArr.length;\n"+
							"this.rowNumArr.push(this.filteredRowIndexArr[i].type);\n"+
					    "}\n"+
					"}\n"+
				"}\n"+
			"};\n\n"+

			//foldAll 
			"RenvaNix.uiplugin.gridApiController.prototype.foldAll=function(){\n"+
				"for(var _58 in this.groupbyInfo){\n"+
					"var _59=this.groupbyInfo[_58].header;\n"+
					"if(_59.status==\"open\"&&_59.depth==0){\n"+
						"this._foldRow(_59);\n"+
					"}\n"+
				"}\n"+
				"this.lastTopRowIndex=null;\n"+
				"this.notifyDataChanged({keepTop:true});\n"+
				"if(this.getDataLength()==0){\n"+
					"this.removeFocusedCell();\n"+
				"}\n"+
				"this.setScrollYHeight();\n"+
				"this.drawFooter();\n"+
				"this.drawHeader();\n"+
			"};\n\n"+
			
			//unfoldAll 
			"RenvaNix.uiplugin.gridApiController.prototype.unfoldAll=function(){\n"+
				"for(var i=0;i<this.filteredRowIndexArr.length;i++){\n"+
					"var _5b=this.filteredRowIndexArr[i];\n"+
					"if(typeof _5b!=\"number\"&&_5b.type==\"header\"&&_5b.status==\"closed\"){\n"+
						"this._unfoldRow(_5b);\n"+
				    "}\n"+
				"}\n"+
				"this.lastTopRowIndex=null;\n"+
				"this.notifyDataChanged({keepTop:true});\n"+
				"if(this.getDataLength()==0){\n"+
					"this.removeFocusedCell();\n"+
				"}\n"+
				"this.setScrollYHeight();\n"+
				"this.drawFooter();\n"+
				"this.drawHeader();\n"+
			"};\n\n"+
			
			//drawGroupData 
			"RenvaNix.uiplugin.gridApiController.prototype.drawGroupData=function(td,_5d,_5e){\n"+
				"var _5f=td;\n"+
				"var _60=_5e*this.realRowDataLength;\n"+
				"var _61=this.realRowDataLength;\n"+
				"var _62;\n"+
				"var _63;\n"+
				"var _64;\n"+
				"var _65;\n"+
				"if(_5d.type==\"header\"){\n"+
					"_63=this.groupbyDisplayOptions.rowNumHeader;\n"+
					"_64=this.groupbyDisplayOptions.rowStatusHeader;\n"+
					"_65=this.groupbyDisplayOptions.groupbyHeader;\n"+
				"}else{\n"+
					"if(_5d.type==\"footer\"){\n"+
						"_63=this.groupbyDisplayOptions.rowNumFooter;\n"+
						"_64=this.groupbyDisplayOptions.rowStatusFooter;\n"+
						"_65=this.groupbyDisplayOptions.groupbyFooter;\n"+
					"}else{\n"+
						"td.innerHTML=\"\";\n"+
						"return;\n"+
				    "}\n"+
				"}\n"+
				"if(this.options.rowNumVisible){\n"+
					"this._drawGroupData(_5f,_5d,_63);\n"+
					"if(!_63.hidden){\n"+
						"_61-=(_63.colSpan||1);\n"+
					"}\n"+
					"_60++;\n"+
					"_5f=this.all_data_td_list[_60];\n"+
				"}\n"+
				"if(this.options.rowStatusVisible){\n"+
					"this._drawGroupData(_5f,_5d,_64);\n"+
					"if(!_64.hidden){\n"+
						"_61-=(_64.colSpan||1);\n"+
					"}\n"+
					"_60++;\n"+
					"_5f=this.all_data_td_list[_60];\n"+
				"}\n"+
				"for(var i=0;i<_61;i++){\n"+
					"var _67=_65[i]||{};\n"+
					"this._drawGroupData(_5f,_5d,_67);\n"+
					"_60++;\n"+
					"_5f=this.all_data_td_list[_60];\n"+
				"}\n"+
			"};\n\n"+

			//_drawGroupData 
			"RenvaNix.uiplugin.gridApiController.prototype._drawGroupData=function(_68,_69,_6a){\n"+
				"try{\n"+
					"var _6b=_6a[\"className\"]||\"\";\n"+
					"var _6c=\"gridBodyDefault w2grid_groupby w2grid_groupby_depth_\"+_69.depth+\" \"+_6b;\n"+
					"_68.className=_6c;\n"+
					"_68.innerHTML=\"\";\n"+
					"var _6d=\"&nbsp;&nbsp;\";\n"+
					"var _6e=_6a.colSpan||1;\n"+
					"var _6f=_6a.value||\"\";\n"+
					"var _70=_6a.inputType||\"\";\n"+
					"var _71=_6a.depthVisible||false;\n"+
					"var _72=_6a.align||\"\";\n"+
					"var _73=_6a.expression||\"\";\n"+
					"var _6e=_6a.colSpan||1;\n"+
					"var _74=_6a.hidden?\"none\":\"\";\n"+
					"var _75=_6a.displayFormatType||\"text\";\n"+
					"var _76=_6a.displayFormat||\"\";\n"+
					"var _77=_6a.displayFormatter||null;\n"+
					"var _78;\n"+
					"_68.setAttribute(\"colSpan\",_6e);\n"+
					"_68.style.align=\"\";\n"+
					"_68.style.textAlign=\"\";\n"+
					"_68.style.display=_74;\n"+
					"if(_70){\n"+
						"if(_76||_77){\n"+
							"_78=new RenvaNix.format.createFormatter(_75,_76,_77);\n"+
						"}\n"+
						"switch(_70){\n"+
							"case \"toggleButton\":\n"+
								"var _79=_69.status==\"open\"?\"w2grid_minus\":\"w2grid_plus\";\n"+
								"var _7a=\"<span class='\"+_79+\"' style='display:inline-block;\"+(_72?\"float:\"+_72+\";\":\"\")+\" margin-left:\"+(_69.depth*20)+\"px;'></span>\";\n"+
								"_68.innerHTML+=_7a;\n"+
								"break;\n"+
						        "case \"expression\":\n"+
								"if(_73){\n"+
									"var _7b=this.groupbyInfo[_69.groupId].header;\n"+
									"var _7c=0;\n"+
									"if(_7b.status==\"open\"){\n"+
										"var _7d;\n"+
										"for(var i=_7b.index;i<this.filteredRowIndexArr.length;i++){\n"+
											"var _7f=this.filteredRowIndexArr[i];\n"+
											"if(_7f.type==\"footer\"&&_7f.depth==_7b.depth){\n"+
												"_7d=_7f.index;\n"+
												"break;\n"+
										"}\n"+
									"}\n"+
									"_7c=this.groupExpression(this.filteredRowIndexArr,_7b.index,_7d,_73,_7b);\n"+
								"}else{\n"+
									"_7c=this.groupExpression(_7b.closedChildArr,0,_7b.closedChildArr.length-1,_73,_7b);\n"+
								"}\n"+
								"if(_78){\n"+
									"_7c=_78.format(_7c);\n"+
								"}\n"+
								"var _80=\"<span style='display:inline-block;\"+(_72?\"float:\"+_72+\";\":\"\")+\"''>\"+_7c+\"</span>\";\n"+
								"_68.innerHTML+=_80;\n"+
								"}\n"+
							"default:\n"+
								"break;\n"+
						"}\n"+
					"}\n"+
					"if(_71){\n"+
						"var _81=\"\";\n"+
						"if(_70!=\"toggleButton\"){\n"+
							"_81=\"margin-left: \"+(_69.depth*20)+\"px\";\n"+
						"}\n"+
						"_68.innerHTML+=\"<span style='display:inline-block;\"+(_72?\"float:\"+_72+\";\":\"\")+\" \"+(_81?_81:\"\")+\"'>\"+String(_69.groupId.replaceAll(this.groupbyStatus.groupbyDepthDelimiter,\" - \")).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\")+\"</span>\";\n"+
					"}\n"+
					"if(_6f){\n"+
						"if(_78){\n"+
							"_6f=_78.format(_6f);\n"+
						"}\n"+
						"_68.innerHTML+=\"<span style='display:inline-block;\"+(_72?\"float:\"+_72+\";\":\"\")+\"\'>\"+_6f+\"</span>\";\n"+
				    "}\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
			"};\n\n"+
			
			//groupExpression 
			"RenvaNix.uiplugin.gridApiController.prototype.groupExpression=function(obfuscator_arr,obfuscator_startIndex,obfuscator_endIndex,obfuscator_expression,obfuscator_header){\n"+
				"try{\n"+
					"var str=obfuscator_expression;\n"+
					"str=str.replace(/[sS][uU][mM][\\s]*[(]/g,\"this.groupbySum(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex,\");\n"+
					"str=str.replace(/[aA][vV][gG][\\s]*[(]/g,\"this.groupbyAvg(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex,\");\n"+
					"str=str.replace(/[mM][aA][xX][\\s]*[(]/g,\"this.groupbyMax(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex,\");\n"+
					"str=str.replace(/[mM][iI][nN][\\s]*[(]/g,\"this.groupbyMin(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex,\");\n"+
					"str=str.replace(/[cC][oO][uU][nN][tT][\\s]*[(]/g,\"this.groupbyCount(obfuscator_arr, obfuscator_startIndex, obfuscator_endIndex\");\n"+
					"str=str.replace(/[dD][eE][pP][tT][hH][\\s]*[(]/g,\"this.groupbyDepth(obfuscator_header\");\n"+
					"str=str.replace(/[tT][oO][gG][gG][lL][eE][\\s]*[(]/g,\"this.groupbyToggle(obfuscator_header\");\n"+
					"str=str.replace(/[dD][eE][pP][tT][hH][sS][tT][rR][\\s]*[(]/g,\"this.groupbyDepthStr(obfuscator_header\");\n"+
					"str=eval(str);\n"+
					"return str;\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
			"};\n\n"+
			
			//groupbySum 
			"RenvaNix.uiplugin.gridApiController.prototype.groupbySum=function(arr,_84,_85,_86){\n"+
				"var _87=this.getColumnIndex(_86);\n"+
				"var sum=0;\n"+
				"for(var i=_84;i<=_85;i++){\n"+
					"if(typeof arr[i]==\"number\"){\n"+
						"sum+=parseInt(this.getCellData(arr[i],_87,3),10)||0;\n"+
					"}else{\n"+
						"if(arr[i].type==\"header\"&&arr[i].status==\"closed\"){\n"+
							"sum+=this.groupbySum(arr[i].closedChildArr,0,arr[i].closedChildArr.length-1,_86);\n"+
						"}\n"+
				    "}\n"+
				"}\n"+
				"return sum;\n"+
			"};\n\n"+
			
			//groupbyAvg 
			"RenvaNix.uiplugin.gridApiController.prototype.groupbyAvg=function(arr,_8b,_8c,_8d){\n"+
				"var _8e=this._groupbyAvg(arr,_8b,_8c,_8d);\n"+
				"return _8e.sum/_8e.number;\n"+
			"};\n\n"+
			
			//_groupbyAvg 
			"RenvaNix.uiplugin.gridApiController.prototype._groupbyAvg=function(arr,_90,_91,_92){\n"+
				"var _93=this.getColumnIndex(_92);\n"+
				"var _94={};\n"+
				"_94.sum=0;\n"+
				"_94.number=0;\n"+
				"for(var i=_90;i<=_91;i++){\n"+
					"if(typeof arr[i]==\"number\"){\n"+
						"_94.sum+=parseInt(this.getCellData(arr[i],_93,3),10)||0;\n"+
						"_94.number++;\n"+
				    "}else{\n"+
						"if(arr[i].type==\"header\"&&arr[i].status==\"closed\"){\n"+
							"var _96=this._groupbyAvg(arr[i].closedChildArr,0,arr[i].closedChildArr.length-1,_92);\n"+
							"_94.sum+=_96.sum;\n"+
							"_94.number+=_96.number;\n"+
				    "}\n"+
				"}\n"+
				"}\n"+
				"return _94;\n"+
			"};\n\n"+
			
			//groupbyMax 
			"RenvaNix.uiplugin.gridApiController.prototype.groupbyMax=function(arr,_98,_99,_9a){\n"+
				"var _9b=this.getColumnIndex(_9a);\n"+
				"var tmp=0;\n"+
				"var max=0;\n"+
				"var _9e=false;\n"+
				"for(var i=_98;i<=_99;i++){\n"+
					"if(typeof arr[i]==\"number\"){\n"+
						"tmp=parseInt(this.getCellData(arr[i],_9b,3),10)||0;\n"+
					"}else{\n"+
						"if(arr[i].type==\"header\"&&arr[i].status==\"closed\"){\n"+
							"tmp=this.groupbyMax(arr[i].closedChildArr,0,arr[i].closedChildArr.length-1,_9a);\n"+
						"}else{\n"+
							"continue;\n"+
						"}\n"+
				    "}\n"+
					"if(!_9e){\n"+
						"max=tmp;\n"+
						"_9e=true;\n"+
				    "}\n"+
					"if(_9e&&max<tmp){\n"+
						"max=tmp;\n"+
				    "}\n"+
				"}\n"+
				"return max;\n"+
			"};\n\n"+
			
			//groupbyMin
			"RenvaNix.uiplugin.gridApiController.prototype.groupbyMin=function(arr,_a1,_a2,_a3){\n"+
				"var _a4=this.getColumnIndex(_a3);\n"+
				"var tmp=0;\n"+
				"var min;\n"+
				"var _a7=false;\n"+
				"for(var i=_a1;i<=_a2;i++){\n"+
					"if(typeof arr[i]==\"number\"){\n"+
						"tmp=parseInt(this.getCellData(arr[i],_a4,3),10)||0;\n"+
					"}else{\n"+
						"if(arr[i].type==\"header\"&&arr[i].status==\"closed\"){\n"+
							"tmp=this.groupbyMin(arr[i].closedChildArr,0,arr[i].closedChildArr.length-1,_a3);\n"+
						"}else{\n"+
							"continue;\n"+
						"}\n"+
				    "}\n"+
					"if(!_a7){\n"+
						"min=tmp;\n"+
						"_a7=true;\n"+
				    "}\n"+
					"if(_a7&&min>tmp){\n"+
						"min=tmp;\n"+
				    "}\n"+
				"}\n"+
				"return min;\n"+
			"};\n\n"+
			
			//groupbyToggle
			"RenvaNix.uiplugin.gridApiController.prototype.groupbyToggle=function(_a9){\n"+
				"var _aa=_a9.status==\"open\"?\"w2grid_minus\":\"w2grid_plus\";\n"+
				"var _ab=\"<span class='\"+_aa+\"' style='display:inline-block; margin-left:\"+(_a9.depth*20)+\"px;'></span>\";\n"+
				"return _ab;\n"+
			"};\n\n"+
			
			//groupbyDepth
			"RenvaNix.uiplugin.gridApiController.prototype.groupbyDepth=function(_ac){\n"+
				"return _ac.depth;\n"+
			"};\n\n"+
		
			//groupbyDepthStr
			"RenvaNix.uiplugin.gridApiController.prototype.groupbyDepthStr=function(_ad){\n"+
				"return String(_ad.groupId.replaceAll(this.groupbyStatus.groupbyDepthDelimiter,\" - \")).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");\n"+
			"};\n\n"+
			
			//groupbyCount 
			"RenvaNix.uiplugin.gridApiController.prototype.groupbyCount=function(arr,_af,_b0){\n"+
				"var _b1=0;\n"+
				"for(var i=_af;i<=_b0;i++){\n"+
					"if(typeof arr[i]==\"number\"){\n"+
						"_b1++;\n"+
				    "}else{\n"+
						"if(arr[i].type==\"header\"&&arr[i].status==\"closed\"){\n"+
							"_b1+=this.groupbyCount(arr[i].closedChildArr,0,arr[i].closedChildArr.length-1);\n"+
						"}\n"+
				    "}\n"+
				"}\n"+
				"return _b1;\n"+
			"};\n\n"+
			
			//setCellOption 
			"RenvaNix.uiplugin.gridApiController.prototype.setCellOption=function(row,col,key,_b6){\n"+
				"var _b7=this.getExtraDataObj(\"cell\",row,col);\n"+
				"switch(key){\n"+
					"case \"viewType\":\n"+
						"_b7.key=_b6;\n"+
						"if(this.rowIndex>=0){\n"+
							"this.drawCellData(row-this.rowIndex,row,col);\n"+
						"}\n"+
						"break;\n"+
					"default:\n"+
						"$l(\"[\"+this.id+\"] \"+key+\"에 대한 변경은 처리할 수 없습니다.\");\n"+
						"break;\n"+
				"}\n"+
			"};\n\n"+
			
			//getCellOption
			"RenvaNix.uiplugin.gridApiController.prototype.getCellOption=function(row,col,key){\n"+
				"var _bb=this.getExtraDataObj(\"cell\",row,col);\n"+
				"if(_bb.key==null){\n"+
					"return this.getCellInfo(col).options[key];\n"+
				"}else{\n"+
					"return _bb.key;\n"+
				"}\n"+
			"};\n\n"+
			
			//ungroupColumn
			"RenvaNix.uiplugin.gridApiController.prototype.ungroupColumn=function(_bc){\n"+
				"try{\n"+
					"if(this.groupbyStatus.grouped){\n"+
						"var _bd;\n"+
						"if(typeof _bc==\"string\"){\n"+
							"_bd=this.getColumnIndex(_bc);\n"+
						"}else{\n"+
							"if(typeof _bc==\"number\"){\n"+
								"_bd=_bc;\n"+
							"}\n"+
						"}\n"+
						"var _be=true;\n"+
						"for(var i=0;i<this.groupbyStatus.sortIndexArr.length;i++){\n"+
							"if(this.groupbyStatus.sortIndexArr[i]==_bd){\n"+
								"this.groupbyStatus.sortIndexArr.splice(i,1);\n"+
								"this.groupbyStatus.sortOrderArr.splice(i,1);\n"+
								"delete this.groupbyStatus.groupbyDepthInfoObj[this.getColumnID(_bd)];\n"+
								"delete this.groupbyStatus.filter[this.getColumnID(_bd)];\n"+
								"_be=false;\n"+
								"break;\n"+
						    "}\n"+
						"}\n"+
						"if(_be){\n"+
							"return;\n"+
						"}\n"+
						"if(this.groupbyStatus.sortIndexArr.length==0){\n"+						//no grouped column left: clear groupby
							"this.clearGroupby();\n"+
						"}else{\n"+
							"var _c0=this.groupbyDisplayOptions;\n"+
							"_c0.filter=this.groupbyStatus.filter;\n"+
							"_c0.sortIndex=this.groupbyStatus.sortIndexArr;\n"+
							"_c0.sortOrder=this.groupbyStatus.sortOrderArr;\n"+
							"this.groupby(_c0);\n"+
					    "}\n"+
				    "}\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
			"};\n\n"+
			
			//changeGroupDepth 	
			"RenvaNix.uiplugin.gridApiController.prototype.changeGroupDepth=function(_c1,_c2){\n"+
				"try{\n"+
					"if(this.groupbyStatus.grouped){\n"+
						"var _c3;\n"+
						"if(typeof _c1==\"string\"){\n"+
							"_c3=this.getColumnIndex(_c1);\n"+
						"}else{\n"+
							"if(typeof _c1==\"number\"){\n"+
								"_c3=_c1;\n"+
							"}\n"+
						"}\n"+
						"var _c4;\n"+
						"if(typeof _c2==\"string\"){\n"+
							"_c4=this.getColumnIndex(_c2);\n"+
						"}else{\n"+
							"if(typeof _c2==\"number\"){\n"+
								"_c4=_c2;\n"+
							"}\n"+
						"}\n"+
						"var _c5;\n"+
						"var _c6;\n"+
						"for(var i=0;i<this.groupbyStatus.sortIndexArr.length;i++){\n"+
							"if(this.groupbyStatus.sortIndexArr[i]==_c3){\n"+
								"_c6=i;\n"+
							"}\n"+
							"if(this.groupbyStatus.sortIndexArr[i]==_c4){\n"+
								"_c5=i;\n"+
						    "}\n"+
					    "}\n"+
						"if(typeof _c6!=\"number\"||typeof _c5!=\"number\"||_c6==_c5){\n"+
							"return;\n"+
					    "}\n"+
						"this.groupbyStatus.sortIndexArr.splice(_c6,1);\n"+
						"this.groupbyStatus.sortIndexArr.splice(_c5,0,_c3);\n"+
						"var _c8=this.groupbyStatus.sortOrderArr.splice(_c6,1);\n"+
						"this.groupbyStatus.sortOrderArr.splice(_c5,0,_c8);\n"+
						"var _c9=this.groupbyDisplayOptions;\n"+
						"_c9.filter=this.groupbyStatus.filter;\n"+
						"_c9.sortIndex=this.groupbyStatus.sortIndexArr;\n"+
						"_c9.sortOrder=this.groupbyStatus.sortOrderArr;\n"+
						"this.groupby(_c9);\n"+
					"}\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
			"};\n\n"+
			
			//removeGroupbyFilterList	
			"RenvaNix.uiplugin.gridApiController.prototype.removeGroupbyFilterList=function(){\n"+
				"try{\n"+
					"if(this.groupbyFilterList&&this.groupbyFilterScrollView){\n"+
						"this.groupbyFilterList.remove();\n"+
						"this.groupbyFilterScrollView.remove();\n"+
					"}\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
			"};\n\n"+
			
			//createGroupbyDepthInfo 	
			"RenvaNix.uiplugin.gridApiController.prototype.createGroupbyDepthInfo=function(_ca){\n"+
				"try{\n"+
					"var _cb={};\n"+
					"for(var key in this.groupbyInfo){\n"+
						"var _cd=[key];\n"+
						"var _ce=key.split(this.groupbyStatus.groupbyDepthDelimiter);\n"+
						"var _cf=_ce.length-_cd.length;\n"+
						"var _d0=_ce[_ce.length-1];\n"+
						"if(!_cb[_cf]){\n"+
							"_cb[_cf]=[];\n"+
						"}\n"+
						"if(_cb[_cf].length==0){\n"+
							"_cb[_cf].push(_d0);\n"+
					   "}else{\n"+
							"distinct=true;\n"+
							"for(var i=0;i<_cb[_cf].length;i++){\n"+
								"if(_d0==_cb[_cf][i]){\n"+
									"distinct=false;\n"+
									"break;\n"+
							   "}\n"+
						   "}\n"+
						   "if(distinct){\n"+
								"_cb[_cf].push(_d0);\n"+
								"_cb[_cf].sort();\n"+
						   "}\n"+
					   "}\n"+
				   "}\n"+
					"return _cb[_ca];\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
			"};\n\n"+
		    
			//isEditing 		
			"RenvaNix.uiplugin.gridApiController.prototype.isEditing=function(){\n"+
				"try{\n"+
					"return !!this.editedCell;\n"+
				"}catch(e){\n"+
					"RenvaNix.exception.printStackTrace(e,null,this);\n"+
				"}\n"+
			"};\n\n"+
			
			//getFixedColumnLastIndex
			"RenvaNix.uiplugin.gridApiController.prototype.getFixedColumnLastIndex=function(){\n"+
				"[\"RenvaNix.uiplugin.gridApiController.prototype.getFixedColumnLastIndex \"];\n"+
				"try{\n" +
			
				"var _d2=this.options.fixedColumn+this.defaultColCnt;\n"+
				"var cnt=0;\n"+
				"for(var i=0;i<this.hiddenList.length;i++){\n"+
					"if(!this.hiddenList[i]){\n"+
						"cnt++;\n"+
				    "}\n"+
					"if(cnt==_d2){\n"+
						"return (i+1);\n"+
				    "}\n"+
				"}\n"+
				"return _d2;\n"+
				
			"       }catch(e){\n" +
			"           RenvaNix.exception.printStackTrace(e,null,this);\n" +
			"           return (this.options.fixedColumn+this.defaultColCnt);\n" +
			"       }\n" +
			"};\n\n"			
	};

	/**
	 * Takes no engine index and returns the same array as getJavaScript(1), the line-per-element
	 * form held in source1.
	 */
	public String[] getJavaScript(){
		// The field's array is returned as it is, not as a copy, so a caller that writes into it
		// changes what every later call on this instance returns.
		return source1;
	}

	/**
	 * Reports the buildDate field of this instance. Nothing in the class assigns it after
	 * construction, although the field is neither final nor private.
	 */
	public long getBuildDate(){
		return buildDate;
	}

	/**
	 * Chooses one of the eight script arrays by a one-based engine index. getJavaScript(2) returns
	 * source2, one element that holds the whole script with its own newline characters.
	 * getJavaScript(3) through getJavaScript(8) each return a one-element array whose only entry
	 * is an empty string. Any index outside 1 to 8, such as 0, -1 or 9, returns source1, the same
	 * result as getJavaScript().
	 */
	public String[] getJavaScript(int engineIdx){
		
		// Every case returns at once, so no case falls through into the next. Values that match no
		// case leave the switch and reach the return after it, which is why no default branch is
		// needed.
		switch(engineIdx){
			case 1: return source1;
			// source2 is joined by Java string concatenation into a single element, so a caller
			// that walks the array gets the whole script in one step, while source1 gives it line
			// by line.
			case 2: return source2;
			// Indexes 3 through 8 reach the slots declared at the end of the class. As
			// initialized, these are arrays of length one, not null.
			case 3: return source3;			
			case 4: return source4;
			case 5: return source5;
			case 6: return source6;
			case 7: return source7;
			case 8: return source8;
		}
		
		// This is the fallback for any index the switch does not match, and it gives the same
		// result as case 1.
		return source1;
	}

	/**
	 * This instance field is set by its initializer when the object is built. Java runs field
	 * initializers before any method can be called on the instance, so getBuildDate sees the value
	 * even though the field is declared after the methods. It has package access and is not final.
	 */
	long buildDate = 1395991573748L;

	// Slots no script form of this class was written for: they serve a sibling form of the same
	// script family, as in Drilldown, or nothing when the class has no form of that family.
	public String[] source3 = {""};
	/**
	 * Like source3, each of these slots holds one empty string, so indexes 4 through 8 yield a
	 * one-element array rather than an empty one. A caller that checks only the array length
	 * cannot tell these slots from a real script.
	 */
	public String[] source4 = {""};
	public String[] source5 = {""};
	public String[] source6 = {""};
	public String[] source7 = {""};
	public String[] source8 = {""};
}
