package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

/**
 * Script source of the grid API controller, stored as a string array.
 */
public class GridApiController implements UipluginInterface{
	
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

}
