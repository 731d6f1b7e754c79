package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

public class DataFilter implements UipluginInterface {
    public String[] source6 = {"_._a._W = function(mainGrid){", // DataFilter의 생성자 메소드
            "this.mainGrid = mainGrid;", // mainGrid 객체를 보관한다.
            "this.filterArr = [];", // 필터의 배열
            "this.allRowIndexArr = [];", // 전체 row 인덱스의 배열
            "this.firstFiltering = true;", // 최초로 필터링을 처음으로 하는지 여부
            "this.firstOpenCustomFilter = {};", // 최초의 "조건 지정 창" 열림 유무에 대한 객체
            "this.customFilterStatusObj = {};", "};", // 필터링된 "조건 지정 창" 표시를 위한 객체
            // filter 배열에 필터가 담겨 있으면 true, filter가 없을 경우 false를 반환한다.
            "_._a._W.prototype.useFilter = function() {", "if (this.filterArr.length != 0) {",
            "return true;", "}", "return false;", "};",

            "_._a._W.prototype.clear = function() {", "this.filterArr = [];", // 필터 클리어
            "this.firstFiltering = true;", // 최초로 필터링을 처음으로 하는지에 대한 여부를 초기화
            "};",

            // 전체 로우 index를 담아 놓는다.
            "_._a._W.prototype._setAllRowIndexArr = function(totalRow){",
            // 저장되어 있는 로우 개수가 현재 데이터 총 개수와 다를 경우 데이터를 처음부터 새로 담는다
            "if (this.allRowIndexArr.length != totalRow) {",
            "this.allRowIndexArr = [];",
            // 전체 로우 index를 담아 놓는다.
            "for (var i = 0; i < totalRow; i++)", "{", "this.allRowIndexArr.push(i);", "}", "}", "};",

            "_._a._W.prototype.executeAllFilter = function(dataArr, totalRow, totalCol) {",
            // 필터 우선 순위를 맞추기 위해 전체 row index 배열을 만들어 놓는다.
            "this._setAllRowIndexArr(totalRow);", "this.firstFiltering = true;",
            // 등록된 필터대로 수행한다.
            "for (var i = 0; i < this.filterArr.length; i++) {", "this.executeFilter(this.filterArr[i], dataArr, totalRow, totalCol);", "}",
            // 필터링이 없는 경우 원본 순서대로
            "if (this.filterArr.length == 0) {",
            // 원본 순서대로 filteredRowIndexArr을 재구성 한다.
            "for (var i = 0; i < this.mainGrid.filteredRowIndexArr.length; i++) ", "{",
            "this.mainGrid.filteredRowIndexArr[i] = i;", "}", "}", "};",

            "_._a._W.prototype.executeFilter = function(filter, dataArr, totalRow, totalCol) {", "try {",
            // and 필터일 경우
            "if(filter.options.condition == \"and\") {",
            // and 조건 필터링이 첫번째 필터일 경우
            "if (this.firstFiltering) {",
            // 전체 row index 배열로 first filtering한다.
            "this.mainGrid.filteredRowIndexArr = filter.execute(dataArr, totalRow, totalCol, this.allRowIndexArr);", "} else {",
            // 필터링 된 row index 배열로 and condition 필터링한다.
            "this.mainGrid.filteredRowIndexArr = filter.execute(dataArr, totalRow, totalCol, this.mainGrid.filteredRowIndexArr);", "}",
            "} else if(filter.options.condition == \"or\") {",
            // or 조건 필터링
            "var filteredArr = filter.execute(dataArr, totalRow, totalCol, this.allRowIndexArr);",
            // or 조건 필터링이 첫번째 필터일 경우
            "if (this.firstFiltering) {",
            // 전체 배열에서 or 필터링한 배열과 merge 해준다.
            "this.mainGrid.filteredRowIndexArr = this.mergeArray(this.allRowIndexArr, filteredArr);", "} else {",
            // 필터링 된 배열과 merge한다.
            "this.mainGrid.filteredRowIndexArr = this.mergeArray(this.mainGrid.filteredRowIndexArr, filteredArr);", "}",
            "} else if(filter.options.condition == \">\" || filter.options.condition == \">=\" || filter.options.condition == \"<\" || filter.options.condition == \"<=\") {",
            "if (filter.options.columnDataType != \"number\") {",
            // column 데이터가 number 타입이 아니면 필터링하지 않고 값을 무시한다.
            "this.mainGrid.filteredRowIndexArr = this.allRowIndexArr; ", "this.firstFiltering = false;", "return;", "}",
            // and 조건 필터링과 동일하다.
            "if (this.firstFiltering) {",
            // 전체 row index 배열로 first filtering한다.
            "this.mainGrid.filteredRowIndexArr = filter.executeCondition(dataArr, totalRow, totalCol, this.allRowIndexArr);", "} else {",
            // 필터링 된 row index 배열로 and condition 필터링한다.
            "this.mainGrid.filteredRowIndexArr = filter.executeCondition(dataArr, totalRow, totalCol, this.mainGrid.filteredRowIndexArr);",
            "}", "}", "this.firstFiltering = false;", "} catch (e) {",
            // 필터 수행중 에러 발생시 에러를 출력
            "_.exception.printStackTrace(e, null, this);", "}", "};",

            "_._a._W.prototype.addFilter = function(id, dataArr, totalRow, totalCol, options) {", "try {",
            // filter 객체 담을 변수
            "this._setAllRowIndexArr(totalRow);", "var filter = null;",
            // 담으려는 필터가 row filter일 경우
            "if(options.type == \"row\") {",
            // options를 넘겨 필터 객체 생성
            "filter = new _.rowFilter(id, options);",
            // 담으려는 필터가 user filter일 경우
            "} else if (options.type == \"user\") {",
            // options를 넘겨 필터 객체 생성
            "filter = new _.userFilter(id, options);",
            // 담으려는 필터가 cell filter일 경우
            "} else if (options.type == \"cell\") {",
            // options를 넘겨 필터 객체 생성
            "filter = new _.cellFilter(id, options);",
            // 담으려는 필터가 sort filter일 경우
            "} else if (options.type == \"sort\") {",
            "filter = new _.sortFilter(id, options);",
            // 기존 sort 필터는 지운다.
            "this.deleteFilterById(\"sort^@\", false);",
            "var sortIndexArr;",
            // sortIndex가 문자열로 넘어오면 공백으로 스플릿 한다.
            "if (typeof options[\"sortIndex\"] == \"string\") {",
            "sortIndexArr = options[\"sortIndex\"].split(\" \");", "} else {", "sortIndexArr = options[\"sortIndex\"];", "}",
            // length는 한 행의 데이터 열 개수가 된다.(expression 컬럼의 dataArr 위치를 구할 때 필요)
            "var length = this.mainGrid.getColCnt();", "for(var i = 0; i<sortIndexArr.length; i++) {",
            // sortIndexArr 배열에 담긴 항목으로 해당하는 cellInfo를 구한다.
            "var cellInfoObj = this.mainGrid.getCellInfo(sortIndexArr[i]);",
            // inputType이 expression일 때 display data로 dataArr의 값을 바꾼다.
            "if(cellInfoObj.options.inputType == \"expression\") {",
            "var colIndex = this.mainGrid.getColumnIndex(cellInfoObj.options.id);",
            // dataArr에 display data를 덮어 씌운다.
            "for(var j = 0; j<totalRow; j++){",
            "dataArr[colIndex + j * length] = cellInfoObj.getDisplayData(null, j);", "}", "}", "}",
            // 담으려는 필터가 func filter일 경우
            "} else if (options.type == \"func\") {",
            // options를 넘겨 필터 객체 생성
            "filter = new _.funcFilter(id, options);",
            // 담으려는 필터가 regExp filter일 경우
            "} else if (options.type == \"regExp\") {",
            // options를 넘겨 필터 객체 생성
            "filter = new _.regExpFilter(id, options);", "}",
            // 반드시 filter 배열에 실제로 담기 전에 등록한 필터를 미리 수행해 본다.
            "this.executeFilter(filter, dataArr, totalRow, totalCol);",
            // filter 배열에 등록한다.
            "this.filterArr.push(filter);", "} catch (e) {",
            // 필터 수행중 에러 발생시 에러를 출력
            "_.exception.printStackTrace(e, null, this);", "}", "};",

            "_._a._W.prototype.deleteFilter = function(id, dataArr, totalRow, totalCol, allRowIndexArr, isCompleteDelete) {",
            // isCompleteDelete가 넘어오지 않으면 true
            "if (typeof isCompleteDelete == \"undefined\") { ", "isCompleteDelete = true;", "}",
            // 해당하는 id의 필터를 삭제
            "var filterArr = [];", "for(var i = 0; i < this.filterArr.length; i++) {",
            "if(this.filterArr[i].id.indexOf(id) == -1) {", "filterArr.push(this.filterArr[i]);", "}", "}", "this.filterArr = filterArr;",
            // isCompleteDelete가 true 일 때에는 남은 필터를 다시 수행해 filteredRowIndexArr을 재구성한다.
            "if (isCompleteDelete == true) {",
            // 최초로 필터링을 처음으로 하는지에 대한 여부를 초기화
            "this.firstFiltering = true;",
            "for(var i = 0; i < this.filterArr.length; i++) {",
            "this.executeFilter(this.filterArr[i], dataArr, totalRow, totalCol);", "}",
            // 필터가 없을 경우 모든 인덱스를 원본 순서대로 담는다.
            "if (this.filterArr.length == 0) {",
            // totalRow를 재구성한다. - 상태에 따라 변경될 수 있음
            "var totalRow = this.mainGrid.dataArr.length/this.mainGrid.oneRowDataLength;", "this.mainGrid.filteredRowIndexArr = [];",
            // 원본 순서대로 filteredRowIndexArr을 재구성 한다.
            "for (var i = 0; i < totalRow; i++) ", "{", "this.mainGrid.filteredRowIndexArr.push(i);", "}", "}", "}", "};",

            "_._a._W.prototype.mergeArray = function(arr1, arr2) {", "var tempArr = [];", "var returnArr = [];",
            // 두 개의 배열을 temp 배열로 merge한다.
            "for(var i=0; i<arr1.length; i++){", "tempArr[arr1[i]] = 1;", "}", "for(var i=0; i<arr2.length; i++){", "tempArr[arr2[i]] = 1;", "}",
            // 배열에 담겨져 있는 값만 반환 배열에 담아준다.(sort가 보장되도록 모든 값을 순회하기 위해 전체 배열을 순회한다.)
            "for(var i=0; i<tempArr.length; i++){", "if(tempArr[i] == 1) {"
            , "returnArr.push(i);",
            "}", "}", "return returnArr;", "};",

            // 필터의 아이디에 parameter로 넘어온 id 문자열이 포함되어 있다면 모두 지운다.
            "_._a._W.prototype.deleteFilterById = function(id, isCompleteDelete) {", // isCompleteDelete가
            // 넘어오지 않으면 true
            "if (typeof isCompleteDelete == \"undefined\") { ", "isCompleteDelete = true;", "}", "var filterArr = [];", "for(var i = 0; i < this.filterArr.length; i++) {",
            "if(this.filterArr[i].id.indexOf(id) == -1) {", "filterArr.push(this.filterArr[i]);", "}", "}",
            // 해당하는 id의 필터를 삭제
            "this.filterArr = filterArr;",
            // isCompleteDelete가 false이고 남은 필터가 없으면 firstFiltering을 초기화한다.
            "if (isCompleteDelete == true) {", "} else {", "if (this.filterArr.length == 0) {",
            "this.firstFiltering = true;", "}", "}", "};",

            "_._a._W.prototype.getOriginalRowIndex = function(rowIndex) {",
            // filteredRowIndexArr에서 해당 row index의 값을 읽는다.
            "var sri = this.filteredRowIndexArr[rowIndex];", "return sri;", "};",

            "_._a._W.prototype.getDisplayRowIndex = function(rowIndex) {",
            // filteredRowIndexArr의 배열의 길이가 0 보다 클 때 배열을 순회하며 위치를 찾는다.
            "if (this.mainGrid.filteredRowIndexArr.length != 0) {", "for(var i = 0; i < this.mainGrid.filteredRowIndexArr.length; i++){",
            // 넘어온 rowIndex가 현재 순회중인 값과 같으면 현재 인덱스를 반환
            "if(rowIndex == this.mainGrid.filteredRowIndexArr[i]) {", "return i;", "}", "}", "}",
            // filteredRowIndexArr 배열에 현재 row index가 없거나, 배열이 비어 있을 경우 넘어온 인덱스 반환
            "return rowIndex;", "};",

            "_._a._W.prototype.makeCustomFilter = function() {", "try {", // '조건 지정 창' 객체가 이미 있으면 삭제
            "if(this.customFilter != null) {", "this.customFilter.remove();", "}",
            // '조건 지정 창' 객체 생성
            "this.customFilter = new _._a.ax(this.mainGrid.id + \"_customFilter\", {", "style: \"position:absolute; border-width:1px;\",", "className:\"w2grid_customFilter\",",
            "useModal:true,",
            // header left, right, center className
            "headerLeftClass:\"w2grid_customFilter_HL\",", "headerRightClass:\"w2grid_customFilter_HR\",", "headerCenterClass:\"w2grid_customFilter_HC\",",
            // body left, right, center className
            "bodyLeftClass:\"w2grid_customFilter_BL\",", "bodyRightClass:\"w2grid_customFilter_BR\",", "bodyCenterClass:\"w2grid_customFilter_BC\",",
            // body bottom left, right, center className
            "bodyLeftBottomClass:\"w2grid_customFilter_FL\",", "bodyRightBottomClass:\"w2grid_customFilter_FR\",", "bodyBottomClass:\"w2grid_customFilter_FC\",",
            // close button className
            "closeButtonClass:\"w2grid_customFilter_btnClose\",",
            // header title: 사용자 지정 필터
            "title: \"\\uc0ac\\uc6a9\\uc790 \\uc9c0\\uc815 \\ud544\\ud130\",",
            // title className
            "titleClass:\"w2grid_customFilter_title\"", "});",
            // '조건 지정 창' label 생성: 찾을 조건
            "var label = new _._a.ah(this.mainGrid.id + \"_text1\", {", "style:\"position:absolute; margin:10px;\"," + "className:\"w2grid_customFilter_text\",", "label:\"\\ucc3e\\uc744 \\uc870\\uac74:\"",
            "});",
            // label을 '조건 지정 창'에 추가
            "this.customFilter.addControl(label);",
            // selectbox 옵션 설정
            "this.selectboxItemSet = [\"=\", \"<>\", \">\", \">=\", \"<\", \"<=\", \"\\uc2dc\\uc791\\ubb38\\uc790\", \"\\uc81c\\uc678\\ud560 \\uc2dc\\uc791 \\ubb38\\uc790\", \"\\ub05d \\ubb38\\uc790\", \"\\uc81c\\uc678\\ud560 \\ub05d \\ubb38\\uc790\", \"\\ud3ec\\ud568\", \"\\ud3ec\\ud568\\ud558\\uc9c0 \\uc54a\\uc74c\"];",
            // 추가될 필터 아이템 count 설정
            "this.customFilterItemCnt = 0;",
            // 그룹아이템이 추가될 때마다 담아 둔다.
            "this.groupList = [];",
            // 필터 아이템이 추가될 zone을 하나 만든다.
            "var groupItem = new _._a._z(this.mainGrid.id + \"_item_\" + this.customFilterItemCnt, {",
            "style:\"position:absolute; width:100%; height:22px; margin-bottom:5px; background-color:transparent;\"", "});",
            // 만들어진 groupItem을 '조건 지정 창'에 추가한다.
            "this.customFilter.addControl(groupItem);", "this.groupList.push(groupItem);",
            // selectbox 객체 생성
            "var selectbox = new _._a._J(groupItem.id + \"_selectbox\", {",
            // 생성될 selectbox의 스타일을 설정한다.
            "style:\"position:absolute;\",", "className:\"w2grid_customFilter_selectbox\",", "textAlign:\"left\",",
            // '선택하세요'를 표시하기 위해 필요함
            "chooseOption:true", "});",
            // '조건 지정 창'의 groupItem에 추가
            "groupItem.addControl(selectbox);",
            // autocomplete 객체 생성
            "var ac = new _._a._D(groupItem.id + \"_autocomplete\", {",
            // 생성될 autocomplete의 스타일을 설정한다.
            "style:\"position:absolute;\",", "className:\"w2grid_customFilter_autocomplete\",", "noResult:\"useData\",",
            // '선택하세요'를 표시하기 위해 필요함
            "chooseOption:true,", "caseSensitive:false", "});",
            // '조건 지정 창'의 groupItem에 추가
            "groupItem.addControl(ac);",

            // 이전에 가져온 컬럼 데이터 리스트를 autocomplete에 넣는다.
            "for (var i = 0; i < this.colDataList.length; i++) {",
            // 아무런 value 속성없이 data value로만 item 추가
            "ac.addItem(this.colDataList[i], this.colDataList[i]);", "}",
            // 헤더에 지정된 조건 필터 개수(기본 2)만큼 필터 아이템을 채워 나간다.
            "var colWidth = this.mainGrid.headCellInfoHash[this.headerID].getAttribute(\"customFilterItemCnt\") || 2;",
            "for (var i = 0; i < colWidth - 1; i++) {", "this.addCustomFilterItem();", "}",
            // '조건 지정 창'의 두번째 label 객체 생성
            "var label2 = new _._a.ah(this.mainGrid.id + \"_text2\", {", "style:\"position:absolute; margin-left:10px; margin-top:5px;\",",
            "className:\"w2grid_customFilter_text\",", "label:\"? \\uae30\\ud638\\ub97c \\uc0ac\\uc6a9\\ud558\\uc5ec \\ud55c\\ubb38\\uc790\\ub97c \\ub098\\ud0c0\\ub0bc \\uc218 \\uc788\\uc2b5\\ub2c8\\ub2e4.\"", "});",
            // '조건 지정 창'에 label 객체를 추가
            "this.customFilter.addControl(label2);",
            // '조건 지정 창'의 세번째 label 객체 생성
            "var label3 = new _._a.ah(this.mainGrid.id + \"_text3\", {",
            "style:\"position:absolute; margin:5px; margin-bottom:10px; margin-left:10px;\",", "className:\"w2grid_customFilter_text\",",
            "label:\"* \\uae30\\ud638\\ub97c \\uc0ac\\uc6a9\\ud558\\uc5ec \\uc5ec\\ub7ec \\ubb38\\uc790\\ub97c \\ub098\\ud0c0\\ub0bc \\uc218 \\uc788\\uc2b5\\ub2c8\\ub2e4.\"", "});",
            // '조건 지정 창'에 label 객체를 추가
            "this.customFilter.addControl(label3);",
            // 버튼 그룹으로 사용될 zone 객체 생성
            "var buttonZone = new _._a._z(this.mainGrid.id + \"_buttonGroup\", {",
            // 생성될 button zone group의 스타일을 설정한다.
            "style:\"position:absolute;\",", "className:\"w2grid_customFilter_buttonGroup\"", "});",
            // button 영역을 '조건 지정 창'에 추가한다.
            "this.customFilter.addControl(buttonZone);",
            // 바깥에 선언된 this를 이벤트핸들러에서 사용하기 위해 따로 저장해 놓는다.
            "var _this = this;",
            // 확인 버튼 생성
            "var confirmbtn = new _._a.ah(this.mainGrid.id + \"_btnConform\", {", "style:\"position:absolute; border-width:1px;\",",
            "className:\"w2grid_customFilter_button\",", "label:\"\\ud655\\uc778\",", "xmlEvents:[{",
            // 클릭시 실행되는 이벤트 설정
            "name:\"onclick\",", "action:\"script\",", "param:{", "handler: function(ev){",
            // 조건 창의 설정 값으로 필터를 적용한다.
            "_this.setCustomFilterExpression();", "}", "}", "}]", "});",
            // 확인 버튼을 버튼 group에 추가한다.
            "buttonZone.addControl(confirmbtn);",
            // 마우스 이벤트 설정
            "confirmbtn.addEvent(\"onmousedown\", function() {",
            // 마우스 다운될 때
            "confirmbtn.toggleClass(\"w2grid_customFilter_button_selected\");",
            // 버튼이 선택되었음을 표시한다.
            "this.customFilterBtnSelected = true;", "});",

            "confirmbtn.addEvent(\"onmouseup\", function() {",
            // 마우스 업 될 때
            "confirmbtn.toggleClass(\"w2grid_customFilter_button_selected\");",
            // 버튼이 더이상 선택되었음을 표시하지 않는다.
            "this.customFilterBtnSelected = false;", "});",

            "confirmbtn.addEvent(\"onmouseout\", function() {",
            // 마우스가 out 될 때
            "confirmbtn.toggleClass(\"w2grid_customFilter_button_selected\");", "});",
            // 취소 버튼 생성
            "var cancelbtn = new _._a.ah(this.mainGrid.id + \"_btnCancel\", {", "style:\"position:absolute; border-width:1px;\",",
            "className:\"w2grid_customFilter_button\",", "label:\"\\ucde8\\uc18c\",", "xmlEvents:[{",
            // 클릭시 실행되는 이벤트 설정
            "name:\"onclick\",", "action:\"script\",", "param:{", "handler: function(ev){",
            // 그루핑 되었을 경우 처음 열린 조건 창이면 더 이상 처음이 아니라고 표시한다.
            "if (_this.mainGrid.options.groupbyZone) {", "if (_this.firstOpenCustomFilter[_this.headerID]) {",
            "_this.firstOpenCustomFilter[_this.headerID] = false;", "}", "}",
            // '조건 지정 창'을 닫는다.
            "_this.customFilter.hide();", "}",
            "}", "}]", "});",
            // 취소 버튼을 버튼 group에 추가한다.
            "buttonZone.addControl(cancelbtn);",
            // 마우스 이벤트 설정
            "cancelbtn.addEvent(\"onmousedown\", function() {",
            // 마우스 다운될 때
            "cancelbtn.toggleClass(\"w2grid_customFilter_button_selected\");", "});",

            "cancelbtn.addEvent(\"onmouseup\", function() {",
            // 마우스 업 될 때
            "cancelbtn.toggleClass(\"w2grid_customFilter_button_selected\");", "});",

            "cancelbtn.addEvent(\"onmouseout\", function() {",
            // 마우스 아웃 될 때
            "cancelbtn.toggleClass(\"w2grid_customFilter_button_selected\");", "});",
            // '조건 지정 창'을 문서의 body에 붙인다.
            "this.customFilter.writeTo(_.getBody());",
            // '조건 지정 창'을 활성화시킨다.
            "this.customFilter.activate();",
            // '조건 지정 창'의 children의 position을 조정해 준다.
            "this.setChildrenPosition();",
            // 조건 지정 창의 초기값을 정해준다.
            "this.setDefaultValue();",
            // button zone 안의 button들의 위치를 확정한다.
            "cancelbtn.render.style.left = buttonZone.render.offsetWidth - cancelbtn.render.offsetWidth - 10 +\"px\";", "confirmbtn.render.style.left = parseInt(cancelbtn.render.style.left , 10) - confirmbtn.render.offsetWidth - 5 + \"px\";",
            // 전체적으로 조건 창을 닫은 상태로 설정한다.
            "this.customFilter.hide();", "} catch (e) {",
            // 에러 발생시 에러를 출력
            "_.exception.printStackTrace(e, null, this);", "}", "};",

            "_._a._W.prototype.setDefaultValue = function() {",
            // 그룹 리스트를 순회하면서 보존된 값을 각 객체에 설정해 준다.
            "for (var i = 0; i < this.groupList.length; i++) {", "var group = this.groupList[i];",
            // group 객체의 children을 가져온다.
            "var children = group.getChildren();", "for (var j = 0; j < children.length; j++) {", "var control = children[j];",
            // select box의 설정값을 바꾼다.
            "if (control.id.indexOf(\"_selectbox\") != -1) {",
            // selectbox의 option에 미리 결정해 놓은 value를 하나하나 담아준다.
            "for (var k = 0; k < this.selectboxItemSet.length; k++) {",
            // 아무런 value 속성없이 data value로만 item 추가
            "control.addItemArr(this.selectboxItemSet[k], this.selectboxItemSet[k]);", "}",
            // select box에 item 할당이 끝났으면 select index를 찾아 변경한다. 전에 조건 설정한 값이 있으면 그것으로 바꾸고 없으면 0
            "var filteredSelectboxIndex = this.itemValueObj[this.targetColID][\"select\" + i];",
            "control.setSelectedIndex(filteredSelectboxIndex ? filteredSelectboxIndex : 0);", "}",
            // 현재 객체가 autocomplete 객체일 경우 실행하는 부분
            "else if (control.id.indexOf(\"_autocomplete\") != -1) {",
            // 설정된 값이 있으면 불러온다.
            "var filteredAutoCompleteValue = this.itemValueObj[this.targetColID][\"auto\" + i];",
            // 불러와서 해당 컨트롤에 세팅한다. 없으면 그냥 빈값 설정
            "control.setValue(filteredAutoCompleteValue ? filteredAutoCompleteValue : \"\");", "} else {",
            // radio 객체일 경우 실행 부분
            "if (control.id.indexOf(\"_radio\") != -1) {",
            // OR, AND item 추가
            "control.addItem(\"OR\", \"OR\", \"0\");", "control.addItem(\"AND\", \"AND\", \"0\");",
            // select index를 찾아 변경한다.
            "var filteredRadioIndex = this.itemValueObj[this.targetColID][\"radio\" + i];",
            "control.setSelectedIndex(filteredRadioIndex ? filteredRadioIndex : 0);", "}", "}", "}", "}", "};",

            "_._a._W.prototype.getUniqueValueOfArray = function(arr) {",
            // 일단 sort를 해 준다.
            "arr.sort();",
            // 순회시작
            "for (var i = 1; i < arr.length; i++) {",
            // 앞의 값과 같으면
            "if (arr[i] === arr[i - 1]) {",
            // 중복 값을 지운다.
            "arr.splice(i--, 1);", "}", "}",
            // 완성된 배열을 반환
            "return arr;", "};",

            // 해당 컬럼값 및 지금까지 설정해 온 autocomplete item들의 값을 colDataList에 넣어준다.
            "_._a._W.prototype.setAutoCompleteItem = function(colIndex) {",
            "var returnArr = this.mainGrid.getColData(colIndex);",
            // 설정해 온 autocomplete의 item 설정값들을 배열에 넣어준다. - 이것들은 origin value가 아니지만 중복을 없애 주기 위해 넣는다.
            "for(key in this.itemValueObj[this.targetColID]) {",
            // autocomplete 객체의 값만 넣어야 한다.
            "if(key.indexOf(\"auto\") != -1) {",
            // 비어있지 않은 string만 넣는다.
            "if(this.itemValueObj[this.targetColID][key] != \"\") {", "returnArr.push(this.itemValueObj[this.targetColID][key]);", "}", "}", "}",
            // 여기까지 넣은 배열에서 중복을 제거한다.
            "this.colDataList = this.getUniqueValueOfArray(returnArr);", "this.colDataList.sort();", "};",

            "_._a._W.prototype.showFilterOptions = function(headerID) {", // useFilterList 옵션 설정시 표시될 Option list를 만들거나 토글한다.
            // false인 경우 바로 조건 창을 연다.
            "if (this.mainGrid.options.useFilterList) {", "if (this.mainGrid.customFilterList && this.mainGrid.customFilterScrollView) {",
            "this.mainGrid.toggleCustomFilterList(headerID);", "} else {", "this.mainGrid.createCustomFilterList(headerID);", "}", "} else {",
            "this.showCustomFilter(headerID);", "}", "};",

            "_._a._W.prototype.showCustomFilter = function(headerID) {", // 그리드의 noevent를 true로 바꾼다.
            "this.mainGrid.noevent = true;", "if (this.mainGrid.options.useFilterList && !this.mainGrid.groupbyStatus.grouped) {", "this.showFilterOptions(headerID);", "return;",
            "}", "this._showCustomFilter(headerID);", "};",

            "_._a._W.prototype._showCustomFilter = function(headerID) {", // 열릴 때 사용될 header id를 세팅
            "this.headerID = headerID;", // 파라미터로 넘어온 header id로부터 현재 해당하는 컬럼의 id를 얻어 온다.
            "this.targetColID = this.mainGrid.getColIdByHeaderId(headerID);",
            // 조건 창 객체가 아직 없으면 상태 보존 객체를 새로 정의한다.
            "if (this.customFilter == null) {",
            // 각 컬럼별로 다른 item status 값을 보존한다.(객체 내부 객체)
            "this.itemValueObj = {};",
            // 각 컬럼의 검색 조건 작동 여부를 보존하는 객체도 구축한다.
            "this.customFilterStatusObj = {};", "}",
            // 해당 컬럼의 item 값 객체가 있는지 확인하여 없으면 생성한다.
            "if (!this.itemValueObj[this.targetColID]) {",
            "this.itemValueObj[this.targetColID] = {};", "}",
            // 현재 설정된 값을 넣는다.
            "this.setAutoCompleteItem(this.targetColID);",
            // 위에서 item들을 채웠으므로 조건 창을 새로 그려본다.
            "this.makeCustomFilter();",
            // 그리드 위치 설정을 위해 위치 정보를 불러온다.
            "var scrollTop = this.mainGrid.render.offsetTop;", "var scrollLeft = this.mainGrid.render.offsetLeft;",
            "var topCoord = this.mainGrid.getHeaderPosition(headerID, \"top\");", "var leftCoord = this.mainGrid.getHeaderPosition(headerID, \"left\");",
            "var headerWidth = this.mainGrid.getHeaderSize(headerID, \"width\");",
            "var headerHeight = this.mainGrid.getHeaderSize(headerID, \"height\");", "var winWidth = 0;", "var winHeight = 0;",
            "if (typeof(window.innerWidth) == 'number') {", "winWidth = window.innerWidth;", "winHeight = window.innerHeight;",
            "} else if (document.documentElement && (document.documentElement.clientWidth || "
                    + "document.documentElement.clientHeight)) {",
            "winWidth = document.documentElement.clientWidth;", "winHeight = document.documentElement.clientHeight;",
            "} else if (document.body && (document.body.clientWidth || " + "document.body.clientHeight)) {", "winWidth = document.body.clientWidth;",
            "winHeight = document.body.clientHeight;", "}",
            // 조건 창의 지정된 크기를 읽기 위한 변수
            "var filterWidth = parseInt(_._G.getStyleProperty(this.customFilter.render, \"width\"), 10);",
            "var filterHeight = parseInt(_._G.getStyleProperty(this.customFilter.render, \"height\"), 10);",
            // 조건 창의 포지션 값들을 담을 변수
            "var leftValue = 0;", "var topValue = 0;",
            // 페이지 스크롤 위치를 담을 변수
            "var pageScrollTop,pageScrollLeft;",
            // ie일 때와 그 외의 브라우저일 때 스크롤 위치를 다르게 담아야 한다.
            "if (_._G.isIE(\"6 7 8\")) {", "pageScrollTop = document.documentElement.scrollTop;", "pageScrollLeft = document.documentElement.scrollLeft;",
            "} else {", "pageScrollTop = window.pageYOffset;", "pageScrollLeft = window.pageXOffset;", "}",
            // 헤더 오른쪽에 조건 창이 들어갈 공간이 있으면 헤더 오른쪽에, 없으면 헤더 왼쪽에 둔다.
            "if (scrollLeft + leftCoord + headerWidth + filterWidth <= winWidth + pageScrollLeft) {",
            "leftValue = scrollLeft + leftCoord + headerWidth;", "} else {", "leftValue = scrollLeft + leftCoord - filterWidth;", "}",
            // 헤더 아래에 조건 창이 들어갈 공간이 있으면 헤더 아래에 둔다.
            "if (scrollTop + topCoord + headerHeight + filterHeight <= winHeight + pageScrollTop) {",
            "topValue = scrollTop + topCoord + headerHeight;",
            // 공간이 없으면 그리드 아래쪽 끝에 맞춘다.
            "} else {", "topValue = scrollTop + this.mainGrid.render.offsetHeight - filterHeight;", "}",
            // 조건 창이 페이지 왼쪽을 넘어가는 경우
            "if (leftValue < pageScrollLeft) {",
            // window 페이지의 가운데로 left 값 설정
            "leftValue = (winWidth - filterWidth) / 2 + pageScrollLeft;",
            // 그리드 아래에 그리도록 설정한다.
            "topValue = scrollTop + this.mainGrid.render.offsetHeight;",
            // 그렇게 했을 때 페이지를 넘어가는 경우 그리드 위에 올 수 있도록 조절한다.
            "if (topValue + filterHeight > winHeight + pageScrollTop) {", "topValue = scrollTop - filterHeight;", "}", "}",
            // 조건 창이 페이지 위쪽을 넘어가는 경우
            "if (topValue < pageScrollTop) {",
            // window 페이지의 가운데로 top 값 설정
            "topValue = (winHeight - filterHeight) / 2 + pageScrollTop;", "}",
            // 조건 창에 해당 left, top 값을 적용시킨다.
            "this.customFilter.render.style.left = leftValue + \"px\";", "this.customFilter.render.style.top = topValue + \"px\";",
            // '조건 지정 창'을 화면에 보여준다.
            "this.customFilter.show();", "};",

            "_._a._W.prototype.addCustomFilterItem = function() {",
            // 추가될 필터의 개수를 하나 늘린다.
            "this.customFilterItemCnt++;",
            // 필터 아이템 zone을 하나 만든다.
            "var groupItem = new _._a._z(this.mainGrid.id + \"_item_\" + this.customFilterItemCnt, {",
            "style:\"position:absolute;\",", "className:\"w2grid_customFilter_item\"", "});",
            // 만들어진 groupItem을 '조건 지정 창'에 추가한다.
            "this.customFilter.addControl(groupItem);", "this.groupList.push(groupItem);",
            // radio 버튼 객체 생성
            "var radio = new _._a._H(groupItem.id + \"_radio\", {", "style:\"position:absolute; left:50px; height:20px;\",",
            "className:\"w2grid_customFilter_radio\",", "selectedIndex: 0,", "cols: 2,", "rows: 1", "});",
            // '조건 지정 창'의 groupItem에 추가
            "groupItem.addControl(radio);",
            // selectbox 객체 생성
            "var selectbox = new _._a._J(groupItem.id + \"_selectbox\", {",
            // 생성될 selectbox의 스타일을 설정한다.
            "style:\"position:absolute; top:25px;\",", "className:\"w2grid_customFilter_selectbox\",", "textAlign:\"left\",",
            // '선택하세요'를 표시하기 위해 필요함
            "chooseOption:true", "});",
            // '조건 지정 창'의 groupItem에 추가
            "groupItem.addControl(selectbox);",
            // autocomplete 객체 생성
            "var ac = new _._a._D(groupItem.id + \"_autocomplete\", {",
            // 생성될 autocomplete의 스타일을 설정한다.
            "style:\"position:absolute; top:25px;\",", "className:\"w2grid_customFilter_autocomplete\",", "noResult:\"useData\",",
            // '선택하세요'를 표시하기 위해 필요함
            "chooseOption:true,", "caseSensitive:false", "});",
            // '조건 지정 창'의 groupItem에 추가
            "groupItem.addControl(ac);",
            // 이전에 가져온 컬럼 데이터 리스트를 autocomplete에 넣는다.
            "for (var i = 0; i < this.colDataList.length; i++) {",
            // 아무런 value 속성없이 data value로만 item 추가
            "ac.addItem(this.colDataList[i], this.colDataList[i]);", "}", "};",

            "_._a._W.prototype.setChildrenPosition = function() {",
            // 현재 '조건 지정 창'의 children을 가져온다.
            "var children = this.customFilter.getChildren();",
            // children 객체를 순회하면서 앞 요소의 높이를 쌓아 각 요소의 위치를 정한다. 마지막 i 값은 루프 밖에서도 사용한다.
            "for (var i = 1; i <= children.length; i++) {",
            // 이전 요소의 CSS top 값을 가져온다.
            "var beforeTopCSSvalue = _._v.getStyle(children[i - 1].render, \"top\");",
            // auto 값인 경우 0으로 치환한다.
            "beforeTopCSSvalue = (beforeTopCSSvalue === \"auto\") ? \"0\" : beforeTopCSSvalue;",
            // 마지막 요소까지 읽었으면 순회를 중지한다.
            "if (i === children.length) {", "break;", "}",
            // 이전 요소의 margin-bottom 값을 가져온다.
            "var currentMarginbottomCSSvalue = _._v.getStyle(children[i - 1].render, \"margin-bottom\");",
            // auto 값인 경우 0으로 치환한다.
            "currentMarginbottomCSSvalue = (currentMarginbottomCSSvalue === \"auto\") ? \"0\" : currentMarginbottomCSSvalue;",
            // 바로 위에 있는 children 객체의 높이와 위치로 현재 요소의 위치를 지정한다.
            "children[i].render.style.top = children[i - 1].render.offsetHeight + 5 + parseInt(beforeTopCSSvalue ? beforeTopCSSvalue : \"0\", 10) + parseInt(currentMarginbottomCSSvalue ? currentMarginbottomCSSvalue : \"0\", 10) + \"px\";",
            "}",
            // 헤더 높이와 마지막 요소의 위치로 '조건 지정 창'의 높이를 구한다.
            "var headerHeight = this.customFilter.dom[\"closeButton\"].parentNode.offsetHeight;",
            "var lastTOP = children[i - 1].render.offsetHeight + 10 + parseInt(beforeTopCSSvalue ? beforeTopCSSvalue : \"0\", 10);",
            // 조건 지정 창의 새로운 height를 정한다.
            "this.customFilter.setSize(this.customFilter.render.offsetWidth, headerHeight + lastTOP + 6);",
            "};",

            "_._a._W.prototype.replacechar = function(value) {",
            // 정규식 특수문자 하나를 이스케이프해 반환한다.
            "if (value == \"^\" || value == \"$\" || value == \".\" || value == \"[\" || value == \"]\" || value == \"{\" || value == \"}\" || value == \"+\" || value == \"(\" || value == \")\" || value == \"|\") {",
            "return \"\\\\\" + value;", "} else if (value == \"\\\\\") {", "return \"\\\\\" + value;", "}", "};",

            "_._a._W.prototype.setCustomFilterExpression = function() {",
            // 현재 targetColID에 해당하는 필터가 있을 때는 지운다.
            "this.mainGrid.removeColumnFilter(this.targetColID);",
            // 설정한 모든 객체의 값들을 모아 함수 type의 필터를 부여한다.
            "var isEntireClear = true;", "var keyObjArr = [];",
            // 그룹 리스트를 순회하면서 필터 조건을 세팅한다.
            "for(var i = 0; i < this.groupList.length; i++) {",
            // 추후 수행을 위해 필터 값을 하나의 객체로 다 담는다.
            "var keyObj = {};",
            // 그룹아이템의 children을 가져온다.
            "var group = this.groupList[i];", "var children = group.getChildren();",
            // children을 순회하면서
            "for(var j = 0; j < children.length; j++) {",
            // 현재 돌고 있는 객체를 보존한다.
            "var control = children[j];",
            // selectbox 객체 일 경우: 현재 선택된 인덱스를 담고 이 값을 바탕으로 switch 문을 작동시킨다.
            "if(control.id.indexOf(\"_selectbox\") != -1) {",
            // 각각에 해당하는 값들을 obj에 넣는다.
            "keyObj[\"select\"] = control.getSelectedIndex();",
            // 다음에 조건 창을 열 때 복원하기 위해 값들을 보존한다.
            "this.itemValueObj[this.targetColID][\"select\" + i] = control.getSelectedIndex();",
            // 하나라도 선택된 값이 있으면 검색 조건이 선택됨을 표시한다.
            "isEntireClear = isEntireClear && (control.getSelectedIndex() == 0);",
            // autocomplete 객체 일 경우
            "} else if(control.id.indexOf(\"_autocomplete\") != -1) {",
            // 현재 객체를 별칭으로 만들어 놓는다.
            "var _this = this;",
            // 정규식 특수문자
            "var avoidWord = /[\\^\\$\\.\\[\\]\\{\\}\\+\\(\\)\\|\\\\]/g;",
            // 값이 선택됐을 때만 ?(하나의 문자)와 *(임의의 길이 문자열)를 정규식으로 변환해 키 값을 넣는다.
            "keyObj[\"auto\"] = (control.getValue() != control.options.chooseOptionLabel) ? (control.getValue() + \"\").replace(avoidWord, function(str){ return _this.replacechar(str); }).replace(\"?\", \".\").replace(\"*\", \".*\") : \"\";",
            // 다음에 조건 창을 열 때 복원하기 위해 값들을 보존한다.
            "this.itemValueObj[this.targetColID][\"auto\" + i] = control.getValue();",
            // 하나라도 선택된 값이 있으면 체크되었음을 플랙으로 저장한다.
            "isEntireClear = isEntireClear && (control.getValue() == control.options.chooseOptionLabel);", "} else {",
            // radio 객체 일 경우
            "if(control.id.indexOf(\"_radio\") != -1) {",
            // 각각에 해당하는 값들을 obj에 넣는다.
            "keyObj[\"radio\"] = control.getSelectedIndex();",
            // 다음에 조건 창을 열 때 복원하기 위해 값들을 보존한다.
            "this.itemValueObj[this.targetColID][\"radio\" + i] = control.getSelectedIndex();", "}", "}", "}",
            // selectbox가 선택 안 된 것일 때는 취급 하지 않는다.
            "if (keyObj[\"select\"]) {",
            // 필터 정보를 배열에 담는다.
            "keyObjArr.push(keyObj);", "}", "}",
            // 필터가 체크된 헤더인지 표시한다.
            "this.customFilterStatusObj[this.headerID] = true;",
            // 필터를 작동시킨다.
            "this.mainGrid.setColumnFilter({",
            // 사용자 지정 필터 고정
            "type: \"func\",",
            // column index 설정
            "colIndex:this.targetColID,",
            // 필터 함수로 customFilterOperator를 넘긴다.
            "key:this.customFilterOperator,",
            // 기본값 and 고정
            "condition:\"and\",",
            // custom func에 건네질 파라미터
            "param:keyObjArr", "});",
            // 필터 버튼 객체의 id
            "var headerCellObjID = this.mainGrid.id + \"_\" + this.headerID + \"_filter\";",
            // 지역 변수에 필터링 버튼 객체를 특정한다.
            "var headerCellObj = this.mainGrid.getElementById(headerCellObjID);",
            // 선택된 조건이 없으면 필터 표시 클래스를 제거한다.
            "if(isEntireClear || keyObjArr.length == 0) {",
            // 필터링 오브젝트에 할당됐던 필터링 클래스를 제거한다.
            "_._v.removeClass(headerCellObj, \"w2grid_customFilter_filter\");", "} else {",
            // 커스텀 필터 클래스를 설정한다.
            "_._v.addClass(headerCellObj, \"w2grid_customFilter_filter\");", "}",
            // '조건 지정 창'을 닫는다.
            "this.customFilter.hide();",

            "};",

            "_._a._W.prototype.customFilterOperator = function(text, funcArr){",
            // 초기값을 true로 설정한다.
            "var matched = true;", "var regex = [];",
            // 모든 조건을 순서대로 순회하면서 필터링 한다.
            "for(var i=0; i<funcArr.length; i++){",
            // 하나의 연산에 대한 임시 플랙
            "var matchedOne = true;", "var matchedOneRegex;",
            // select 값에 따라
            "switch(funcArr[i][\"select\"]) {",
            // = 정규식 처리
            "case 1:", "matchedOneRegex = new RegExp(funcArr[i][\"auto\"], \"g\");",
            // lastIndex를 리셋한다.
            "matchedOneRegex.lastIndex = 0;", "matchedOne = (text == matchedOneRegex.exec(text)) ? true : false;", "break;",
            // <>
            "case 2:", "matchedOneRegex = new RegExp(funcArr[i][\"auto\"], \"g\");",
            // lastIndex를 리셋한다.
            "matchedOneRegex.lastIndex = 0;", "matchedOne = (text != matchedOneRegex.exec(text)) ? true : false;", "break;",
            // >
            "case 3:",
            // 정규식으로 치환된 임의의 문자와 문자열을 비교용 문자로 되돌린다.
            "matchedOne = (text > funcArr[i][\"auto\"].replace(\".*\", \"~~\").replace(\".\", \"~\")) ? true : false;", "break;",
            // >=
            "case 4:", "matchedOne = (text >= funcArr[i][\"auto\"].replace(\".*\", \"~~\").replace(\".\", \"~\")) ? true : false;", "break;",
            // <
            "case 5:", "matchedOne = (text < funcArr[i][\"auto\"].replace(\".*\", \"~~\").replace(\".\", \"~\")) ? true : false;", "break;",
            // <=
            "case 6:", "matchedOne = (text <= funcArr[i][\"auto\"].replace(\".*\", \"~~\").replace(\".\", \"~\")) ? true : false;", "break;",
            // 시작 문자열
            "case 7:", "matchedOneRegex = new RegExp(\"^(\" + funcArr[i][\"auto\"] + \")\", \"g\");",
            "matchedOne = (matchedOneRegex.test(text)) ? true : false;", "break;",
            // 제외할 시작 문자열 - 정규식 조건 반대로
            "case 8:", "matchedOneRegex = new RegExp(\"^[^(\" + funcArr[i][\"auto\"] + \")]\", \"g\");",
            "matchedOne = (matchedOneRegex.test(text)) ? true : false;", "break;",
            // 끝 문자열
            "case 9:", "matchedOneRegex = new RegExp(\"(\" + funcArr[i][\"auto\"] + \")$\", \"g\");",
            "matchedOne = (matchedOneRegex.test(text)) ? true : false;", "break;",
            // 제외할 끝 문자열 - 정규식 조건 반대로
            "case 10:", "matchedOneRegex = new RegExp(\"[^(\" + funcArr[i][\"auto\"] + \")]$\", \"g\");",
            "matchedOne = (matchedOneRegex.test(text)) ? true : false;", "break;",
            // 포함
            "case 11:", "matchedOneRegex = new RegExp(funcArr[i][\"auto\"], \"g\");",
            "matchedOne = (matchedOneRegex.test(text)) ? true : false;", "break;",
            // 포함하지 않음 - 정규식 조건 반대로
            "case 12:", "matchedOneRegex = new RegExp(\"^(?!.*\" + funcArr[i][\"auto\"] + \").*\", \"g\");",
            "matchedOne = (matchedOneRegex.test(text)) ? true : false;", "break;",
            // 그 외에는 값이 같은지 비교한다.
            "default:", "matchedOne = (text == funcArr[i][\"auto\"]) ? true : false;", "break;", "}",
            // 연산이 하나면 바로 결과값을 내보낸다.
            "if(funcArr.length === 1) {", "matched = matchedOne;", "break;", "}",
            // 루핑중인 필터가 처음 것일 때는 그냥 저장 해 놓는다.
            "if(i === 0) {", "matched = matchedOne;", "continue;", "}",
            // radio 값에 따라 and 또는 or로 결합한다.
            "if(funcArr[i][\"radio\"] == 0) {", "matched = (matched && matchedOne);", "} else {", "matched = (matched || matchedOne);",
            "}",

            "}",
            // 해당 스트링이 조건을 통과했는지 여부를 반환한다.
            "return matched;",

            "};",

            "_.filter = function(id){", "this.id = id;", "};", "_.filter.prototype.execute = function(dataArr, totalRow, totalCol, allRowIndexArr){",
            "alert(\"overriede 'executeFilter'\");", "};",
            // rowFilter - key가 포함되어 있으면 true
            // options {
            //  key : "",
            //  colIndex : -1,
            //  condition : "and",
            //  exactMatch : false
            // }
            "_.rowFilter = function(id, options){",
            "_.filter.call(this, id);", "this.options = _.extend({", "colIndex : -1,", "key : \"\",", "condition : \"and\",", "exactMatch : false",
            "}, options || {});", "};", "_.extend(_.rowFilter.prototype, _.filter.prototype);", "_.rowFilter.prototype.execute = function(dataArr, totalRow, totalCol, allRowIndexArr){",
            "var filteredRowIndexArr = [];", "for(var i = 0; i < allRowIndexArr.length; i++){", "var currentRowIndex = allRowIndexArr[i];",
            "var data = dataArr[currentRowIndex * totalCol + this.options.colIndex];", "if(data == null){", "data = \"\";", "}", "if(this.options.exactMatch){",
            "if(data == this.options.key){", "filteredRowIndexArr.push(currentRowIndex);", "}", "} else {", "if(data.indexOf(this.options.key) > -1){",
            "filteredRowIndexArr.push(currentRowIndex);", "}", "}", "}", "return filteredRowIndexArr;", "};", "_.rowFilter.prototype.executeCondition = function(dataArr, totalRow, totalCol, allRowIndexArr){",
            "var filteredRowIndexArr = [];", "for(var i = 0; i < allRowIndexArr.length; i++){", "var currentRowIndex = allRowIndexArr[i];", "var data, compareKey;",
            "if (this.options.columnDataType == \"number\") {", "data = parseFloat(dataArr[currentRowIndex * totalCol + this.options.colIndex]) || 0;", "compareKey = parseFloat(this.options.key);", "}",
            "if (this.options.condition == \">\") {", "if (data > compareKey) {", "filteredRowIndexArr.push(currentRowIndex);", "}", "} else if (this.options.condition == \">=\") {",
            "if (data >= compareKey) {", "filteredRowIndexArr.push(currentRowIndex);", "}", "} else if (this.options.condition == \"<\") {", "if (data < compareKey) {",
            "filteredRowIndexArr.push(currentRowIndex);", "}", "} else if (this.options.condition == \"<=\") {", "if (data <= compareKey) {",
            "filteredRowIndexArr.push(currentRowIndex);", "}", "}", "}", "return filteredRowIndexArr;", "};",

            "_.userFilter = function(id, options){", "_.filter.call(this, id);", "this.options = _.extend({", "key : \"\",", "condition : \"and\"",
            "}, options || {});", "};", "_.extend(_.userFilter.prototype, _.filter.prototype);", "_.userFilter.prototype.getColumnData = function(dataArr, totalRow, totalCol, rowIndex, colId){",
            "if(typeof colId == 'string'){", "colId = this.options.bodyIdColIndexMap[colId];", "}", "var data = dataArr[rowIndex * totalCol + colId];", "return data;", "};",

            // eval되는 식이 dataArr, totalRow, totalCol, row 이름을 참조한다.
            "_.userFilter.prototype.execute = function(dataArr, totalRow, totalCol, allRowIndexArr){", "var exp = this.options.key.replace(/col[\\s]*\\(/g, \"this.getColumnData(dataArr, totalRow, totalCol, row, \");",
            "var filteredRowIndexArr = [];", "for(var i = 0; i < allRowIndexArr.length; i++){",
            "var row = allRowIndexArr[i];", "if(eval(exp)){", "filteredRowIndexArr.push(allRowIndexArr[i]);", "}", "}", "return filteredRowIndexArr;",
            "};", "_.cellFilter = function(id, options){", "_.filter.call(this, id);", "this.options = _.extend({", "key : \"\"", "}, options || {});",
            "};", "_.extend(_.cellFilter.prototype, _.filter.prototype);", "_.cellFilter.prototype.execute = function(dataArr, totalRow, totalCol, allRowIndexArr){",
            "var filteredRowIndexArr = [];", "for(var i = 0; i < allRowIndexArr.length; i++){", "var currentRowIndex = allRowIndexArr[i];", "for(var j = 0; j < totalCol; j++){",
            "var data = dataArr[currentRowIndex * totalCol + j];", "if(data == null){", "data = \"\";", "}", "if(data.indexOf(this.options.key) > -1){",
            "filteredRowIndexArr.push(currentRowIndex);", "}", "}", "}", "return filteredRowIndexArr;", "};", "_.sortFilter = function(id, options){",
            "_.filter.call(this, id);", "this.options = _.extend({", "colIndex:\"\",", "sortIndex:\"\",", "sortOrder:\"\",", "dataType:\"\",",
            "sortIndexArr: [],", "sortOrderArr: [],", "dataTypeArr: [],", "sortFuncArr: []", "}, options || {});", "};", "_.extend(_.sortFilter.prototype, _.filter.prototype);",
            "_.sortFilter.prototype.execute = function(dataArr, totalRow, totalCol, allRowIndexArr){", "var filteredRowIndexArr = allRowIndexArr.slice(0);",
            "var options = this.options;", "var sortFunc = function(dt,order){", "return function(lhs, rhs, li, ri){", "if(dt==\"number\"){", "lhs = Number(lhs);",
            "rhs = Number(rhs);", "}else{", "lhs = lhs || \"\";", "rhs = rhs || \"\";", "}", "if(lhs > rhs){", "return 1 * order;", "} else if(lhs < rhs){",
            "return -1 * order;", "} else {", "return 0;", "}", "};", "};", "for(var i = 0; i < options.sortIndexArr.length; i++){",
            "if(!options.sortFuncArr[i]){", "options.sortFuncArr[i] = sortFunc(options.dataTypeArr[i], options.sortOrderArr[i]);", "}", "}",
            "filteredRowIndexArr.sort(function(lhs, rhs){", "for(var i = 0; i < options.sortIndexArr.length; i++){", "var rlt = options.sortFuncArr[i](", "dataArr[lhs * totalCol + options.sortIndexArr[i]],",
            "dataArr[rhs * totalCol + options.sortIndexArr[i]], lhs, rhs", ");", "if(rlt != 0){", "return rlt;", "}", "}", "return 0;", "});",
            "return filteredRowIndexArr;", "};", "_.funcFilter = function(id, options){", "_.filter.call(this, id);", "this.options = _.extend({", "colIndex : -1,",
            "key : \"\",", "condition : \"and\"", "}, options || {});", "};", "_.extend(_.funcFilter.prototype, _.filter.prototype);",
            "_.funcFilter.prototype.execute = function(dataArr, totalRow, totalCol, allRowIndexArr){",
            // function 형태가 아닐 경우 Exception
            "if(typeof this.options.key !== 'function'){",
            // 에러를 발생시켜 상위단에서 처리
            "throw new Error('This key is not a Function.' + '[key:' + this.options.key + ']');", "}", "var filteredRowIndexArr = [];",
            "for(var i = 0; i < allRowIndexArr.length; i++){", "var currentRowIndex = allRowIndexArr[i];",
            "if(this.options.key(dataArr[currentRowIndex * totalCol + this.options.colIndex], this.options.param)){", "filteredRowIndexArr.push(currentRowIndex);",
            "}", "}", "return filteredRowIndexArr;", "};", "_.regExpFilter = function(id, options){", "_.filter.call(this, id);", "this.options = _.extend({",
            "colIndex : -1,", "key : \"\",", "condition : \"and\"", "}, options || {});", "this.regExp = this.options.key;", "};",
            "_.extend(_.regExpFilter.prototype, _.filter.prototype);", "_.regExpFilter.prototype.execute = function(dataArr, totalRow, totalCol, allRowIndexArr){",
            // 정규표현식이 아닐 경우 Exception
            "if(!_._G.isRegExp(this.regExp)){",
            // 에러를 발생시켜 상위단에서 처리
            "throw new Error('This key is not a regular expression.' + '[key:' + this.regExp + ']');",
            "}", "var filteredRowIndexArr = [];", "for(var i = 0; i < allRowIndexArr.length; i++){", "var currentRowIndex = allRowIndexArr[i];",
            "var data = dataArr[currentRowIndex * totalCol + this.options.colIndex] + \"\";", "if(data == null){", "data = \"\";", "}", "if(data.match(this.regExp)){",
            "filteredRowIndexArr.push(currentRowIndex);", "}", "}", "return filteredRowIndexArr;", "};",

            "RenvaNix.uiplugin.dataFilter = _._a._W;"};
}
