/*
 * Packages browser JavaScript for a grid's keyboard handling as Java string arrays and returns one
 * array chosen by an integer engine index. source2 spreads its script over commented pieces and
 * installs methods on RenvaNix.uiplugin.keyEventController.prototype. source5, source6 and source7
 * put methods with the same logic on `_._a._x` or `_$W._a._x` and end by assigning that
 * constructor to RenvaNix.uiplugin.keyEventController. Inside the script, handleBodyKeyDown is the
 * entry point: it reads options and focus state on `this` and routes each key to the movement,
 * edit, delete or clipboard methods. The last four fields alias earlier arrays, and
 * getJavaScript(int) maps indexes 1 to 8 onto them, falling back to source1.
 */
package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

/**
 * Holds script text and accessors only; nothing here runs in Java. Outside edit mode,
 * handleBodyKeyDown ignores keys while focusMode is not "none" and no cell is focused, except
 * Enter on the render element, which focuses a cell. Navigation keys return early when
 * options.focusMove is the string "false", and in F2Mode Delete, Home, End and the arrows return
 * without acting. Tab from a cell calls moveHorizontal and cancels the default only when focus
 * moved or focusFlow is not "linear". In edit mode, Enter in a textarea cell without Ctrl breaks
 * out before any move.
 */
public class KeyEventController implements UipluginInterface{
 
	/**
	 * 그리드 키 이벤트 컨트롤러의 JavaScript 소스.
	 * 배열의 조각들은 구분자 없이 이어 붙여 하나의 스크립트가 된다.
	 */
	public String[] source2 = {
		
    		"RenvaNix.uiplugin.keyEventController = function(){};" +
    		"RenvaNix.uiplugin.keyEventController.prototype.nonCharKeys = " +
    		"{ "+
    		"	4:\"insert\","+
			"	33:\"pageup\","+
			"	34:\"pagedown\","+
			"	35:\"end\","+
			"	36:\"home\","+		
			"	37:\"left\","+ 
			"	38:\"up\","+
			"	39:\"right\","+
			"	40:\"down\","+	
			"	9:\"tab\","+	
			"	13:\"enter\","+		
			"	46:\"del\","+		
			"	35:\"end\","+	 	
			"	16:\"shift\","+  		
			"	17:\"ctrl\","+ 		
			"	18:\"alt\","+			
			"	21:\"hanyoung\","+		
			"	25:\"hanja\","+		
			"	91:\"window\","+		
			"	20:\"capslock\","+		
			"	112:\"F1\","+		
			"	113:\"F2\","+		
			"	114:\"F3\","+		
			"	115:\"F4\","+		
			"	116:\"F5\","+		
			"	117:\"F6\","+		
			"	118:\"F7\","+		
			"	119:\"F8\","+		
			"	120:\"F9\","+		
			"	121:\"F10\","+		
			"	122:\"F11\","+		
			"	123:\"F12\","+		
			"	144:\"numlock\","+		
			"	145:\"scrolllock\""+		
			"};"+
    		
    		/**
		    * 키다운 이벤트 핸들러.
		    *
		    * @param {Object}
		    *            event 이벤트.
		    * @ignore
		    */
			"RenvaNix.uiplugin.keyEventController.prototype.handleBodyKeyDown=function(e){"+
		
			"if(!this.editMode){"+ // not edit mode
			
				// focus mode일 때, 포커스 해제 상태에서는 키보드 이벤트 처리하지 않음
				"if(this.options.focusMode != \"none\" && (this.getFocusedRowIndex() == -1 || this.getFocusedColumnIndex() == null)){"+
					"if(e.keyCode == 13 && document.activeElement == this.render) {"+ // 포커스해제 상태에서도 엔터는 처리됨
						"this.setFocusedCell();"+
						"RenvaNix.event.stopEvent(e);"+
					"}"+
					"return;"+
				"}"+
				
				"var m=false;"+
				"switch(e.keyCode){"+
				"	case 37:case 39:"+
				"	if(this.options.moveKeyEditMode){",		// 좌우 방향키. moveKeyEditMode 옵션이면 편집 상태로 이동
				"			var way=(e.keyCode == 37)?\"left\":\"right\";",
				"			this.moveHorizontal(false,way,true);",
				"			RenvaNix.event.stopEvent(e);",
				"			return;",
				"		}",
				"	case 38:case 40:",		// 상하 방향키. moveKeyEditMode 옵션이면 편집 상태로 이동
				"			this.skipScrollEndEvent=false;",
				"			if(this.options.moveKeyEditMode){",
				"				var way=(e.keyCode == 38)?\"up\":\"down\";",
				"				this.moveVertical(false,way,true);",
				"				WebSquare.event.stopEvent(e);",
				"				return;",
				"			}",
				"	case 33:case 34:case 35:case 36:case 9:case 13:",
				"		m=true;",
				"		break;",
				"		default:",
				"			m=false;",
				"			break;",
				"	}",
				"",
				"	if(m==true && this.options.focusMove==\"false\"){return;}",
				"	if(this.F2Mode) {",
				"		switch(e.keyCode){",
				"			case 8:case 46:", // delete
				"			case 35:case 36:",
				"			case 37:case 38:case 39:case 40:",
				"				return;",
				"		}",
				"	}",
				
				"	switch(e.keyCode){"+ 
				"		case 4: break;",  // insert 키 동작금지
				"		case 46: this.removeCellData(e); RenvaNix.event.stopEvent(e); break;",// delete 키: 셀 데이터 삭제
				"		case 32: this.doDefaultAction(e); break;",// space 키 기본 동작
				"		case 33:this.movePageUp(e);RenvaNix.event.stopEvent(e);break;",
				"		case 34:this.movePageDown(e);RenvaNix.event.stopEvent(e);break;",
				"		case 35:this.moveHorizontal(e,\"end\");RenvaNix.event.stopEvent(e);break;", // 오른쪽 제일 끝
				"		case 36:this.moveHorizontal(e,\"home\");RenvaNix.event.stopEvent(e);break;", // 왼쪽 제일 끝
				"		case 37: this.moveHorizontal(e,\"left\"); RenvaNix.event.stopEvent(e);break;",
				"		case 38: this.moveVertical(e,\"up\"); RenvaNix.event.stopEvent(e);break;",
				"		case 39: this.moveHorizontal(e,\"right\"); RenvaNix.event.stopEvent(e);break;",
				"		case 40: this.moveVertical(e,\"down\"); RenvaNix.event.stopEvent(e);break;"	,			
				
				"		case 9:",
				"			if(RenvaNix.event.getTarget(e) == this.render) {", // 탭키로 컴포넌트로 진입한 경우,
				"				this.getLastFocusedCell().focusedTd.setAttribute(\"tabIndex\",-1);",  // focus 된 상태에서 tab focus 두 개가 동작되는 것 방지.
				"			} else {",
				"				var isFocus=this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);", 
				"				if(isFocus || this.options.focusFlow != \"linear\") {", // 포커스가 이동했거나 linear가 아니면 탭키 기본 동작을 막음
				"					WebSquare.event.stopEvent(e);",
				"				}",
				"			}",
				"			break;",
			
				"		case 13:", // 엔터
				"			if(this.options.enterKeyMove == \"edit\") {", // 엔터키를 edit 키로 사용
				"				this.setEditHtml(e);",
				"			} else if(this.options.enterKeyMove == \"none\") {", // 엔터키로 이동시키지 않음
				" 				;", 
				"			} else {", // 엔터키를 이동키로 사용
				"				if(this.options.enterKeyMove == \"right\") {", // 우측 셀로 이동
				"					this.moveHorizontal(e, e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);",
				"				} else {", // 하단 셀로 이동 (default)
				"					this.moveVertical(e, e.shiftKey?\"up\":\"down\",this.options.keyMoveEditMode);",
				"				}",
				"			}",
				"			RenvaNix.event.stopEvent(e);",
				"			break;", 
				"		case 67:", // c (ctrl+c: clip board에 copy)
				"			if(e.ctrlKey){",
				"				if(RenvaNix.util.isIE() && document.selection.type==\"None\"){",
				"					this.copyToClipboard();",
				"				}",
				"			}",
				"			else {",
			
				"				var directItemChoice=RenvaNix.util.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));", 
				"				if(directItemChoice)	 this.directItemChoiceKeyObj.select=e.keyCode;",
				"				this.setEditHtml(e);",
				"			}",
				"			break;",
				"		case 86:", // v (ctrl+v: paste)
				"			if(e.ctrlKey){",
				"				this.pasteFromClipboard();",
				"			}",
				"			else {",
			
				"				var directItemChoice=RenvaNix.util.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));", 
				"				if(directItemChoice)	 this.directItemChoiceKeyObj.select=e.keyCode;",
				"				this.setEditHtml(e);",
				"			}",
				"			break;",
				"		case 90:", // z (ctrl+z는 처리하지 않음)
				"			if(e.ctrlKey){",
				"			}",
				"			else {",
				"				var directItemChoice=RenvaNix.util.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));", 
				"				if(directItemChoice)	 this.directItemChoiceKeyObj.select=e.keyCode;",
				"				this.setEditHtml(e);",
				"			}",
				"			break;",
				"		case 27:", // esc 키를 누르면 grid box로 focus 이동
				"			if(this.options.focusMode != \"none\" && this.options.focusFlow != \"linear\") {",
				"				this.getLastFocusedCell().focusedTd.setAttribute(\"tabIndex\",-1);",
				"				this.render.focus();",  
				"			}",
				"			break;", 
				/* modifier 키 예외처리 */
				"		case 16:",
				"		case 17:",
				"		case 18:",
				"		case 21:",
				"		case 229:",
				"		case 25:",
				"		case 91:",
				"		case 20:",
				"		case 112:",
				"		case 113:",
				"		case 114:",
				"		case 115:",
				"		case 116:",
				"		case 117:",
				"		case 118:",
				"		case 119:",
				"		case 120:",
				"		case 121:",
				"		case 122:",
				"		case 123:",
				"			break;",
				"		default:",  // 영문자, 숫자, 한글자음모음을 누르면 일단 에디트박스 표시
			
				"			if(!e.ctrlKey) {",
				"				var directItemChoice=RenvaNix.util.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));", 
				"				if(directItemChoice)	 this.directItemChoiceKeyObj.select=e.keyCode;",
				"				this.setEditHtml(e);",
			
				"			}",
				"	}",
				"}else{",
				"	switch(e.keyCode){",
				"		case 9:",
				"			RenvaNix.event.stopEvent(e);",
				"			if(!this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode)) {", // 끝까지 왔고, 더이상 움직일 수 없음
				"				this.setFocusedCell(this.editMode);",
				"			}",
				"			break;",
				"		case 13:", // 엔터
			
				"			if(this.editedCell.options.inputType==\"textarea\" && !e.ctrlKey) {",
				"				break;",  // 멀티라인에서는 엔터로 개행, 컨트롤엔터로 커서 이동
				"			}",
			
				"			var isFocus = false;",
				"			if(this.options.enterKeyMove == \"none\") {", // 엔터키로 이동시키지 않음
				"				 this.editedCell.handleEndEdit(e);",
				"			} else if(this.options.enterKeyMove == \"right\") {",
				"				isFocus=this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);",
				"			} else {",
				"				isFocus=this.moveVertical(e,e.shiftKey?\"up\":\"down\",this.options.keyMoveEditMode);",
				"			}",
				"			if(!isFocus){",
				"				this.setFocusedCell(this.editMode);",
				"			}",
				"			break;",
				
				"		case 27:", // esc 키를 누르면 편집을 취소하고 셀에 focus
				"			this.editedCell.handleCancelEdit(e);",
				"			this.setFocusedCell();",
				"			RenvaNix.event.stopEvent(e);",
				"			break;",
				"	}",
				"}",
				"};"
				,
				"RenvaNix.uiplugin.eventController.prototype.handleOnfocus=function(e){" +
					 "if(this.getDataLength()>0 && (this.getFocusedRowIndex()==-1 || this.getFocusedColumnIndex() == null)) {" +
							"var firstColIndex=null;" +
								"var colIdxMatchInfo=this.colIndexInfo.body.colInfo.colIndexMatch;"+
								"var trIdxArr=this.colIndexes.bodyColInfo.trIndexArr;"  +
								"var firstTrIndex=trIdxArr[this.defaultColCnt];"+
								"var rowIndex=0;"+
								"for(var i=0;i<colIdxMatchInfo.length;i++){"+
									"var indexSet=colIdxMatchInfo[i];"+
									"if(this.hiddenList[i]) continue;"+
									"for(var j=indexSet.length-1;j>=0;j--){"+
										"var colIndex=indexSet[j]-this.defaultColCnt;"+
										"var trIndex=trIdxArr[indexSet[j]];"+
										"if(trIndex<=firstTrIndex){"+
											 "if(this.options.readOnlyTabIgnore && this.getReadOnly('all',rowIndex,colIndex)) break;"+
											 "if(this.options.ignoreNonEditableCell && (this.getReadOnly('all',rowIndex,colIndex) || this.getDisabled('all',rowIndex,colIndex))) break;"+
											"firstColIndex=colIndex;"+
											"break;"+     
										"}"+
									"}"+
									"if(firstColIndex !== null){"+
										"break;"+
									"}"+
								"}"+
					"if(firstColIndex !== null){"+
						"this.setFocusedCell(rowIndex, firstColIndex);"+
					"}"+
				"}"+
			"};",
			
			"RenvaNix.uiplugin.keyEventController.prototype.removeCellData=function(e) {" +
			        "var focusedCell=this.getLastFocusedCell();" +
			        "var focusedRowIndex=focusedCell.focusedRowIndex;" +
			        "var focusedColIndex=focusedCell.focusedColIndex;" +
					"var controller=this.getCellInfo(focusedColIndex);" +
					"if(!this.getReadOnly('all',focusedRowIndex,focusedColIndex) && !this.getDisabled('all',focusedRowIndex,focusedColIndex)) " +
			        "controller.removeCellData(focusedRowIndex,focusedColIndex);};" ,                                                                                                

			"RenvaNix.uiplugin.keyEventController.prototype.doDefaultAction = function(e){"+
				"if(this.options.focusMode == \"none\") {" + // focus 미사용시, 이벤트가 들어온 target의 td에 대한 처리
					"var td = RenvaNix.event.getTarget(e);" +
					"while(td && td.tagName != 'TD') {" +
						"td = td.parentNode;" +
					"}" +
					"if(td){" +
						"this.getCellInfo(td).doDefaultAction(e);"+
					"}" +
				"} else {" +
					"this.getCellInfo(this.getLastFocusedCell().focusedColIndex).doDefaultAction(e);"+
				"}" +
			"};",
			
			"RenvaNix.uiplugin.keyEventController.prototype.setEditHtml = function(e) {",
				  
				  "var tpEl = RenvaNix.event.getTarget(e);",
				  "if(!this.options.fastEditMode && tpEl.tagName !=\"INPUT\"){",
					"RenvaNix.event.stopEvent(e);" +
				  "}",
				  "if(this.focusedCell.length > 0){",
					"var focusedCell = this.focusedCell[this.focusedCell.length - 1];",
					"if(focusedCell.focusedTd!=null){",
					"this.setEditMode(focusedCell.focusedTd);" +
					  "}",
					"}",
				"};",
				   
			"RenvaNix.uiplugin.keyEventController.prototype.getFirstTdTrIndex = function(td) {",
				"var trIndex = 0;",
				"var tpTr = td.parentNode;",
		   "while(tpTr.getAttribute(\"trIndex\") != \"0\"){",
			   "tpTr = RenvaNix.util.prev(tpTr);",
		   "}",
		   "return tpTr;",
		   "};",
				    
		   // 아래 두 함수: Focus시 마지막 영역 scrolling 조절
		   "RenvaNix.uiplugin.keyEventController.prototype.fixScrollRightDirection = function() { ",
			  "var focusedCell = this.getLastFocusedCell(); ", 
		   "var width = this.getElementById(this.id + \"_dataLayer\").offsetWidth; ",
		
			  "var scrollX = this.getElementById(this.id + \"_scrollX_right\"); ",
			  "var offsetLeft = focusedCell.focusedTd.offsetLeft; ",        
		
			  "var tdWidth = (focusedCell.focusedTd.offsetWidth + 1); ",	             
		"if(RenvaNix.util.isFF()){" , 
			"tdWidth = tdWidth - 1; ",  // firefox 가로스크롤 보정
		"}",
		"if(RenvaNix.util.isOpera()){" , 
			"tdWidth = tdWidth + 2; ",  
		"}",
			  "var gap = offsetLeft + tdWidth - width; ",
			  "if(this.options.lazyDrawHiddenColumn) {" ,
				  "var td = this.focusedCell[0].focusedTd;" ,
				  "if(td.style.display == \"none\" || gap > 0){" ,
					  "if(this.options.scrollByColumn){" ,
						  "var clientWidth = width - this.fixedWidth;" ,
						  "var startColIndex = focusedCell.focusedColIndex + this.defaultColCnt;" ,
						  "var maxColIndex = -1;" ,
						  "var hiddenWidth = 0;" ,
						  "if(RenvaNix.util.isOpera()){ " ,
							  "hiddenWidth = 2; " ,
						  "}",
						  "for(var col = startColIndex; col >= 0; col--){" ,
						      "if(this.hiddenList[col]){" ,
							      "continue;" ,
							  "}",
							  "clientWidth -= this.colWidthList[col];" ,
							  "if(clientWidth  < 0){ " ,
							  	  "maxColIndex = col; " ,
							  	  "break; " ,
							  "}",
						  "}",   
						  "var startColIndex = 0;" ,
						  "if(this.fixedWidth > 0){" ,
							  "startColIndex = this.getFixedColumnLastIndex(); " ,
						  "} ",
						  "for(var col = startColIndex; col <= maxColIndex; col++){" ,
							  "if(this.hiddenList[col]){" ,
							      "continue;" ,
							  "}else{",
							      "hiddenWidth += this.colWidthList[col];" ,
							  "} ",
						  "}",				     
						  "this.scrollXPreventEndEdit = true;" ,
				          "scrollX.scrollLeft = hiddenWidth;" ,
					      "this._handleScrollX();" ,
					  "}else{" ,     
						  "var colIndex = parseInt(td.getAttribute(\"colIndex\"),10);" ,
				      "var hiddenWidth = 0;" ,
				      "if(RenvaNix.util.isOpera()){ " ,
							  "hiddenWidth = 2; " ,
					  "}",
				      "for(var i = 0; i <= colIndex; i++) {" ,
						  "if(!this.hiddenList[i]) hiddenWidth += this.colWidthList[i];" ,
				      "}",     
				      "this.scrollXPreventEndEdit = true;" ,
					  "scrollX.scrollLeft = (hiddenWidth - width);" , 
					  "this._handleScrollX();" ,
					  "}", 
				  "}", 
			  "} else {" ,
		        "if(gap > 0){ ", 
		    	       
		        "if(this.options.scrollByColumn){" ,
					  "var clientWidth = width - this.fixedWidth;" ,
					  "var startColIndex = focusedCell.focusedColIndex + this.defaultColCnt;" ,
					  "var maxColIndex = -1;" ,
					  "var hiddenWidth = 0;" ,
					  "for(var col = startColIndex; col >= 0; col--){" ,
					      "if(this.hiddenList[col]){" ,
						      "continue;" ,
						  "}",
						  "clientWidth -= this.colWidthList[col];" ,
						  "if(clientWidth  < 0){ " ,
						  	  "maxColIndex = col; " ,
						  	  "break; " ,
						  "}",
					  "}",   
					  "var startColIndex = 0;" ,
					  "if(this.fixedWidth > 0){" ,
						  "startColIndex = this.getFixedColumnLastIndex(); " ,
					  "} ",
					  "for(var col = startColIndex; col <= maxColIndex; col++){" ,
						  "if(this.hiddenList[col]){" ,
						      "continue;" ,
						  "}else{",
						      "hiddenWidth += this.colWidthList[col];" ,
						  "} ",
					  "}",				     
					  "this.scrollXPreventEndEdit = true;" ,
			          "scrollX.scrollLeft = hiddenWidth;" ,
				      "this._handleScrollX();" ,
				  "} else {" ,
		         		 
		           "this.scrollXPreventEndEdit = true;" ,
			       "scrollX.scrollLeft = scrollX.scrollLeft + gap;" ,  
			       "this._handleScrollX();" ,
			    "}",
				   
			    "}", 
			"}",
		  "};",
		     
	  
		  "RenvaNix.uiplugin.keyEventController.prototype.fixScrollLeftDirection = function() { ",
		  "var focusedCell = this.getLastFocusedCell(); ", 
			  "var focusedColIndex = focusedCell.focusedTd.getAttribute(\"colIndex\"); ", 
			  "focusedColIndex = parseInt(focusedColIndex); ",
		  
			  "var scrollX = this.getElementById(this.id + \"_scrollX_right\"); ",
			  "var offsetLeft = 0; ", 
			  "var max = this.gridWidth - offsetLeft - this. fixedWidth;", 
			  "var startIndex = this.getFixedColumnLastIndex(); ",     
			  "for(var i = startIndex; i < focusedColIndex; i++){", 
				  "if(this.hiddenList[i]){", 
				      "continue;", 
				  "}", 
				  "var width = this.colWidthList[i]; ", 
				  "offsetLeft += width; ", 
			  "}", 
		
			  "if(scrollX.scrollLeft > offsetLeft){", 
				  "this.scrollXPreventEndEdit = true;", 
				  "scrollX.scrollLeft = offsetLeft; ",                                                                           
				  "this._handleScrollX(); ", 
			  "}", 
		"};",

		"RenvaNix.uiplugin.keyEventController.prototype.getLeftMostFocusableColIndex = function(row){", //몸통 컬럼index 반환
			"var colIndexArr = this.colIndexInfo.body.colInfo.colIndexArr;",
			"var leftMostFocusableColIndex = null;",
			"if(row >= this.getRowCount() || row < 0 ){", 
				"return leftMostFocusableColIndex;", 
			"}",
			"for(var i=this.defaultColCnt;i<colIndexArr.length;i++){",
				"var flag = false;",	
				"if(this.options.readOnlyTabIgnore){",
					"flag = this.getReadOnly('all',row,i);",
				"}",
				"if(this.options.ignoreNonEditableCell){",
					"flag = this.getReadOnly('all',row,i) || this.getDisabled('all',row,i);",
				"}",
				"if(!this.hiddenList[i] && !flag){", 
					"leftMostFocusableColIndex = i-this.defaultColCnt;",
					"break;",
				"}",
			"}",
			"return leftMostFocusableColIndex;",
		"};",	
		
		"RenvaNix.uiplugin.keyEventController.prototype.getRightMostFocusableColIndex = function(row){",
			"var colIndexArr = this.colIndexInfo.body.colInfo.colIndexArr;",
			"var rightMostFocusableColIndex = null;",
			"if(row >= this.getRowCount() || row < 0 ){", // 범위 밖의 row 값은 무시
				"return rightMostFocusableColIndex;", 
			"}",
			"for(var i=colIndexArr.length-1;i>=this.defaultColCnt;i--){",
				"var flag = false;",	
				"if(this.options.readOnlyTabIgnore){",
					"flag = this.getReadOnly('all',row,i);",
				"}",
				"if(this.options.ignoreNonEditableCell){",
					"flag = this.getReadOnly('all',row,i) || this.getDisabled('all',row,i);",
				"}",
				"if(!this.hiddenList[i] && !flag){", 
					"rightMostFocusableColIndex = i-this.defaultColCnt;", 
					"break;",
				"}",
			"}",
			"return rightMostFocusableColIndex;",
		"};",	

		/**
		* left, right, home, end 키로 포커스 이동.
		*/
			"RenvaNix.uiplugin.keyEventController.prototype.moveHorizontal = function(e, way, isCurrentEdit) {",

			"if(this.options.focusMove == \"false\" || this.options.focusMove == \"vertical\") {",
			"	return false;",
			"}",
		
			"var focusedCell=this.getLastFocusedCell();",
			"var row=focusedCell.focusedRowIndex;",
			"var col=focusedCell.focusedColIndex;",
			
			"var colIndexArr=this.colIndexInfo.body.colInfo.colIndexArr;",
			"var idx=this._getRealColIndex(\"body\", this.tdIdList[col]) + this.defaultColCnt;",
			
			"var colIdxMatchInfo=this.colIndexInfo.body.colInfo.colIndexMatch;",
			"var trIdxArr=this.colIndexes.bodyColInfo.trIndexArr;",
			
			"var trIndex=trIdxArr[col + this.defaultColCnt];",
			
			"var isTab = e ? e.keyCode == 9 : false;",
			"var isFocusIgnoreReadOnly = e ? (e.keyCode == 9 || e.keyCode == 13) : false;",
			"var isKeyFocus=e ? (37<=e.keyCode && e.keyCode<=40): false;",
			"var isShift = e ? e.shiftKey : false;",
			"var way = way || \"right\";",
			
			"if (focusedCell.bTrIndex) {",
				"trIndex = focusedCell.bTrIndex;",
			"}",
			
			"var idxMax = null;",
			"if(way == \"left\") {",
				"var i = idx - 1;",
				"var last = this.defaultColCnt - 1;",
				"var increase = -1;",
			"} else if(way == \"right\"){",
				"var i = idx + 1; ",
				"var last = colIdxMatchInfo.length;",
				"var increase = +1;",
			"} else if(way == \"home\"){",
				"var i = this.defaultColCnt; ",
				"var last = colIdxMatchInfo.length;", 
				"var increase = +1;",
			"} else {", // end
				"var i = colIdxMatchInfo.length - 1; ",
				"var last = this.defaultColCnt - 1;",		
				"var increase = -1;",						
			"}",

			"for(; i!=last; i+=increase){",
				"var indexSet=colIdxMatchInfo[i];",
				"if(this.hiddenList[i]) continue;",
				"var indexSetLen=indexSet.length-1;",
			
				"for(var j=indexSetLen;j>=0;j--){",
					"var colIdx = indexSet[j]-this.defaultColCnt;",
					"var trIndex2 = trIdxArr[indexSet[j]];",
				
					"if (trIndex2 <= trIndex && !(((way==\"left\" || way==\"right\") && colIdx==col))) {",
						"if(isTab && this.options.readOnlyTabIgnore && this.getReadOnly('all', row, colIdx)) {",
							"break;",
						"} ",
				
						"if(isFocusIgnoreReadOnly && this.options.ignoreNonEditableCell) {",
							"if(this.getReadOnly('all', row, colIdx) || this.getDisabled('all',row,colIdx)) {",
								"break;",
							"}",
						"}",
						"idxMax=colIdx; break;",
					"}",
				"}",
				
				"if(idxMax!==null){",
					"break;",
				"}",
			"}",

			"if(idxMax!==null) {",
				"this.setFocusedCell(row,idxMax,isCurrentEdit);",
				"var fc=this.getLastFocusedCell();",
				"fc.bTrIndex=trIndex;",
				"return true;",
			"} else {",
				"if(this.options.focusFlow==\"linear\") {", // linear: 행 끝에서 이전/다음 행으로 이동
					"if(row>0 && isFocusIgnoreReadOnly && isShift) {",
						"var idxMax=this.getRightMostFocusableColIndex(row-1);",
					
						"while(row>=0 && idxMax==null){",
							"row = row -1;",
							"idxMax=this.getRightMostFocusableColIndex(row-1);",
						"}",

						"if(idxMax==null){",
							"if (this.editedCell) {",
								"this.editedCell.handleEndEdit(e);",
							"}", 
							"return false;", // 더이상 이동할 곳이 없는 경우 (처음 or 마지막)
						"}",
					
						"this._setGridBorderNoRefresh=true;",
						"this.setFocusedCell(row-1, idxMax, isCurrentEdit);",
						"this._setGridBorderNoRefresh=false;",
						"return true;",
					"} else if(row < this.getDataLength()-1 && isFocusIgnoreReadOnly && !isShift) {",
						"var idxMax=this.getLeftMostFocusableColIndex(row+1);",	
					
						"while(row!=this.getRowCount() && idxMax==null){",
							"row = row +1;",
							"idxMax=this.getLeftMostFocusableColIndex(row+1);",
						"}",

					
						"if(idxMax==null){",
							"if (this.editedCell) {",
								"this.editedCell.handleEndEdit(e);",
							"}", 
							"return false;", // 더이상 이동할 곳이 없는 경우 (처음 or 마지막)
						"}",
					
						"if(row+1 > this.rowIndex+this.lastIndex){",
							"this._setGridBorderNoRefresh=true;",
							"this.addGridScroll(1);",
							"this._setGridBorderNoRefresh=false;",

						"}",
					
						"this._setGridBorderNoRefresh=true;",
						"this.setFocusedCell(row+1, idxMax, isCurrentEdit);",
						"this._setGridBorderNoRefresh=false;",
					
						"return true;",
					"}",
				"}",
			"}",
							
			"if (this.editedCell) {",
				"this._setGridBorderNoRefresh=true;",
				"this.editedCell.handleEndEdit(e);",
				"this._setGridBorderNoRefresh=false;",
			"} else {",
				"if(this.options.moveKeyEditMode){",
					"this._setGridBorderNoRefresh=true;",
					"this.setFocusedCell(row,col,false);", // focusedElement focus
					"this._setGridBorderNoRefresh=false;",
				"}",
			"}",			
	
			"return false;",
			"};",

		/**
		* up, down 키로 포커스 이동.
		*/
	"RenvaNix.uiplugin.keyEventController.prototype.moveVertical = function(e, way, isCurrentEdit) {",

		"if(this.options.focusMove == \"false\" || this.options.focusMove == \"horizontal\") {",
		"	return false;",
		"}",
	
	
		"var focusedCell=this.getLastFocusedCell();",
		"var row=focusedCell.focusedRowIndex;",
		"var col=focusedCell.focusedColIndex;",
	
		"var firstColIndex=this.defaultColCnt;",
	
		"var colIndexArr=this.colIndexInfo.body.colInfo.colIndexArr;",
	
		"var trIdxArr=this.colIndexes.bodyColInfo.trIndexArr;",
		"var colSpanArr=this.colIndexes.bodyColInfo.colSpanArr;",
		"var rowSpanArr=this.colIndexes.bodyColInfo.rowSpanArr;",
		
		"var trIndex=trIdxArr[col+this.defaultColCnt];",	
	
		"var i=col;",                                  
	
		"var last=null;",
		"var inc=null;",	
		"var setRowIndex = row;",
		"var idxMax = col;",
		"var colValue = colIndexArr[col+this.defaultColCnt];",
		"var span = colSpanArr[col+this.defaultColCnt];",
		"var rowSpanIndexSetLen=rowSpanArr[col+this.defaultColCnt];",// row span 반영하기 위한 변수
		"if(span && focusedCell.bColIndex) {", // col span 셀에서 이동할 때 이전 col 위치 유지
		"	colValue = focusedCell.bColIndex;",
		"}",
		"if(way==\"up\"){",
		"	i =(trIndex==0)? (this.oneRowDataLength-1) : i-1;",
		"	last = -1; inc = -1;",
		"} else {",
		"	i=(trIndex+rowSpanIndexSetLen==this.oneRowLength)? 0 : i+1;",
		"	last = this.oneRowDataLength; inc = +1;",
		"}",
	
		"for(var j=i;j!=last;j+=inc) {",
		"	var cIdx=colIndexArr[j+this.defaultColCnt];",
		"	var cIdx_end = cIdx+(colSpanArr[j+this.defaultColCnt]?colSpanArr[j+this.defaultColCnt]:1)-1;",
		"	if(cIdx <= colValue && colValue <= cIdx_end && !this.hiddenList[colIndexArr[j+this.defaultColCnt]]){",
		"		idxMax=j;",
		"		if(way==\"up\")",
		"			setRowIndex = (trIndex==0)? row-1 : row;",
		"		else",
		"			setRowIndex = (trIndex+rowSpanIndexSetLen==this.oneRowLength)? row+1 : row;",
		"		break;",
		"	}",
		"}",
	
		"if(0<=setRowIndex && setRowIndex<this.getDataLength()){",
		"	if((row != setRowIndex) || (col != idxMax)) {", // 이동이 가능한 cell일 경우에만 처리
		"		RenvaNix.event.stopEvent(e);",
		"		if(this.setFocusedCell2(setRowIndex,idxMax,isCurrentEdit)) {",// focus 가 변경되었는지의 기준점.
		"			var fc=this.getLastFocusedCell();",
		"			fc.bColIndex=colValue;",
		"			return true;",
		"		} else {",
		"			return false;",
		"		}",
		"	}",
		"}",

		"if(this.options.focusFlow==\"linear\") {",
		"	if(setRowIndex==-1 || setRowIndex==this.getDataLength()){", // 첫 행 또는 마지막 행에서 더 이동할 수 없는 경우
		"		var topTD = this.getLastFocusedCell().focusedTd;",
		"		var controller=this.getCellInfo(topTD);",
		"		if(controller.options.inputType==\"text\" && controller.options.embeddedInput){",
		"			var tpInputTD = this.getInput(controller, topTD);",
		
		"			this.showFakeInput(tpInputTD);",
				"this.fakeInput.setValue(tpInputTD.getValue());",
				"this.F2Mode = false;",
				"tpInputTD.select();",	
		"		}",
		"	}",
		"}",
	
		"if (this.editedCell) {",
			"this.editedCell.handleEndEdit(e);",		
		"} else {",
			"if(this.options.moveKeyEditMode){",
				"this._setGridBorderNoRefresh=true;",
				"this.setFocusedCell(row,col,false);", // focusedElement focus
				"this._setGridBorderNoRefresh=false;",
			"}",
		"}",
		
		"return false;",
	"};",

		/**
		* end 키로 포커스 이동.
		*/
			"RenvaNix.uiplugin.keyEventController.prototype.moveEnd = function(e){",

			"if(this.options.focusMove == \"false\"|| this.options.focusMove == \"vertical\") {",
			"return;",
			"}",
			
			"while(this._moveRight(e));",
			"var keepLoop = false;",
			"while(!keepLoop) {",
			"	var canReset = true;",
			"	var focused = this.getLastFocusedCell();",
			"	var focusedColIndex = parseInt(focused.focusedTd.getAttribute(\"colIndex\"));",
			"	var focusedColSpan = parseInt(focused.focusedTd.getAttribute(\"colSpan\") || 1);",
			"	for(var i = 0; i < focusedColSpan; i++){",
			"		if(this.hiddenList[focusedColIndex + i] == false){",
			"			canReset = false;",
			"			break;",
			"		}",
			"	}",
			"	if(canReset == true){",
			"		this._moveLeft(e);",
			"	} else {",
			"		keepLoop = true;",
			"	}",
					
			"}",	
					
					
			"this.fixScrollRightDirection();", // 마지막 영역 scrolling 조절
					
			"};	",
		
		/**
		* home 키로 포커스 이동.
		*/
			"RenvaNix.uiplugin.keyEventController.prototype.moveHome = function(e){",
			"if(this.options.focusMove == \"false\"|| this.options.focusMove == \"vertical\") {",
			"	return;",
			"}",
			
			"	while(this._moveLeft(e)) ;",
			"	var keepLoop = false;",
			"	while(!keepLoop) {",
			"		var canReset = true;",
			"		var focused = this.getLastFocusedCell();",
			"		var focusedColIndex = parseInt(focused.focusedTd.getAttribute(\"colIndex\"));",
			"		var focusedColSpan = parseInt(focused.focusedTd.getAttribute(\"colSpan\") || 1);",
			"		for(var i = 0; i < focusedColSpan; i++){",
			"			if(this.hiddenList[focusedColIndex + i] == false){",
			"				canReset = false;",
			"				break;",
			"			}",
			"		}",
			"		if(canReset == true){",
			"			this._moveRight(e);",
			"		} else {",
			"			keepLoop = true;",
			"		}",
					
			"	}",
					
			"	this.fixScrollLeftDirection();",
					
			"};",
		
		/**
		* page up 키로 포커스 이동.
		*/
			"RenvaNix.uiplugin.keyEventController.prototype.movePageUp = function(e){",
			"	if(this.options.focusMove == \"false\"|| this.options.focusMove == \"horizontal\") {",
			"		return;",
			"	}",
					
			"	if(this.rowIndex <= 0)",
			"		return;",
	
			"	var lastFocusedCell = this.getLastFocusedCell();",
			"	var row = lastFocusedCell.focusedRowIndex;",	
	
			"	if(row < 0)",
			"		return;",	
			"	   row -= this.rowIndex;",
			
			"	var col = lastFocusedCell.focusedColIndex;",
			"	this._applyFocusedCellOut(lastFocusedCell);",
			
			"	this.setBottomRowIndex(this.getBottomRowIndex()-this.lastIndex);",
	
			"	this.setFocusedCell(row + this.rowIndex, col);",
	
			"	return true;",
			"};",
						
		/**
		* page down 키로 포커스 이동.
		*/
			"RenvaNix.uiplugin.keyEventController.prototype.movePageDown = function(e){ ",
			"if(this.options.focusMove == \"false\" || this.options.focusMove == \"horizontal\") {",
			"	return;",
			"}",
		
			"if(this.lastTopRowIndex != null && this.rowIndex >= this.lastTopRowIndex){",
			"		return;",
			"	}",
					
				   "var lastFocusedCell = this.getLastFocusedCell(); ",
				   "var row = lastFocusedCell.focusedRowIndex; ",	
					
				   "if(row < 0)",
				   "	return;",	
				   "	row -= this.rowIndex;",
					
				   "var col = lastFocusedCell.focusedColIndex; ",
				   "this._applyFocusedCellOut(lastFocusedCell); ",
					
				   "this.setTopRowIndex(this.rowIndex + this.lastIndex); ",
					
				   "this.setFocusedCell(row + this.rowIndex, col);",
				   "return true;",
		  "};", 																  
			  
			 "RenvaNix.uiplugin.keyEventController.prototype.findTd = function(tpTr, gColIndex, trIndex){",
				"var pTd = null;",
				"var tmpTrIndex = 0;",
										
				"while(tpTr!=null){",
					"var tpTd = RenvaNix.util.first(tpTr);",
					"while(tpTd!=null){",
						"var tpColIndex = parseInt(tpTd.getAttribute(\"colIndex\"));",
						"if(tpColIndex <= gColIndex && gColIndex <= tpColIndex+tpTd.colSpan-1){", // target column
							"if(tmpTrIndex <= trIndex && trIndex <= tmpTrIndex+tpTd.rowSpan-1){",
								"return tpTd;",
							"}",
						"}",
						"if(tpColIndex > gColIndex) break;",
				 
						"tpTd = RenvaNix.util.next(tpTd);",
					"}",
					"tpTr = RenvaNix.util.next(tpTr);",
						
					"if(tmpTrIndex > trIndex)",
					"	break;",
				 
					"if(pTd != null) break;",
					"tmpTrIndex ++;",
				"}",
			"};",
		
			"RenvaNix.uiplugin.keyEventController.prototype.pasteFromClipboard = function(){", // Paste
			"var clipboard = this.parseClipboardExcel();",
			"var initialFocusRow = this.getFocusedRowIndex();",
			"var initialFocusCol = this.getFocusedColumnIndex();",
		
			"var old2dData = [];",
			"for(var row = 0; row < clipboard.length; row++){",
			"old2dData.push([]);",
			"	for(var col = 0; col < clipboard[0].length; col++){",
			"		old2dData[row][col] = this.getCellData(row + initialFocusRow, col + initialFocusCol);",
			"	}",
			"}",
		
			"for(var row = 0; row < clipboard.length; row++){",
			"	for(var col = 0; col < clipboard[0].length; col++){",
			"		var txt = clipboard[row][col];",
			"		try{",
			"			txt = txt.wq_trim();",
			"			var controller=this.getCellInfo(col + initialFocusCol);",
			"			var dataType = controller.options.dataType;",
			"			var regExpDelete = /[^(\\-0-9)]/g;", // 숫자이지만 '-'부호가 포함되어야 됨.
			"			if(dataType == \"number\") txt = txt.replace(regExpDelete, \"\");",
			"		} catch(e){}",
			"		if(this._getEditReadOnly(row + initialFocusRow, col + initialFocusCol) != true && this.getEditDisabled(row + initialFocusRow, col + initialFocusCol) != true){",
			"			this.setCellData(row + initialFocusRow, col + initialFocusCol, txt);",
			"		}",
			"	}",
			"}",
		
			"var thisRef = this;",
			"RenvaNix.historyManager.set(\"grid\", \"grid1\", { ",
			"		focusRowIndex: initialFocusRow ",
			"		, focusColIndex: initialFocusCol ",
			"		, data2d: old2dData",
			"		}, { ",
			"			onRestore: function($data) {",
			"				var _data = $data.data2d;",
			"				for(var row = 0; row < _data.length; row++){",
			"					for(var col = 0; col < _data[0].length; col++){",
			"						var txt = _data[row][col];",
			"						thisRef.setCellData(row + initialFocusRow, col + initialFocusCol, txt);",
			"					}",
			"				}",	
			"			}",
			
			"		}); ",
			"};",
		
			"RenvaNix.uiplugin.keyEventController.prototype.parseClipboardExcel = function(){",
			"var parsedData2D = [];",
			"var str = window.clipboardData.getData(\"Text\");",
			"var splitedByLineFeed = str.split(\"\\n\");",
			"for(var row = 0; row < splitedByLineFeed.length - 1; row++){", 
			"	var splitdedByTab = splitedByLineFeed[row].split(\"\\t\");",
			"	parsedData2D.push(splitdedByTab);",
			"}",
			"return parsedData2D;",
			"};",	
		
			"RenvaNix.uiplugin.keyEventController.prototype.copyToClipboard = function(){", // Copy	
			"var copyOption = this.options.copyAmount;",
			"if(!copyOption){ ",
			"	if(this.options.focusMode == \"cell\"){ ",
			"		copyOption = \"cell\";",
			"	} else if(this.options.focusMode == \"both\" || this.options.focusMode == \"row\"){",
			"		copyOption = \"row\";",
			"	}",
			"}",
		
			"if(copyOption == \"cell\"){ ",
			"	var firstFocusRow = this.getDataLength();",
			"	var firstFocusCol = 0;",
			"	var lastFocusRow = this.getTotalCol();",
			"	var lastFocusCol = 0;",
			"	var cellData2D = [];",
			"	for(var i = 0; i < this.focusedCell.length; i++){",
			"		var focusedCell = this.focusedCell[i];",
			"		var row = focusedCell.focusedRowIndex;",
			"		var col = focusedCell.focusedColIndex;",
			"		if(cellData2D[row] == null){",
			"			cellData2D[row] = []; ",
			"		}",
			"		cellData2D[row][col] = focusedCell;",
			"		if(firstFocusRow > row ){",
			"			firstFocusRow = row;",
			"		}",
			"		if(lastFocusRow > col ){",
			"			lastFocusRow = col;",
			"		}",
			"	}",
			"	var result = [];",
			"	for(var row = firstFocusRow; row < cellData2D.length; row++){",
			"		var thisRow = cellData2D[row]; ", 		
			"		var curRow = [];",
			"		if(typeof cellData2D[row] != \"undefined\"){ ",
			"			for(var col = lastFocusRow; col < thisRow.length; col++){",
			"				if(cellData2D[row][col]){",          
			"					curRow.push(this.getCellData(row, col));",
			"				} else {",
			"					curRow.push(\"\");",
			"				}",
			"			}", 
			"		}",
			"		result.push(curRow.join(\"\\t\"));",
			"	}",
					
			"	window.clipboardData.setData(\"Text\", result.join(\"\\n\"));",
			"} else if(copyOption == \"row\"){",
			"	var foundRow = [];",
			"	for(var i = 0; i < this.focusedCell.length; i++){",
			"		var focusedCell = this.focusedCell[i];",
			"		foundRow[focusedCell.focusedRowIndex] = 1;",
			"	}",
			"	var flattedFoundRow = [];",
			"	for (var row in foundRow) {",
			"		flattedFoundRow.push(row);",
			"	}",
					
			"	function compare(a,b) { ",
			"		if (parseInt(a) > parseInt(b)) return 1;",
			"		else return -1;",
			"	}", 
			"	flattedFoundRow.sort(compare);",
			"	var result = [];",
			"	for(var i = 0; i < flattedFoundRow.length; i++){",
			"		var row = flattedFoundRow[i];",
			"		var data = this.getRowData(row);",
			"	result.push(data.join(\"\\t\"));",
			"	}",
			"	window.clipboardData.setData(\"Text\", result.join(\"\\n\"));",
			"}",
			"};"
			};


	/**
	 * Assigns a constructor to `_._a._x`, adds the prototype methods, and its final statement
	 * makes RenvaNix.uiplugin.keyEventController refer to it; handleOnfocus goes on
	 * `_._a._B.prototype`. Many methods open with a one-string array literal naming the method,
	 * which is evaluated and discarded. Pieces break mid-token ("this.c" then "olIndexInfo"), so
	 * they parse only once joined back to back. In moveHorizontal, "right" scans positions from
	 * idx+1 upward, skips hidden ones, and takes the first entry on a tr row at most the current
	 * one that is not the current col: with idx 2 and position 3 hidden, position 4 wins.
	 */
	public String [] source5 = new String [] {
			"_._a._x=function(){[\"RenvaNix.uiplugin.keyEventController\"];};_._a._x.prototype.nonCharKeys={4:\"insert\",33:\"pageup\",34:\"pagedown\",35:\"end\",36:\"home\",37:\"left\",38:\"up\",39:\"right\",40:\"down\",9:\"tab\",13:\"enter\",46:\"del\",35:\"end\",16:\"shift\",17:\"ctrl\",18:\"alt\",21:\"hanyoung\",25:\"hanja\",91:\"window\",20:\"capslock\",112:\"F1\",113:\"F2\",114:\"F3\",115:\"F4\",116:\"F5\",117:\"F6\",118:\"F7\",119:\"F8\",120:\"F9\",121:\"F10\",122:\"F11\",123:\"F12\",144:\"numlock\",145:\"scrolllock\"};_._a._x.prototype.handleBodyKeyDown=function(e){[\"RenvaNix.uiplugin.keyEventController.prototype.handleBodyKeyDown\"];if(!this.editMode){if(this.options.focusMode!=\"none\"&&(this.getFocusedRowIndex()==-1||this.getFocusedColumnIndex()==null)){if(e.keyCode==13&&document.activeElement==this.render){this.setFocusedCell();_._F.stopEvent(e);}return;}var _2=false;switch(e.keyCode){case 37:case 39:if(this.options.moveKeyEditMode){var _3=(e.keyCode==37)?\"left\":\"right\";this.moveHorizontal(false,_3,true);_._F.stopEvent(e);return;}case 38:case 40:this.skipScrollEndEvent=false;if(this.options.moveKeyEditMode){var _3=(e.keyCode==38)?\"up\":\"down\";this.moveVertical(false,_3,true);_._F.stopEvent(e);return;}case 33:case 34:case 35:case 36:case 9:case 13:_2=true;break;default:_2=false;break;}if(_2==true&&this.options.focusMove==\"false\"){return;}if(this.F2Mode){switch(e.keyCode){case 8:case 46:case 35:case 36:case 37:case 38:case 39:case 40:return;}}switch(e.keyCode){case 4:break;case 46:this.removeCellData(e);_._F.stopEvent(e);break;case 32:this.doDefaultAction(e);break;case 33:this.movePageUp(e);_._F.stopEvent(e);break;case 34:this.movePageDown(e);_._F.stopEvent(e);break;case 35:this.moveHorizontal(e,\"end\");_._F.stopEvent(e);break;case 36:this.moveHorizontal(e,\"home\");_._F.stopEvent(e);break;case 37:this.moveHorizontal(e,\"left\");_._F.stopEvent(e);break;case 38:this.moveVertical(e,\"up\");_._F.stopEvent(e);break;case 39:this.moveHorizontal(e,\"right\");_._F.stopEvent(e);break;case 40:this.moveVertical(e,\"down\");_._F.stopEvent(e);break;case 9:if(_._F",
			".getTarget(e)==this.render){this.getLastFocusedCell().focusedTd.setAttribute(\"tabIndex\",-1);}else{var _4=this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);if(_4||this.options.focusFlow!=\"linear\"){_._F.stopEvent(e);}}break;case 13:if(this.options.enterKeyMove==\"edit\"){this.setEditHtml(e);}else{if(this.options.enterKeyMove==\"none\"){}else{if(this.options.enterKeyMove==\"right\"){this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);}else{this.moveVertical(e,e.shiftKey?\"up\":\"down\",this.options.keyMoveEditMode);}}}_._F.stopEvent(e);break;case 67:if(e.ctrlKey){if(_._G.isIE()&&document.selection.type==\"None\"){this.copyToClipboard();}}else{var _5=_._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));if(_5){this.directItemChoiceKeyObj.select=e.keyCode;}this.setEditHtml(e);}break;case 86:if(e.ctrlKey){this.pasteFromClipboard();}else{var _5=_._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));if(_5){this.directItemChoiceKeyObj.select=e.keyCode;}this.setEditHtml(e);}break;case 90:if(e.ctrlKey){}else{var _5=_._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));if(_5){this.directItemChoiceKeyObj.select=e.keyCode;}this.setEditHtml(e);}break;case 27:if(this.options.focusMode!=\"none\"&&this.options.focusFlow!=\"linear\"){this.getLastFocusedCell().focusedTd.setAttribute(\"tabIndex\",-1);this.render.focus();}break;case 16:case 17:case 18:case 21:case 229:case 25:case 91:case 20:case 112:case 113:case 114:case 115:case 116:case 117:case 118:case 119:case 120:case 121:case 122:case 123:break;default:if(!e.ctrlKey){var _5=_._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));if(_5){this.directItemChoiceKeyObj.select=e.keyCode;}this.setEditHtml(e);}}}else{switch(e.keyCode){case 9:_._F.stopEvent(e);if(!this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode)){this.setFocusedCell(this.editMode);}break;case 13:if(this.editedCell.options.inputType==\"textarea\"&&!e.ctrlKey){break;}var _6=false",
			";if(this.options.enterKeyMove==\"none\"){this.editedCell.handleEndEdit(e);}else{if(this.options.enterKeyMove==\"right\"){_6=this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);}else{_6=this.moveVertical(e,e.shiftKey?\"up\":\"down\",this.options.keyMoveEditMode);}}if(!_6){this.setFocusedCell(this.editMode);}break;case 27:this.editedCell.handleCancelEdit(e);this.setFocusedCell();_._F.stopEvent(e);break;}}};_._a._B.prototype.handleOnfocus=function(e){if(this.getDataLength()>0&&(this.getFocusedRowIndex()==-1||this.getFocusedColumnIndex()==null)){var _8=null;var _9=this.colIndexInfo.body.colInfo.colIndexMatch;var _a=this.colIndexes.bodyColInfo.trIndexArr;var _b=_a[this.defaultColCnt];var _c=0;for(var i=0;i<_9.length;i++){var _e=_9[i];if(this.hiddenList[i]){continue;}for(var j=_e.length-1;j>=0;j--){var _10=_e[j]-this.defaultColCnt;var _11=_a[_e[j]];if(_11<=_b){if(this.options.readOnlyTabIgnore&&this.getReadOnly(\"all\",_c,_10)){break;}if(this.options.ignoreNonEditableCell&&(this.getReadOnly(\"all\",_c,_10)||this.getDisabled(\"all\",_c,_10))){break;}_8=_10;break;}}if(_8!==null){break;}}if(_8!==null){this.setFocusedCell(_c,_8);}}};_._a._x.prototype.removeCellData=function(e){var _13=this.getLastFocusedCell();var row=_13.focusedRowIndex;var col=_13.focusedColIndex;var _16=this.getCellInfo(col);if(!this.getReadOnly(\"all\",row,col)&&!this.getDisabled(\"all\",row,col)){_16.removeCellData(row,col);}};_._a._x.prototype.doDefaultAction=function(e){if(this.options.focusMode==\"none\"){var td=_._F.getTarget(e);while(td&&td.tagName!=\"TD\"){td=td.parentNode;}if(td){this.getCellInfo(td).doDefaultAction(e);}}else{this.getCellInfo(this.getLastFocusedCell().focusedColIndex).doDefaultAction(e);}};_._a._x.prototype.setEditHtml=function(e){[\"RenvaNix.uiplugin.keyEventController.prototype.setEditHtml\"];var _1a=_._F.getTarget(e);if(!this.options.fastEditMode&&_1a.tagName!=\"INPUT\"){_._F.stopEvent(e);}if(this.focusedCell.length>0){var _1b=this.focusedCell[this.focusedCell.length-1];if(_1b",
			".focusedTd!=null){this.setEditMode(_1b.focusedTd);}}};_._a._x.prototype.getFirstTdTrIndex=function(td){[\"RenvaNix.uiplugin.keyEventController.prototype.getFirstTdTrIndex\"];var _1d=0;var tr=td.parentNode;while(tr.getAttribute(\"trIndex\")!=\"0\"){tr=_._G.prev(tr);}return tr;};_._a._x.prototype.fixScrollRightDirection=function(){[\"RenvaNix.uiplugin.keyEventController.prototype.fixScrollRightDirection\"];var _1f=this.getLastFocusedCell();var _20=this.getElementById(this.id+\"_dataLayer\").offsetWidth;var _21=this.getElementById(this.id+\"_scrollX_right\");var _22=_1f.focusedTd.offsetLeft;var _23=_1f.focusedTd.offsetWidth+1;if(_._G.isFF()){_23-=1;}if(_._G.isOpera()){_23+=2;}var gap=_22+_23-_20;if(this.options.lazyDrawHiddenColumn){var td=this.focusedCell[0].focusedTd;if(td.style.display==\"none\"||gap>0){if(this.options.scrollByColumn){var _26=_20-this.fixedWidth;var _27=_1f.focusedColIndex+this.defaultColCnt;var _28=-1;var _29=0;_._G.isOpera()&&(_29=2);for(var _2a=_27;_2a>=0;_2a--){if(this.hiddenList[_2a]){continue;}_26-=this.colWidthList[_2a];if(_26<0){_28=_2a;break;}}var _2a=0;if(this.fixedWidth>0){_2a=this.getFixedColumnLastIndex();}for(_2a;_2a<=_28;_2a++){if(this.hiddenList[_2a]){continue;}else{_29+=this.colWidthList[_2a];}}this.scrollXPreventEndEdit=true;_21.scrollLeft=_29;this._handleScrollX();}else{var _2b=parseInt(td.getAttribute(\"colIndex\"),10);var _2c=0;_._G.isOpera()&&(_2c=2);for(var i=0;i<=_2b;i++){if(!this.hiddenList[i]){_2c+=this.colWidthList[i];}}this.scrollXPreventEndEdit=true;_21.scrollLeft=_2c-_20;this._handleScrollX();}}}else{if(gap>0){if(this.options.scrollByColumn){var _26=_20-this.fixedWidth;var _27=_1f.focusedColIndex+this.defaultColCnt;var _28=-1;var _29=0;for(var _2a=_27;_2a>=0;_2a--){if(this.hiddenList[_2a]){continue;}_26-=this.colWidthList[_2a];if(_26<0){_28=_2a;break;}}var _2a=0;if(this.fixedWidth>0){_2a=this.getFixedColumnLastIndex();}for(_2a;_2a<=_28;_2a++){if(this.hiddenList[_2a]){continue;}else{_29+=this.colWidthList[_2a];}}this.scrollXPreventEnd",
			"Edit=true;_21.scrollLeft=_29;this._handleScrollX();}else{this.scrollXPreventEndEdit=true;_21.scrollLeft=_21.scrollLeft+gap;this._handleScrollX();}}}};_._a._x.prototype.fixScrollLeftDirection=function(){[\"RenvaNix.uiplugin.keyEventController.prototype.fixScrollLeftDirection\"];var _2e=this.getLastFocusedCell();var _2f=_2e.focusedTd.getAttribute(\"colIndex\");_2f=parseInt(_2f);var _30=this.getElementById(this.id+\"_scrollX_right\");var _31=0;var max=this.gridWidth-_31-this.fixedWidth;var _33=this.getFixedColumnLastIndex();for(var i=_33;i<_2f;i++){if(this.hiddenList[i]){continue;}var _35=this.colWidthList[i];_31+=_35;}if(_30.scrollLeft>_31){this.scrollXPreventEndEdit=true;_30.scrollLeft=_31;this._handleScrollX();}};_._a._x.prototype.getLeftMostFocusableColIndex=function(_36){var _37=this.colIndexInfo.body.colInfo.colIndexArr;var _38=null;if(_36>=this.getRowCount()||_36<0){return _38;}for(var i=this.defaultColCnt;i<_37.length;i++){var _3a=false;if(this.options.readOnlyTabIgnore){_3a=this.getReadOnly(\"all\",_36,i);}if(this.options.ignoreNonEditableCell){_3a=this.getReadOnly(\"all\",_36,i)||this.getDisabled(\"all\",_36,i);}if(!this.hiddenList[i]&&!_3a){_38=i-this.defaultColCnt;break;}}return _38;};_._a._x.prototype.getRightMostFocusableColIndex=function(_3b){var _3c=this.colIndexInfo.body.colInfo.colIndexArr;var _3d=null;if(_3b>=this.getRowCount()||_3b<0){return _3d;}for(var i=_3c.length-1;i>=this.defaultColCnt;i--){var _3f=false;if(this.options.readOnlyTabIgnore){_3f=this.getReadOnly(\"all\",_3b,i);}if(this.options.ignoreNonEditableCell){_3f=this.getReadOnly(\"all\",_3b,i)||this.getDisabled(\"all\",_3b,i);}if(!this.hiddenList[i]&&!_3f){_3d=i-this.defaultColCnt;break;}}return _3d;};_._a._x.prototype.moveHorizontal=function(e,_41,_42){[\"RenvaNix.uiplugin.keyEventController.prototype.moveHorizontal\"];if(this.options.focusMove==\"false\"||this.options.focusMove==\"vertical\"){return false;}var _43=this.getLastFocusedCell();var row=_43.focusedRowIndex;var col=_43.focusedColIndex;var _46=this.c",
			"olIndexInfo.body.colInfo.colIndexArr;var _47=this._getRealColIndex(\"body\",this.tdIdList[col])+this.defaultColCnt;var _48=this.colIndexInfo.body.colInfo.colIndexMatch;var _49=this.colIndexes.bodyColInfo.trIndexArr;var _4a=_49[col+this.defaultColCnt];var _4b=e?e.keyCode==9:false;var _4c=e?(e.keyCode==9||e.keyCode==13):false;var _4d=e?(37<=e.keyCode&&e.keyCode<=40):false;var _4e=e?e.shiftKey:false;var _41=_41||\"right\";if(_43.bTrIndex){_4a=_43.bTrIndex;}var _4f=null;if(_41==\"left\"){var _50=_47-1;var end=this.defaultColCnt-1;var inc=-1;}else{if(_41==\"right\"){var _50=_47+1;var end=_48.length;var inc=+1;}else{if(_41==\"home\"){var _50=this.defaultColCnt;var end=_48.length;var inc=+1;}else{var _50=_48.length-1;var end=this.defaultColCnt-1;var inc=-1;}}}for(var i=_50;i!=end;i+=inc){var _54=_48[i];if(this.hiddenList[i]){continue;}for(var j=_54.length-1;j>=0;j--){var _56=_54[j]-this.defaultColCnt;var _57=_49[_54[j]];if(_57<=_4a&&((_41==\"left\"||_41==\"right\")?_56!=col:true)){if(_4b&&this.options.readOnlyTabIgnore&&this.getReadOnly(\"all\",row,_56)){break;}if(_4c&&this.options.ignoreNonEditableCell&&(this.getReadOnly(\"all\",row,_56)||this.getDisabled(\"all\",row,_56))){break;}_4f=_56;break;}}if(_4f!==null){break;}}if(_4f!==null){this.setFocusedCell(row,_4f,_42);_43=this.getLastFocusedCell();_43.bTrIndex=_4a;return true;}else{if(this.options.focusFlow==\"linear\"){if(row>0&&_4c&&_4e){var _58=this.getRightMostFocusableColIndex(row-1);while(row>=0&&_58==null){row-=1;_58=this.getRightMostFocusableColIndex(row-1);}if(_58==null){if(this.editedCell){this.editedCell.handleEndEdit(e);}return false;}this._setGridBorderNoRefresh=true;this.setFocusedCell(row-1,_58,_42);this._setGridBorderNoRefresh=false;return true;}else{if(row<this.getDataLength()-1&&_4c&&!_4e){var _59=this.getLeftMostFocusableColIndex(row+1);while(row!=this.getRowCount()&&_59==null){row+=1;_59=this.getLeftMostFocusableColIndex(row+1);}if(_59==null){if(this.editedCell){this.editedCell.handleEndEdit(e);}return false;}if(row+1>this.ro",
			"wIndex+this.lastIndex){this._setGridBorderNoRefresh=true;this.addGridScroll(1);this._setGridBorderNoRefresh=false;}this._setGridBorderNoRefresh=true;this.setFocusedCell(row+1,_59,_42);this._setGridBorderNoRefresh=false;return true;}}}}if(this.editedCell){this._setGridBorderNoRefresh=true;this.editedCell.handleEndEdit(e);this._setGridBorderNoRefresh=false;}else{if(this.options.moveKeyEditMode){this._setGridBorderNoRefresh=true;this.setFocusedCell(row,col,false);this._setGridBorderNoRefresh=false;}}return false;};_._a._x.prototype.moveVertical=function(e,_5b,_5c){[\"RenvaNix.uiplugin.keyEventController.prototype.moveVertical\"];if(this.options.focusMove==\"false\"||this.options.focusMove==\"horizontal\"){return false;}var _5d=this.getLastFocusedCell();var row=_5d.focusedRowIndex;var col=_5d.focusedColIndex;var _60=this.defaultColCnt;var _61=this.colIndexInfo.body.colInfo.colIndexArr;var _62=this.colIndexes.bodyColInfo.trIndexArr;var _63=this.colIndexes.bodyColInfo.colSpanArr;var _64=this.colIndexes.bodyColInfo.rowSpanArr;var _65=_61[col+_60];var _66=_62[col+_60];var _67=_63[col+_60];var _68=_64[col+_60];var _69=col;var _6a=row;if(_67&&_5d.bColIndex){_65=_5d.bColIndex;}if(_5b==\"up\"){var _6b=_66==0?this.oneRowDataLength-1:col-1;var end=-1;var inc=-1;}else{var _6b=_66+_68==this.oneRowLength?0:col+1;var end=this.oneRowDataLength;var inc=+1;}for(var i=_6b;i!=end;i+=inc){var _6f=_61[i+_60];var _70=_6f+(_63[i+_60]?_63[i+_60]:1)-1;if(_6f<=_65&&_65<=_70&&!this.hiddenList[_61[i+_60]]){_69=i;if(_5b==\"up\"){_6a=_66==0?row-1:row;}else{_6a=_66+_68==this.oneRowLength?row+1:row;}break;}}if(0<=_6a&&_6a<this.getDataLength()&&(row!=_6a||col!=_69)){_._F.stopEvent(e);if(this.setFocusedCell2(_6a,_69,_5c)){_5d=this.getLastFocusedCell();_5d.bColIndex=_65;return true;}else{return false;}}if(this.options.focusFlow==\"linear\"){if(_6a==-1||_6a==this.getDataLength()){var td=this.getLastFocusedCell().focusedTd;var _72=this.getCellInfo(td);if(_72.options.inputType==\"text\"&&_72.options.embeddedInput){var _",
			"73=this.getInput(_72,td);this.showFakeInput(_73);this.fakeInput.setValue(_73.getValue());this.F2Mode=false;_73.select();}}}if(this.editedCell){this.editedCell.handleEndEdit(e);}else{if(this.options.moveKeyEditMode){this._setGridBorderNoRefresh=true;this.setFocusedCell(row,col,false);this._setGridBorderNoRefresh=false;}}return false;};_._a._x.prototype.moveEnd=function(e){[\"RenvaNix.uiplugin.keyEventController.prototype.moveEnd\"];if(this.options.focusMove==\"false\"||this.options.focusMove==\"vertical\"){return;}while(this._moveRight(e)){}var _75=false;while(!_75){var _76=true;var _77=this.getLastFocusedCell();var _78=parseInt(_77.focusedTd.getAttribute(\"colIndex\"));var _79=parseInt(_77.focusedTd.getAttribute(\"colSpan\")||1);for(var i=0;i<_79;i++){if(this.hiddenList[_78+i]==false){_76=false;break;}}if(_76==true){this._moveLeft(e);}else{_75=true;}}this.fixScrollRightDirection();};_._a._x.prototype.moveHome=function(e){[\"RenvaNix.uiplugin.keyEventController.prototype.moveHome\"];if(this.options.focusMove==\"false\"||this.options.focusMove==\"vertical\"){return;}while(this._moveLeft(e)){}var _7c=false;while(!_7c){var _7d=true;var _7e=this.getLastFocusedCell();var _7f=parseInt(_7e.focusedTd.getAttribute(\"colIndex\"));var _80=parseInt(_7e.focusedTd.getAttribute(\"colSpan\")||1);for(var i=0;i<_80;i++){if(this.hiddenList[_7f+i]==false){_7d=false;break;}}if(_7d==true){this._moveRight(e);}else{_7c=true;}}this.fixScrollLeftDirection();};_._a._x.prototype.movePageUp=function(e){[\"RenvaNix.uiplugin.keyEventController.prototype.movePageUp\"];if(this.options.focusMove==\"false\"||this.options.focusMove==\"horizontal\"){return;}if(this.rowIndex<=0){return;}var _83=this.getLastFocusedCell();var _84=_83.focusedRowIndex;if(_84<0){return;}_84-=this.rowIndex;var _85=_83.focusedColIndex;this._applyFocusedCellOut(_83);this.setBottomRowIndex(this.getBottomRowIndex()-this.lastIndex);this.setFocusedCell(_84+this.rowIndex,_85);return true;};_._a._x.prototype.movePageDown=function(e){[\"RenvaNix.uiplugin.key",
			"EventController.prototype.movePageDown\"];if(this.options.focusMove==\"false\"||this.options.focusMove==\"horizontal\"){return;}if(this.lastTopRowIndex!=null&&this.rowIndex>=this.lastTopRowIndex){return;}var _87=this.getLastFocusedCell();var _88=_87.focusedRowIndex;if(_88<0){return;}_88-=this.rowIndex;var _89=_87.focusedColIndex;this._applyFocusedCellOut(_87);this.setTopRowIndex(this.rowIndex+this.lastIndex);this.setFocusedCell(_88+this.rowIndex,_89);return true;};_._a._x.prototype.findTd=function(_8a,_8b,_8c){[\"RenvaNix.uiplugin.keyEventController.prototype.findTd\"];var pTd=null;var i=0;while(_8a!=null){var _8f=_._G.first(_8a);while(_8f!=null){var _90=parseInt(_8f.getAttribute(\"colIndex\"));if(_90<=_8b&&_8b<=_90+_8f.colSpan-1){if(i<=_8c&&_8c<=i+_8f.rowSpan-1){return _8f;}}if(_90>_8b){break;}_8f=_._G.next(_8f);}_8a=_._G.next(_8a);if(i>_8c){break;}if(pTd!=null){break;}i++;}};_._a._x.prototype.pasteFromClipboard=function(){[\"RenvaNix.uiplugin.keyEventController.prototype.pasteFromClipboard\"];var _91=this.parseClipboardExcel();var _92=this.getFocusedRowIndex();var _93=this.getFocusedColumnIndex();var _94=[];for(var row=0;row<_91.length;row++){_94.push([]);for(var col=0;col<_91[0].length;col++){_94[row][col]=this.getCellData(row+_92,col+_93);}}for(var row=0;row<_91.length;row++){for(var col=0;col<_91[0].length;col++){var _97=_91[row][col];try{_97=_97.wq_trim();var _98=this.getCellInfo(col+_93);var _99=_98.options.dataType;var _9a=/[^(\\-0-9)]/g;if(_99==\"number\"){_97=_97.replace(_9a,\"\");}}catch(e){}if(this._getEditReadOnly(row+_92,col+_93)!=true&&this.getEditDisabled(row+_92,col+_93)!=true){this.setCellData(row+_92,col+_93,_97);}}}var _9b=this;_.historyManager.set(\"grid\",\"grid1\",{focusRowIndex:_92,focusColIndex:_93,data2d:_94},{onRestore:function(_9c){var _9d=_9c.data2d;for(var row=0;row<_9d.length;row++){for(var col=0;col<_9d[0].length;col++){var _a0=_9d[row][col];_9b.setCellData(row+_92,col+_93,_a0);}}}});};_._a._x.prototype.parseClipboardExcel=function(){[\"RenvaNix.uiplug",
			"in.keyEventController.prototype.parseClipboardExcel\"];var _a1=[];var str=window.clipboardData.getData(\"Text\");var _a3=str.split(\"\\n\");for(var row=0;row<_a3.length-1;row++){var _a5=_a3[row].split(\"\\t\");_a1.push(_a5);}return _a1;};_._a._x.prototype.copyToClipboard=function(){[\"RenvaNix.uiplugin.keyEventController.prototype.copyToClipboard\"];var _a6=this.options.copyAmount;if(!_a6){if(this.options.focusMode==\"cell\"){_a6=\"cell\";}else{if(this.options.focusMode==\"both\"||this.options.focusMode==\"row\"){_a6=\"row\";}}}if(_a6==\"cell\"){var _a7=this.getDataLength();var _a8=0;var _a9=this.getTotalCol();var _aa=0;var _ab=[];for(var i=0;i<this.focusedCell.length;i++){var _ad=this.focusedCell[i];var _ae=_ad.focusedRowIndex;var _af=_ad.focusedColIndex;if(_ab[_ae]==null){_ab[_ae]=[];}_ab[_ae][_af]=_ad;if(_a7>_ae){_a7=_ae;}if(_a9>_af){_a9=_af;}}var _b0=[];for(var i=_a7;i<_ab.length;i++){var _b1=_ab[i];var _b2=[];if(typeof _b1!=\"undefined\"){for(var j=_a9;j<_b1.length;j++){var _b4=_ab[i][j];if(_b4){_b2.push(this.getCellData(i,j));}else{_b2.push(\"\");}}}_b0.push(_b2.join(\"\\t\"));}window.clipboardData.setData(\"Text\",_b0.join(\"\\n\"));}else{if(_a6==\"row\"){var _b5=[];for(var i=0;i<this.focusedCell.length;i++){var _ad=this.focusedCell[i];_b5[_ad.focusedRowIndex]=1;}var _b1=[];for(var _ae in _b5){_b1.push(_ae);}function compare(a,b){if(parseInt(a)>parseInt(b)){return 1;}return -1;}_b1.sort(compare);var _ab=[];for(var i=0;i<_b1.length;i++){var _ae=_b1[i];var _b8=this.getRowData(_ae);_ab.push(_b8.join(\"\\t\"));}window.clipboardData.setData(\"Text\",_ab.join(\"\\n\"));}}};;RenvaNix.uiplugin.keyEventController=_._a._x;"

	};

  /**
   * Uses the same root object and final assignment as source5, without the method-name arrays. In
   * moveVertical, colValue is the colIndexArr value of the focused cell, replaced by the stored
   * bColIndex when that cell spans columns, so leaving a wide cell keeps the column it was entered
   * from. Going down from a cell whose trIndex plus row span equals oneRowLength restarts the
   * search at position 0 with setRowIndex row+1: with oneRowLength 2, trIndex 1 and span 1, 1+1
   * equals 2. A candidate wins when its range cIdx..cIdx+span-1 covers colValue and it is not
   * hidden; focus changes only if setFocusedCell2 reports success.
   */
  public String[] source6 = new String[] {"_._a._x=function(){};_._a._x.prototype.nonCharKeys={4:\"insert\",33:\"pageup\",34:\"pagedown\",35:\"end\",36:\"home\",37:\"left\",38:\"up\",39:\"right\",40:\"down\",9:\"tab\",13:\"enter\",46:\"del\",35:\"end\",16:\"shift\",17:\"ctrl\",18:\"alt\",21:\"hanyoung\",25:\"hanja\",91:\"window\",20:\"capslock\",112:\"F1\",113:\"F2\",114:\"F3\",115:\"F4\",116:\"F5\",117:\"F6\",118:\"F7\",119:\"F8\",120:\"F9\",121:\"F10\",122:\"F11\",123:\"F12\",144:\"numlock\",145:\"scrolllock\"};_._a._x.prototype.handleBodyKeyDown=function(e){if(!this.editMode){if(this.options.focusMode!=\"none\"&&(this.getFocusedRowIndex()==-1||this.getFocusedColumnIndex()==null)){if(e.keyCode==13&&document.activeElement==this.render){this.setFocusedCell();_._F.stopEvent(e);}return;}var _2=false;switch(e.keyCode){case 37:case 39:if(this.options.moveKeyEditMode){var _3=(e.keyCode==37)?\"left\":\"right\";this.moveHorizontal(false,_3,true);_._F.stopEvent(e);return;}case 38:case 40:this.skipScrollEndEvent=false;if(this.options.moveKeyEditMode){var _3=(e.keyCode==38)?\"up\":\"down\";this.moveVertical(false,_3,true);_._F.stopEvent(e);return;}case 33:case 34:case 35:case 36:case 9:case 13:_2=true;break;default:_2=false;break;}if(_2==true&&this.options.focusMove==\"false\"){return;}if(this.F2Mode){switch(e.keyCode){case 8:case 46:case 35:case 36:case 37:case 38:case 39:case 40:return;}}switch(e.keyCode){case 4:break;case 46:this.removeCellData(e);_._F.stopEvent(e);break;case 32:this.doDefaultAction(e);break;case 33:this.movePageUp(e);_._F.stopEvent(e);break;case 34:this.movePageDown(e);_._F.stopEvent(e);break;case 35:this.moveHorizontal(e,\"end\");_._F.stopEvent(e);break;case 36:this.moveHorizontal(e,\"home\");_._F.stopEvent(e);break;case 37:this.moveHorizontal(e,\"left\");_._F.stopEvent(e);break;case 38:this.moveVertical(e,\"up\");_._F.stopEvent(e);break;case 39:this.moveHorizontal(e,\"right\");_._F.stopEvent(e);break;case 40:this.moveVertical(e,\"down\");_._F.stopEvent(e);break;case 9:if(_._F.getTarget(e)==this.render){this.getLastFocusedCell().focusedTd.setAttribute(\"tabIndex\",-1);}else{var _4=this.mo",
            "veHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);if(_4||this.options.focusFlow!=\"linear\"){_._F.stopEvent(e);}}break;case 13:if(this.options.enterKeyMove==\"edit\"){this.setEditHtml(e);}else{if(this.options.enterKeyMove==\"none\"){}else{if(this.options.enterKeyMove==\"right\"){this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);}else{this.moveVertical(e,e.shiftKey?\"up\":\"down\",this.options.keyMoveEditMode);}}}_._F.stopEvent(e);break;case 67:if(e.ctrlKey){if(_._G.isIE()&&document.selection.type==\"None\"){this.copyToClipboard();}}else{var _5=_._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));if(_5){this.directItemChoiceKeyObj.select=e.keyCode;}this.setEditHtml(e);}break;case 86:if(e.ctrlKey){this.pasteFromClipboard();}else{var _5=_._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));if(_5){this.directItemChoiceKeyObj.select=e.keyCode;}this.setEditHtml(e);}break;case 90:if(e.ctrlKey){}else{var _5=_._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));if(_5){this.directItemChoiceKeyObj.select=e.keyCode;}this.setEditHtml(e);}break;case 27:if(this.options.focusMode!=\"none\"&&this.options.focusFlow!=\"linear\"){this.getLastFocusedCell().focusedTd.setAttribute(\"tabIndex\",-1);this.render.focus();}break;case 16:case 17:case 18:case 21:case 229:case 25:case 91:case 20:case 112:case 113:case 114:case 115:case 116:case 117:case 118:case 119:case 120:case 121:case 122:case 123:break;default:if(!e.ctrlKey){var _5=_._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));if(_5){this.directItemChoiceKeyObj.select=e.keyCode;}this.setEditHtml(e);}}}else{switch(e.keyCode){case 9:_._F.stopEvent(e);if(!this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode)){this.setFocusedCell(this.editMode);}break;case 13:if(this.editedCell.options.inputType==\"textarea\"&&!e.ctrlKey){break;}var _6=false;if(this.options.enterKeyMove==\"none\"){this.editedCell.handleEndEdit(e);}else{if(this.options.enterKeyMove==\"rig",
            "ht\"){_6=this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);}else{_6=this.moveVertical(e,e.shiftKey?\"up\":\"down\",this.options.keyMoveEditMode);}}if(!_6){this.setFocusedCell(this.editMode);}break;case 27:this.editedCell.handleCancelEdit(e);this.setFocusedCell();_._F.stopEvent(e);break;}}};_._a._B.prototype.handleOnfocus=function(e){if(this.getDataLength()>0&&(this.getFocusedRowIndex()==-1||this.getFocusedColumnIndex()==null)){var _8=null;var _9=this.colIndexInfo.body.colInfo.colIndexMatch;var _a=this.colIndexes.bodyColInfo.trIndexArr;var _b=_a[this.defaultColCnt];var _c=0;for(var i=0;i<_9.length;i++){var _e=_9[i];if(this.hiddenList[i]){continue;}for(var j=_e.length-1;j>=0;j--){var _10=_e[j]-this.defaultColCnt;var _11=_a[_e[j]];if(_11<=_b){if(this.options.readOnlyTabIgnore&&this.getReadOnly(\"all\",_c,_10)){break;}if(this.options.ignoreNonEditableCell&&(this.getReadOnly(\"all\",_c,_10)||this.getDisabled(\"all\",_c,_10))){break;}_8=_10;break;}}if(_8!==null){break;}}if(_8!==null){this.setFocusedCell(_c,_8);}}};_._a._x.prototype.removeCellData=function(e){var _13=this.getLastFocusedCell();var row=_13.focusedRowIndex;var col=_13.focusedColIndex;var _16=this.getCellInfo(col);if(!this.getReadOnly(\"all\",row,col)&&!this.getDisabled(\"all\",row,col)){_16.removeCellData(row,col);}};_._a._x.prototype.doDefaultAction=function(e){if(this.options.focusMode==\"none\"){var td=_._F.getTarget(e);while(td&&td.tagName!=\"TD\"){td=td.parentNode;}if(td){this.getCellInfo(td).doDefaultAction(e);}}else{this.getCellInfo(this.getLastFocusedCell().focusedColIndex).doDefaultAction(e);}};_._a._x.prototype.setEditHtml=function(e){var _1a=_._F.getTarget(e);if(!this.options.fastEditMode&&_1a.tagName!=\"INPUT\"){_._F.stopEvent(e);}if(this.focusedCell.length>0){var _1b=this.focusedCell[this.focusedCell.length-1];if(_1b.focusedTd!=null){this.setEditMode(_1b.focusedTd);}}};_._a._x.prototype.getFirstTdTrIndex=function(td){var _1d=0;var tr=td.parentNode;while(tr.getAttribute(\"trIndex\")!=\"0\"){tr=",
            "_._G.prev(tr);}return tr;};_._a._x.prototype.fixScrollRightDirection=function(){var _1f=this.getLastFocusedCell();var _20=this.getElementById(this.id+\"_dataLayer\").offsetWidth;var _21=this.getElementById(this.id+\"_scrollX_right\");var _22=_1f.focusedTd.offsetLeft;var _23=_1f.focusedTd.offsetWidth+1;if(_._G.isFF()){_23-=1;}if(_._G.isOpera()){_23+=2;}var gap=_22+_23-_20;if(this.options.lazyDrawHiddenColumn){var td=this.focusedCell[0].focusedTd;if(td.style.display==\"none\"||gap>0){if(this.options.scrollByColumn){var _26=_20-this.fixedWidth;var _27=_1f.focusedColIndex+this.defaultColCnt;var _28=-1;var _29=0;_._G.isOpera()&&(_29=2);for(var _2a=_27;_2a>=0;_2a--){if(this.hiddenList[_2a]){continue;}_26-=this.colWidthList[_2a];if(_26<0){_28=_2a;break;}}var _2a=0;if(this.fixedWidth>0){_2a=this.getFixedColumnLastIndex();}for(_2a;_2a<=_28;_2a++){if(this.hiddenList[_2a]){continue;}else{_29+=this.colWidthList[_2a];}}this.scrollXPreventEndEdit=true;_21.scrollLeft=_29;this._handleScrollX();}else{var _2b=parseInt(td.getAttribute(\"colIndex\"),10);var _2c=0;_._G.isOpera()&&(_2c=2);for(var i=0;i<=_2b;i++){if(!this.hiddenList[i]){_2c+=this.colWidthList[i];}}this.scrollXPreventEndEdit=true;_21.scrollLeft=_2c-_20;this._handleScrollX();}}}else{if(gap>0){if(this.options.scrollByColumn){var _26=_20-this.fixedWidth;var _27=_1f.focusedColIndex+this.defaultColCnt;var _28=-1;var _29=0;for(var _2a=_27;_2a>=0;_2a--){if(this.hiddenList[_2a]){continue;}_26-=this.colWidthList[_2a];if(_26<0){_28=_2a;break;}}var _2a=0;if(this.fixedWidth>0){_2a=this.getFixedColumnLastIndex();}for(_2a;_2a<=_28;_2a++){if(this.hiddenList[_2a]){continue;}else{_29+=this.colWidthList[_2a];}}this.scrollXPreventEndEdit=true;_21.scrollLeft=_29;this._handleScrollX();}else{this.scrollXPreventEndEdit=true;_21.scrollLeft=_21.scrollLeft+gap;this._handleScrollX();}}}};_._a._x.prototype.fixScrollLeftDirection=function(){var _2e=this.getLastFocusedCell();var _2f=_2e.focusedTd.getAttribute(\"colIndex\");_2f=parseInt(_2f);var _30=this.getEleme",
            "ntById(this.id+\"_scrollX_right\");var _31=0;var max=this.gridWidth-_31-this.fixedWidth;var _33=this.getFixedColumnLastIndex();for(var i=_33;i<_2f;i++){if(this.hiddenList[i]){continue;}var _35=this.colWidthList[i];_31+=_35;}if(_30.scrollLeft>_31){this.scrollXPreventEndEdit=true;_30.scrollLeft=_31;this._handleScrollX();}};_._a._x.prototype.getLeftMostFocusableColIndex=function(_36){var _37=this.colIndexInfo.body.colInfo.colIndexArr;var _38=null;if(_36>=this.getRowCount()||_36<0){return _38;}for(var i=this.defaultColCnt;i<_37.length;i++){var _3a=false;if(this.options.readOnlyTabIgnore){_3a=this.getReadOnly(\"all\",_36,i);}if(this.options.ignoreNonEditableCell){_3a=this.getReadOnly(\"all\",_36,i)||this.getDisabled(\"all\",_36,i);}if(!this.hiddenList[i]&&!_3a){_38=i-this.defaultColCnt;break;}}return _38;};_._a._x.prototype.getRightMostFocusableColIndex=function(_3b){var _3c=this.colIndexInfo.body.colInfo.colIndexArr;var _3d=null;if(_3b>=this.getRowCount()||_3b<0){return _3d;}for(var i=_3c.length-1;i>=this.defaultColCnt;i--){var _3f=false;if(this.options.readOnlyTabIgnore){_3f=this.getReadOnly(\"all\",_3b,i);}if(this.options.ignoreNonEditableCell){_3f=this.getReadOnly(\"all\",_3b,i)||this.getDisabled(\"all\",_3b,i);}if(!this.hiddenList[i]&&!_3f){_3d=i-this.defaultColCnt;break;}}return _3d;};_._a._x.prototype.moveHorizontal=function(e,_41,_42){if(this.options.focusMove==\"false\"||this.options.focusMove==\"vertical\"){return false;}var _43=this.getLastFocusedCell();var row=_43.focusedRowIndex;var col=_43.focusedColIndex;var _46=this.colIndexInfo.body.colInfo.colIndexArr;var _47=this._getRealColIndex(\"body\",this.tdIdList[col])+this.defaultColCnt;var _48=this.colIndexInfo.body.colInfo.colIndexMatch;var _49=this.colIndexes.bodyColInfo.trIndexArr;var _4a=_49[col+this.defaultColCnt];var _4b=e?e.keyCode==9:false;var _4c=e?(e.keyCode==9||e.keyCode==13):false;var _4d=e?(37<=e.keyCode&&e.keyCode<=40):false;var _4e=e?e.shiftKey:false;var _41=_41||\"right\";if(_43.bTrIndex){_4a=_43.bTrIndex;}var _4f=nu",
            "ll;if(_41==\"left\"){var _50=_47-1;var end=this.defaultColCnt-1;var inc=-1;}else{if(_41==\"right\"){var _50=_47+1;var end=_48.length;var inc=+1;}else{if(_41==\"home\"){var _50=this.defaultColCnt;var end=_48.length;var inc=+1;}else{var _50=_48.length-1;var end=this.defaultColCnt-1;var inc=-1;}}}for(var i=_50;i!=end;i+=inc){var _54=_48[i];if(this.hiddenList[i]){continue;}for(var j=_54.length-1;j>=0;j--){var _56=_54[j]-this.defaultColCnt;var _57=_49[_54[j]];if(_57<=_4a&&((_41==\"left\"||_41==\"right\")?_56!=col:true)){if(_4b&&this.options.readOnlyTabIgnore&&this.getReadOnly(\"all\",row,_56)){break;}if(_4c&&this.options.ignoreNonEditableCell&&(this.getReadOnly(\"all\",row,_56)||this.getDisabled(\"all\",row,_56))){break;}_4f=_56;break;}}if(_4f!==null){break;}}if(_4f!==null){this.setFocusedCell(row,_4f,_42);_43=this.getLastFocusedCell();_43.bTrIndex=_4a;return true;}else{if(this.options.focusFlow==\"linear\"){if(row>0&&_4c&&_4e){var _58=this.getRightMostFocusableColIndex(row-1);while(row>=0&&_58==null){row-=1;_58=this.getRightMostFocusableColIndex(row-1);}if(_58==null){if(this.editedCell){this.editedCell.handleEndEdit(e);}return false;}this._setGridBorderNoRefresh=true;this.setFocusedCell(row-1,_58,_42);this._setGridBorderNoRefresh=false;return true;}else{if(row<this.getDataLength()-1&&_4c&&!_4e){var _59=this.getLeftMostFocusableColIndex(row+1);while(row!=this.getRowCount()&&_59==null){row+=1;_59=this.getLeftMostFocusableColIndex(row+1);}if(_59==null){if(this.editedCell){this.editedCell.handleEndEdit(e);}return false;}if(row+1>this.rowIndex+this.lastIndex){this._setGridBorderNoRefresh=true;this.addGridScroll(1);this._setGridBorderNoRefresh=false;}this._setGridBorderNoRefresh=true;this.setFocusedCell(row+1,_59,_42);this._setGridBorderNoRefresh=false;return true;}}}}if(this.editedCell){this._setGridBorderNoRefresh=true;this.editedCell.handleEndEdit(e);this._setGridBorderNoRefresh=false;}else{if(this.options.moveKeyEditMode){this._setGridBorderNoRefresh=true;this.setFocusedCell(row,col,false)",
            ";this._setGridBorderNoRefresh=false;}}return false;};_._a._x.prototype.moveVertical=function(e,_5b,_5c){if(this.options.focusMove==\"false\"||this.options.focusMove==\"horizontal\"){return false;}var _5d=this.getLastFocusedCell();var row=_5d.focusedRowIndex;var col=_5d.focusedColIndex;var _60=this.defaultColCnt;var _61=this.colIndexInfo.body.colInfo.colIndexArr;var _62=this.colIndexes.bodyColInfo.trIndexArr;var _63=this.colIndexes.bodyColInfo.colSpanArr;var _64=this.colIndexes.bodyColInfo.rowSpanArr;var _65=_61[col+_60];var _66=_62[col+_60];var _67=_63[col+_60];var _68=_64[col+_60];var _69=col;var _6a=row;if(_67&&_5d.bColIndex){_65=_5d.bColIndex;}if(_5b==\"up\"){var _6b=_66==0?this.oneRowDataLength-1:col-1;var end=-1;var inc=-1;}else{var _6b=_66+_68==this.oneRowLength?0:col+1;var end=this.oneRowDataLength;var inc=+1;}for(var i=_6b;i!=end;i+=inc){var _6f=_61[i+_60];var _70=_6f+(_63[i+_60]?_63[i+_60]:1)-1;if(_6f<=_65&&_65<=_70&&!this.hiddenList[_61[i+_60]]){_69=i;if(_5b==\"up\"){_6a=_66==0?row-1:row;}else{_6a=_66+_68==this.oneRowLength?row+1:row;}break;}}if(0<=_6a&&_6a<this.getDataLength()&&(row!=_6a||col!=_69)){_._F.stopEvent(e);if(this.setFocusedCell2(_6a,_69,_5c)){_5d=this.getLastFocusedCell();_5d.bColIndex=_65;return true;}else{return false;}}if(this.options.focusFlow==\"linear\"){if(_6a==-1||_6a==this.getDataLength()){var td=this.getLastFocusedCell().focusedTd;var _72=this.getCellInfo(td);if(_72.options.inputType==\"text\"&&_72.options.embeddedInput){var _73=this.getInput(_72,td);this.showFakeInput(_73);this.fakeInput.setValue(_73.getValue());this.F2Mode=false;_73.select();}}}if(this.editedCell){this.editedCell.handleEndEdit(e);}else{if(this.options.moveKeyEditMode){this._setGridBorderNoRefresh=true;this.setFocusedCell(row,col,false);this._setGridBorderNoRefresh=false;}}return false;};_._a._x.prototype.moveEnd=function(e){if(this.options.focusMove==\"false\"||this.options.focusMove==\"vertical\"){return;}while(this._moveRight(e)){}var _75=false;while(!_75){var _76=true;var _77=t",
            "his.getLastFocusedCell();var _78=parseInt(_77.focusedTd.getAttribute(\"colIndex\"));var _79=parseInt(_77.focusedTd.getAttribute(\"colSpan\")||1);for(var i=0;i<_79;i++){if(this.hiddenList[_78+i]==false){_76=false;break;}}if(_76==true){this._moveLeft(e);}else{_75=true;}}this.fixScrollRightDirection();};_._a._x.prototype.moveHome=function(e){if(this.options.focusMove==\"false\"||this.options.focusMove==\"vertical\"){return;}while(this._moveLeft(e)){}var _7c=false;while(!_7c){var _7d=true;var _7e=this.getLastFocusedCell();var _7f=parseInt(_7e.focusedTd.getAttribute(\"colIndex\"));var _80=parseInt(_7e.focusedTd.getAttribute(\"colSpan\")||1);for(var i=0;i<_80;i++){if(this.hiddenList[_7f+i]==false){_7d=false;break;}}if(_7d==true){this._moveRight(e);}else{_7c=true;}}this.fixScrollLeftDirection();};_._a._x.prototype.movePageUp=function(e){if(this.options.focusMove==\"false\"||this.options.focusMove==\"horizontal\"){return;}if(this.rowIndex<=0){return;}var _83=this.getLastFocusedCell();var _84=_83.focusedRowIndex;if(_84<0){return;}_84-=this.rowIndex;var _85=_83.focusedColIndex;this._applyFocusedCellOut(_83);this.setBottomRowIndex(this.getBottomRowIndex()-this.lastIndex);this.setFocusedCell(_84+this.rowIndex,_85);return true;};_._a._x.prototype.movePageDown=function(e){if(this.options.focusMove==\"false\"||this.options.focusMove==\"horizontal\"){return;}if(this.lastTopRowIndex!=null&&this.rowIndex>=this.lastTopRowIndex){return;}var _87=this.getLastFocusedCell();var _88=_87.focusedRowIndex;if(_88<0){return;}_88-=this.rowIndex;var _89=_87.focusedColIndex;this._applyFocusedCellOut(_87);this.setTopRowIndex(this.rowIndex+this.lastIndex);this.setFocusedCell(_88+this.rowIndex,_89);return true;};_._a._x.prototype.findTd=function(_8a,_8b,_8c){var pTd=null;var i=0;while(_8a!=null){var _8f=_._G.first(_8a);while(_8f!=null){var _90=parseInt(_8f.getAttribute(\"colIndex\"));if(_90<=_8b&&_8b<=_90+_8f.colSpan-1){if(i<=_8c&&_8c<=i+_8f.rowSpan-1){return _8f;}}if(_90>_8b){break;}_8f=_._G.next(_8f);}_8a=_._G.next(_8a);",
            "if(i>_8c){break;}if(pTd!=null){break;}i++;}};_._a._x.prototype.pasteFromClipboard=function(){var _91=this.parseClipboardExcel();var _92=this.getFocusedRowIndex();var _93=this.getFocusedColumnIndex();var _94=[];for(var row=0;row<_91.length;row++){_94.push([]);for(var col=0;col<_91[0].length;col++){_94[row][col]=this.getCellData(row+_92,col+_93);}}for(var row=0;row<_91.length;row++){for(var col=0;col<_91[0].length;col++){var _97=_91[row][col];try{_97=_97.wq_trim();var _98=this.getCellInfo(col+_93);var _99=_98.options.dataType;var _9a=/[^(\\-0-9)]/g;if(_99==\"number\"){_97=_97.replace(_9a,\"\");}}catch(e){}if(this._getEditReadOnly(row+_92,col+_93)!=true&&this.getEditDisabled(row+_92,col+_93)!=true){this.setCellData(row+_92,col+_93,_97);}}}var _9b=this;_.historyManager.set(\"grid\",\"grid1\",{focusRowIndex:_92,focusColIndex:_93,data2d:_94},{onRestore:function(_9c){var _9d=_9c.data2d;for(var row=0;row<_9d.length;row++){for(var col=0;col<_9d[0].length;col++){var _a0=_9d[row][col];_9b.setCellData(row+_92,col+_93,_a0);}}}});};_._a._x.prototype.parseClipboardExcel=function(){var _a1=[];var str=window.clipboardData.getData(\"Text\");var _a3=str.split(\"\\n\");for(var row=0;row<_a3.length-1;row++){var _a5=_a3[row].split(\"\\t\");_a1.push(_a5);}return _a1;};_._a._x.prototype.copyToClipboard=function(){var _a6=this.options.copyAmount;if(!_a6){if(this.options.focusMode==\"cell\"){_a6=\"cell\";}else{if(this.options.focusMode==\"both\"||this.options.focusMode==\"row\"){_a6=\"row\";}}}if(_a6==\"cell\"){var _a7=this.getDataLength();var _a8=0;var _a9=this.getTotalCol();var _aa=0;var _ab=[];for(var i=0;i<this.focusedCell.length;i++){var _ad=this.focusedCell[i];var _ae=_ad.focusedRowIndex;var _af=_ad.focusedColIndex;if(_ab[_ae]==null){_ab[_ae]=[];}_ab[_ae][_af]=_ad;if(_a7>_ae){_a7=_ae;}if(_a9>_af){_a9=_af;}}var _b0=[];for(var i=_a7;i<_ab.length;i++){var _b1=_ab[i];var _b2=[];if(typeof _b1!=\"undefined\"){for(var j=_a9;j<_b1.length;j++){var _b4=_ab[i][j];if(_b4){_b2.push(this.getCellData(i,j));}else{_b2.push(\"\");}}}_b",
            "0.push(_b2.join(\"\\t\"));}window.clipboardData.setData(\"Text\",_b0.join(\"\\n\"));}else{if(_a6==\"row\"){var _b5=[];for(var i=0;i<this.focusedCell.length;i++){var _ad=this.focusedCell[i];_b5[_ad.focusedRowIndex]=1;}var _b1=[];for(var _ae in _b5){_b1.push(_ae);}function compare(a,b){if(parseInt(a)>parseInt(b)){return 1;}return -1;}_b1.sort(compare);var _ab=[];for(var i=0;i<_b1.length;i++){var _ae=_b1[i];var _b8=this.getRowData(_ae);_ab.push(_b8.join(\"\\t\"));}window.clipboardData.setData(\"Text\",_ab.join(\"\\n\"));}}};;RenvaNix.uiplugin.keyEventController=_._a._x;"};


	/**
	 * Builds the methods on `_$W._a._x` with Java `+` joins, so each element is one long constant,
	 * yet elements still split mid-token ("ta" then "bIndex"). pasteFromClipboard reads
	 * window.clipboardData, splits on newline, drops the last piece and splits each line on tabs,
	 * so two tab-separated lines each ending in a newline give two rows. It saves the old values
	 * of the target rectangle, trims each value, keeps only digits, '-' and parentheses for number
	 * columns, writes only cells that are not edit-read-only or edit-disabled, and registers the
	 * saved values with historyManager so onRestore writes them back at the same origin.
	 */
	public String [] source7 = {
	        "_$W._a._x=function(){};_$W._a._x.prototype.nonCharKeys={4:\"insert\",33:\"pageup\",34:\"pagedown\",35:\"end\",36:\"home\",37:\"left\",38:\"up\",39:\"right\",40:\"down\","
	       + "9:\"tab\",13:\"enter\",46:\"del\",35:\"end\",16:\"shift\",17:\"ctrl\",18:\"alt\",21:\"hanyoung\",25:\"hanja\",91:\"window\",20:\"capslock\","
	       + "112:\"F1\",113:\"F2\",114:\"F3\",115:\"F4\",116:\"F5\",117:\"F6\",118:\"F7\",119:\"F8\",120:\"F9\",121:\"F10\",122:\"F11\",123:\"F12\","
	       + "144:\"numlock\",145:\"scrolllock\"};"
		
	+ "_$W._a._x.prototype.handleBodyKeyDown=function(e){"
		+ "if(!this.editMode){"
			
			+ "if(this.options.focusMode!=\"none\"&&(this.getFocusedRowIndex()==-1||this.getFocusedColumnIndex()==null)){"
				
				+ "if(e.keyCode==13&&document.activeElement==this.render){"
					+ "this.setFocusedCell();"
					+ "_$W._F.stopEvent(e);"
		
				+ "}"
					
				+ "return;"
			+ "}"
			+ "var _2=false;"
			+ "switch(e.keyCode){"
				+ "case 37:"
				+ "case 39:"
					
					+ "if(this.options.moveKeyEditMode){"
						+ "var _3=(e.keyCode==37)?\"left\":\"right\";"
						+ "this.moveHorizontal(false,_3,true);"
						+ "_$W._F.stopEvent(e);"
						+ "return;"				
					+ "}"
				
		
				
				+ "case 38:"
				+ "case 40:"
		
					+ "this.skipScrollEndEvent=false;"
					
					+ "if(this.options.moveKeyEditMode){"
						+ "var _3=(e.keyCode==38)?\"up\":\"down\";"
						+ "this.moveVertical(false,_3,true);"
						+ "_$W._F.stopEvent(e);"
						+ "return;"				
					+ "}"
		
				
			+ "case 33:"
			+ "case 34:"
			+ "case 35:"
			+ "case 36:"
			+ "case 9:"
			+ "case 13:"
				+ "_2=true;"
				+ "break;"
			+ "default:"
				+ "_2=false;"
				+ "break;"
		
		+ "}"

		+ "if(_2==true&&this.options.focusMove==\"false\"){"
			+ "return;"
		+ "}"

		+ "if(this.F2Mode){"
			+ "switch(e.keyCode){"
				+ "case 8:"
				+ "case 46:"
				+ "case 35:"
				+ "case 36:"
				+ "case 37:"
				+ "case 38:"
				+ "case 39:"
				+ "case 40:"
					+ "return;"
			+ "}"
		+ "}"
		+ "switch(e.keyCode){"
			+ "case 4:"
				
				+ "break;"
			+ "case 46:"
				+ "this.removeCellData(e);"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
			+ "case 32:"
				+ "this.doDefaultAction(e);" 
				+ "break;"
			+ "case 33:"
				+ "this.movePageUp(e);"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
			+ "case 34:"
				+ "this.movePageDown(e);"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
			+ "case 35:"
				+ "this.moveHorizontal(e,\"end\");"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
			+ "case 36:"
				+ "this.moveHorizontal(e,\"home\");"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
			+ "case 37:"
				+ "this.moveHorizontal(e,\"left\");"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
			+ "case 38:"
				+ "this.moveVertical(e,\"up\");"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
			+ "case 39:"
				+ "this.moveHorizontal(e,\"right\");"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
			+ "case 40:"
				+ "this.moveVertical(e,\"down\");"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
			+ "case 9:"
				+ "if(_$W._F.getTarget(e)==this.render){"
					+ "this.getLastFocusedCell().focusedTd.setAttribute(\"ta",
					"bIndex\",-1);"
				+ "}else{"
					+ "var _4=this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);"
					+ "if(_4||this.options.focusFlow!=\"linear\"){"
						+ "_$W._F.stopEvent(e);"
					+ "}"
				+ "}"
				+ "break;"
			+ "case 13:"
				+ "if(this.options.enterKeyMove==\"edit\"){"
					+ "this.setEditHtml(e);"
				+ "}else{"
					+ "if(this.options.enterKeyMove==\"none\"){"
					+ "}else{"
						+ "if(this.options.enterKeyMove==\"right\"){"
							+ "this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);"
						+ "}else{"
							+ "this.moveVertical(e,e.shiftKey?\"up\":\"down\",this.options.keyMoveEditMode);"
						+ "}"	
					+ "}"
				+ "}"
				+ "_$W._F.stopEvent(e);"
				+ "break;"	
			+ "case 67:"
				+ "if(e.ctrlKey){"
					+ "if(_$W._G.isIE()&&document.selection.type==\"None\"){"
						+ "this.copyToClipboard();"
					+ "}"	
				+ "}else{"
					+ "var _5=_$W._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));"
					+ "if(_5){"
						+ "this.directItemChoiceKeyObj.select=e.keyCode;"
					+ "}"
					+ "this.setEditHtml(e);"
				+ "}"
				+ "break;"
			+ "case 86:"
				+ "if(e.ctrlKey){"
					
					+ "this.pasteFromClipboard();"
					
				+ "}else{"
					+ "var _5=_$W._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));"
					+ "if(_5){"
						+ "this.directItemChoiceKeyObj.select=e.keyCode;"
					+ "}"
					+ "this.setEditHtml(e);"
				+ "}"
				+ "break;"
			+ "case 90:"
				+ "if(e.ctrlKey){"	
				
				+ "}else{"
					+ "var _5=_$W._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));"
					+ "if(_5){"
						+ "this.directItemChoiceKeyObj.select=e.keyCode;"
					+ "}"
					+ "this.setEditHtml(e);"
				+ "}"
				+ "break;"
			+ "case 27:"
				+ "if(this.options.focusMode!=\"none\"&&this.options.focusFlow!=\"linear\"){"
					+ "this.getLastFocusedCell().focusedTd.setAttribute(\"tabIndex\",-1);"
					+ "this.render.focus();"
				+ "}"
				+ "break;"				
			+ "case 16:"
			+ "case 17:"
			+ "case 18:"
			+ "case 21:"
			+ "case 229:"
			+ "case 25:"
			+ "case 91:"
			+ "case 20:"
			+ "case 112:"
			+ "case 113:"
			+ "case 114:"
			+ "case 115:"
			+ "case 116:"
			+ "case 117:"
			+ "case 118:"
			+ "case 119:"
			+ "case 120:"
			+ "case 121:"
			+ "case 122:"
			+ "case 123:"

				+ "break;"
			+ "default:"
				+ "if(!e.ctrlKey){"
					+ "var _5=_$W._G.getBoolean(e.srcElement.getAttribute(\"directItemChoice\"));"
					+ "if(_5){"
						+ "this.directItemChoiceKeyObj.select=e.keyCode;"
					+ "}"
					+ "this.setEditHtml(e);"
				+ "}"	
		+ "}"
	+ "}else{"
		+ "switch(e.keyCode){"
		
			+ "case 9:"
				+ "_$W._F.stopEvent(e);"
				+ "if(!this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode)){"
					+ "this.setFocusedCell(this.editMode);"
				+ "}"
				+ "break;"
			+ "case 13:"
				
				+ "if(this.editedCell.options.inputType==\"textarea\"&&!e.ctrlKey){"
					+ "break;"
				+ "}"
		
				
		
				+ "var _6=false;"

				+ "if(this.options.enterKeyMove==\"none\"){"
					+ "this.editedCell.handleEnd",
					"Edit(e);"
				+ "}else{"
					+ "if(this.options.enterKeyMove==\"right\"){"
						+ "_6=this.moveHorizontal(e,e.shiftKey?\"left\":\"right\",this.options.keyMoveEditMode);"
					+ "}else{"
						+ "_6=this.moveVertical(e,e.shiftKey?\"up\":\"down\",this.options.keyMoveEditMode);"
					+ "}"					
				+ "}"
				
				+ "if(!_6){"
					+ "this.setFocusedCell(this.editMode);"
				+ "}"
		
				+ "break;"
			+ "case 27:"
				+ "this.editedCell.handleCancelEdit(e);"
				+ "this.setFocusedCell();"
				+ "_$W._F.stopEvent(e);"
				+ "break;"
		+ "}"
	+ "}"
+ "};"

	+ "_$W._a._B.prototype.handleOnfocus=function(e){"
		+ "if(this.getDataLength()>0&&(this.getFocusedRowIndex()==-1||this.getFocusedColumnIndex()==null)){"
			
			+ "var _8=null;"

			+ "var _9=this.colIndexInfo.body.colInfo.colIndexMatch;"
			+ "var _a=this.colIndexes.bodyColInfo.trIndexArr;"
			+ "var _b=_a[this.defaultColCnt];"
			+ "var _c=0;"
			+ "for(var i=0;i<_9.length;i++){"
				+ "var _e=_9[i];"
				+ "if(this.hiddenList[i]){"
					+ "continue;"
				+ "}"
				+ "for(var j=_e.length-1;j>=0;j--){"
					+ "var _10=_e[j]-this.defaultColCnt;"
					+ "var _11=_a[_e[j]];"
					+ "if(_11<=_b){"
						+ "if(this.options.readOnlyTabIgnore&&this.getReadOnly(\"all\",_c,_10)){"
							+ "break;"
						+ "}"
						+ "if(this.options.ignoreNonEditableCell&&(this.getReadOnly(\"all\",_c,_10)||this.getDisabled(\"all\",_c,_10))){"
							+ "break;"
						+ "}"
						+ "_8=_10;"
						+ "break;"
					+ "}"
				+ "}"
				+ "if(_8!==null){"
					+ "break;"
				+ "}"
			+ "}"
			+ "if(_8!==null){"
				+ "this.setFocusedCell(_c,_8);"
			+ "}"
		+ "}"
	+ "};"

	+ "_$W._a._x.prototype.removeCellData=function(e){"
		+ "var _13=this.getLastFocusedCell();"
		+ "var row=_13.focusedRowIndex;"
		+ "var col=_13.focusedColIndex;"
		+ "var _16=this.getCellInfo(col);"
		+ "if(!this.getReadOnly(\"all\",row,col)&&!this.getDisabled(\"all\",row,col)){"
			+ "_16.removeCellData(row,col);"
		+ "}"
	+ "};"

	+ "_$W._a._x.prototype.doDefaultAction=function(e){"
		+ "if(this.options.focusMode==\"none\"){"
			+ "var td=_$W._F.getTarget(e);"
			+ "while(td&&td.tagName!=\"TD\"){"
				+ "td=td.parentNode;"
			+ "}"
			+ "if(td){"
				+ "this.getCellInfo(td).doDefaultAction(e);"
			+ "}"
		+ "}else{"
			+ "this.getCellInfo(this.getLastFocusedCell().focusedColIndex).doDefaultAction(e);"
		+ "}"
	+ "};"

	+ "_$W._a._x.prototype.setEditHtml=function(e){"
		+ "var _1a=_$W._F.getTarget(e);"
		+ "if(!this.options.fastEditMode&&_1a.tagName!=\"INPUT\"){"
			+ "_$W._F.stopEvent(e);"
		+ "}"
		+ "if(this.focusedCell.length>0){"
			+ "var _1b=this.focusedCell[this.focusedCell.length-1];"
			+ "if(_1b.focusedTd!=null){"
				+ "this.setEditMode(_1b.focusedTd);"
			+ "}"
		+ "}"
	+ "};"

+ "_$W._a._x.prototype.getFirstTdTrIndex=function(td){"
	+ "var _1d",
	"=0;"
	+ "var tr=td.parentNode;"
	+ "while(tr.getAttribute(\"trIndex\")!=\"0\"){"

		+ "tr=_$W._G.prev(tr);"

	+ "}"

	+ "return tr;"


+ "};"

+ "_$W._a._x.prototype.fixScrollRightDirection=function(){"
	+ "var _1f=this.getLastFocusedCell();"
	+ "var _20=this.getElementById(this.id+\"_dataLayer\").offsetWidth;"
	+ "var _21=this.getElementById(this.id+\"_scrollX_right\");"
	+ "var _22=_1f.focusedTd.offsetLeft;"
	+ "var _23=_1f.focusedTd.offsetWidth+1;"
	+ "if(_$W._G.isFF()){"
		+ "_23-=1;"
	+ "}"

	+ "if(_$W._G.isOpera()){"

		+ "_23+=2;"

	+ "}"
	+ "var gap=_22+_23-_20;"
	+ "if(this.options.lazyDrawHiddenColumn){"
		+ "var td=this.focusedCell[0].focusedTd;"
		+ "if(td.style.display==\"none\"||gap>0){"
			+ "if(this.options.scrollByColumn){"
				+ "var _26=_20-this.fixedWidth;"
				+ "var _27=_1f.focusedColIndex+this.defaultColCnt;"
				+ "var _28=-1;"
				+ "var _29=0;"
				+ "_$W._G.isOpera()&&(_29=2);"
				+ "for(var _2a=_27;_2a>=0;_2a--){"
					+ "if(this.hiddenList[_2a]){"
						+ "continue;"
					+ "}"
					+ "_26-=this.colWidthList[_2a];"
					+ "if(_26<0){"
						+ "_28=_2a;"
						+ "break;"
					+ "}"
				+ "}"
				+ "var _2a=0;"
				+ "if(this.fixedWidth>0){"
					+ "_2a=this.getFixedColumnLastIndex();"
				+ "}"
				+ "for(_2a;_2a<=_28;_2a++){"
					+ "if(this.hiddenList[_2a]){"
						+ "continue;"
					+ "}else{"
						+ "_29+=this.colWidthList[_2a];"
					+ "}"
				+ "}"
				+ "this.scrollXPreventEndEdit=true;"
				+ "_21.scrollLeft=_29;"
				+ "this._handleScrollX();"
			+ "}else{"
				+ "var _2b=parseInt(td.getAttribute(\"colIndex\"),10);"
				+ "var _2c=0;"
				+ "_$W._G.isOpera()&&(_2c=2);"
				+ "for(var i=0;i<=_2b;i++){"
					+ "if(!this.hiddenList[i]){"
						+ "_2c+=this.colWidthList[i];"
					+ "}"
				+ "}"
				+ "this.scrollXPreventEndEdit=true;"
				+ "_21.scrollLeft=_2c-_20;"
				+ "this._handleScrollX();"
			+ "}"	
		+ "}"
	+ "}else{"
		+ "if(gap>0){"
			+ "if(this.options.scrollByColumn){"
				+ "var _26=_20-this.fixedWidth;"
				+ "var _27=_1f.focusedColIndex+this.defaultColCnt;"
				+ "var _28=-1;"
				+ "var _29=0;"
				+ "for(var _2a=_27;_2a>=0;_2a--){"
					+ "if(this.hiddenList[_2a]){"
						+ "continue;"
					+ "}"
					+ "_26-=this.colWidthList[_2a];"
					+ "if(_26<0){"
						+ "_28=_2a;"
						+ "break;"
					+ "}"
				+ "}"
				+ "var _2a=0;" 
				+ "if(this.fixedWidth>0){"
					+ "_2a=this.getFixedColumnLastIndex();"
				+ "}"
				+ "for(_2a;_2a<=_28;_2a++){"
					+ "if(this.hiddenList[_2a]){"
						+ "continue;"
					+ "}else{"
						+ "_29+=this.colWidthList[_2a];"
					+ "}"
				+ "}"
				+ "this.scrollXPreventEndEdit=true;"
				+ "_21.scrollLeft=_29;"
				+ "this._handleScrollX();"
			+ "}else{"
				+ "this.scrollXPreventEndEdit=true;"

				+ "_21.scrollLeft=_21.scrollLeft+gap;"
				+ "this._handleScrollX();"
			+ "}"

		+ "}"
	+ "}"

+ "};"

+ "_$W._a._x.prototype.fixScrollLeftDirection=function(){"
	+ "var _2e=this.getLastFocusedCell();"
	+ "var _2",
	"f=_2e.focusedTd.getAttribute(\"colIndex\");"
	+ "_2f=parseInt(_2f);"
	+ "var _30=this.getElementById(this.id+\"_scrollX_right\");"
	+ "var _31=0;"
	+ "var max=this.gridWidth-_31-this.fixedWidth;"
	+ "var _33=this.getFixedColumnLastIndex();"


	+ "for(var i=_33;i<_2f;i++){"
		+ "if(this.hiddenList[i]){"
			+ "continue;"
		+ "}"



		+ "var _35=this.colWidthList[i];"
		+ "_31+=_35;"
	+ "}"
	+ "if(_30.scrollLeft>_31){"
		+ "this.scrollXPreventEndEdit=true;"
		+ "_30.scrollLeft=_31;"
		+ "this._handleScrollX();"
	+ "}"

+ "};"

+ "_$W._a._x.prototype.getLeftMostFocusableColIndex=function(_36){"
	+ "var _37=this.colIndexInfo.body.colInfo.colIndexArr;"
	+ "var _38=null;"
	
	+ "if(_36>=this.getRowCount()||_36<0){"
		+ "return _38;"
	+ "}"	
	+ "for(var i=this.defaultColCnt;i<_37.length;i++){"
		+ "var _3a=false;"
		+ "if(this.options.readOnlyTabIgnore){"
			+ "_3a=this.getReadOnly(\"all\",_36,i);"
		+ "}"
	
		+ "if(this.options.ignoreNonEditableCell){"
			+ "_3a=this.getReadOnly(\"all\",_36,i)||this.getDisabled(\"all\",_36,i);"
		+ "}"	
		+ "if(!this.hiddenList[i]&&!_3a){"
			+ "_38=i-this.defaultColCnt;"
			+ "break;"
		+ "}"
	+ "}"
	+ "return _38;"
+ "};"

+ "_$W._a._x.prototype.getRightMostFocusableColIndex=function(_3b){"
	+ "var _3c=this.colIndexInfo.body.colInfo.colIndexArr;"
	+ "var _3d=null;"

	+ "if(_3b>=this.getRowCount()||_3b<0){"
		+ "return _3d;"
	+ "}"

	+ "for(var i=_3c.length-1;i>=this.defaultColCnt;i--){"
		+ "var _3f=false;"

		+ "if(this.options.readOnlyTabIgnore){"
			+ "_3f=this.getReadOnly(\"all\",_3b,i);"
		+ "}"
		+ "if(this.options.ignoreNonEditableCell){"
			+ "_3f=this.getReadOnly(\"all\",_3b,i)||this.getDisabled(\"all\",_3b,i);"
		+ "}"	

		+ "if(!this.hiddenList[i]&&!_3f){"
			+ "_3d=i-this.defaultColCnt;"
			+ "break;"
		+ "}"
	+ "}"


	+ "return _3d;"
+ "};"

+ "_$W._a._x.prototype.moveHorizontal=function(e,_41,_42){"
	+ "if(this.options.focusMove==\"false\"||this.options.focusMove==\"vertical\"){"
		+ "return false;"
	+ "}"

	+ "var _43=this.getLastFocusedCell();"
	+ "var row=_43.focusedRowIndex;"
	+ "var col=_43.focusedColIndex;"
	+ "var _46=this.colIndexInfo.body.colInfo.colIndexArr;"
	+ "var _47=this._getRealColIndex(\"body\",this.tdIdList[col])+this.defaultColCnt;"
	+ "var _48=this.colIndexInfo.body.colInfo.colIndexMatch;"

	+ "var _49=this.colIndexes.bodyColInfo.trIndexArr;"
	+ "var _4a=_49[col+this.defaultColCnt];"
	+ "var _4b=e?e.keyCode==9:false;"
	+ "var _4c=e?(e.keyCode==9||e.keyCode==13):false;"
	+ "var _4d=e?(37<=e.keyCode&&e.keyCode<=40):false;"
	+ "var _4e",
	"=e?e.shiftKey:false;"


	+ "var _41=_41||\"right\";"
	+ "if(_43.bTrIndex){"
		+ "_4a=_43.bTrIndex;"
	+ "}"

	+ "var _4f=null;"
	+ "if(_41==\"left\"){"
		+ "var _50=_47-1;"
		+ "var end=this.defaultColCnt-1;"
		+ "var inc=-1;"
	+ "}else if(_41==\"right\"){"
		+ "var _50=_47+1;"
		+ "var end=_48.length;"
		+ "var inc=+1;"
	+ "}else if(_41==\"home\"){"
		+ "var _50=this.defaultColCnt;"
		+ "var end=_48.length;"
		+ "var inc=+1;"
	+ "}else{"
		+ "var _50=_48.length-1;"
		+ "var end=this.defaultColCnt-1;"
		+ "var inc=-1;"
	+ "}"
	+ "for(var i=_50;i!=end;i+=inc){"
	
		+ "var _54=_48[i];"
		+ "if(this.hiddenList[i]){"
		
			+ "continue;"
		+ "}"

		+ "for(var j=_54.length-1;j>=0;j--){"
		
			+ "var _56=_54[j]-this.defaultColCnt;"
			+ "var _57=_49[_54[j]];"
			+ "if(_57<=_4a&&((_41==\"left\"||_41==\"right\")?_56!=col:true)){"
			
				+ "if(_4b&&this.options.readOnlyTabIgnore&&this.getReadOnly(\"all\",row,_56)){"
					+ "break;"
				+ "}"
				+ "if(_4c&&this.options.ignoreNonEditableCell&&(this.getReadOnly(\"all\",row,_56)||this.getDisabled(\"all\",row,_56))){"
					+ "break;"
				+ "}"
				
				+ "_4f=_56;"
				+ "break;"
			+ "}"
		+ "}"
		+ "if(_4f!==null){"
			+ "break;"
		+ "}"
	+ "}"
	+ "if(_4f!==null){"
		+ "this.setFocusedCell(row,_4f,_42);"
		+ "_43=this.getLastFocusedCell();"
		+ "_43.bTrIndex=_4a;"
		+ "return true;"
	+ "}else{"

		+ "if(this.options.focusFlow==\"linear\"){"	
			+ "if(row>0&&_4c&&_4e){"
				+ "var _58=this.getRightMostFocusableColIndex(row-1);"
				+ "while(row>=0&&_58==null){"
		
					+ "row-=1;"
					+ "_58=this.getRightMostFocusableColIndex(row-1);"
				+ "}"
				+ "if(_58==null){"
					+ "if(this.editedCell){"
						+ "this.editedCell.handleEndEdit(e);"
					+ "}"
					+ "return false;"
				+ "}"
				+ "this._setGridBorderNoRefresh=true;"
				+ "this.setFocusedCell(row-1,_58,_42);"
				+ "this._setGridBorderNoRefresh=false;"
				+ "return true;"
			+ "}else{"
				+ "if(row<this.getDataLength()-1&&_4c&&!_4e){"
					+ "var _59=this.getLeftMostFocusableColIndex(row+1);"
					+ "while(row!=this.getRowCount()&&_59==null){"
						+ "row+=1;"
						+ "_59=this.getLeftMostFocusableColIndex(row+1);"
					+ "}"
					+ "if(_59==null){"
						+ "if(this.editedCell){"
							+ "this.editedCell.handleEndEdit(e);"
						+ "}"
						+ "return false;"
					+ "}"				
					
					+ "if(row+1>this.rowIndex+this.lastIndex){"
						+ "this._setGridBorderNoRefresh=true;"
						+ "this.addGridScroll(1);"
						+ "this._setGridBorderNoRefresh=false;"
					+ "}"
				+ "this._setGridBorderNoRefresh=true;"
				+ "this.setFocusedCell(row+1,_59,_42);"
				+ "this._setGridBorderNoRefresh=false;"		
				
				+ "return true;"
				+ "}"
			+ "}"
		+ "}"

		+ "if(this.editedCell){"
			+ "this._setGridBorderNoRefresh=true;"
			+ "this.editedCell.handleEndEdit(e);"
			+ "this._setGridBorderNoRefresh=false;"
		+ "}else{"
			+ "if(this.options",
			".moveKeyEditMode){"
				+ "this._setGridBorderNoRefresh=true;"
				+ "this.setFocusedCell(row,col,false);"
				+ "this._setGridBorderNoRefresh=false;"
			+ "}"
		+ "}"
		+ "return false;"
	+ "}"
+ "};"

+ "_$W._a._x.prototype.moveVertical=function(e,_5b,_5c){"
	+ "if(this.options.focusMove==\"false\"||this.options.focusMove==\"horizontal\"){"

		+ "return false;"

	+ "}"

	+ "var _5d=this.getLastFocusedCell();"

	+ "var row=_5d.focusedRowIndex;"
	+ "var col=_5d.focusedColIndex;"
	+ "var _60=this.defaultColCnt;"
	+ "var _61=this.colIndexInfo.body.colInfo.colIndexArr;"
	+ "var _62=this.colIndexes.bodyColInfo.trIndexArr;"
	+ "var _63=this.colIndexes.bodyColInfo.colSpanArr;"
	+ "var _64=this.colIndexes.bodyColInfo.rowSpanArr;"
	+ "var _65=_61[col+_60];"
	+ "var _66=_62[col+_60];"
	+ "var _67=_63[col+_60];"
	+ "var _68=_64[col+_60];"
	+ "var _69=col;"
	+ "var _6a=row;"
	+ "if(_67&&_5d.bColIndex){"
		+ "_65=_5d.bColIndex;"
	+ "}"
	+ "if(_5b==\"up\"){"
		+ "var _6b=_66==0?this.oneRowDataLength-1:col-1;"

		+ "var end=-1;"
		+ "var inc=-1;"

	+ "}else{"
		+ "var _6b=_66+_68==this.oneRowLength?0:col+1;"
		+ "var end=this.oneRowDataLength;"
		+ "var inc=+1;"
	+ "}"

	

	+ "for(var i=_6b;i!=end;i+=inc){"

		+ "var _6f=_61[i+_60];"
		+ "var _70=_6f+(_63[i+_60]?_63[i+_60]:1)-1;"

		+ "if(_6f<=_65&&_65<=_70&&!this.hiddenList[_61[i+_60]]){"
			+ "_69=i;"
			+ "if(_5b==\"up\"){"
				+ "_6a=_66==0?row-1:row;"
			+ "}else{"
				+ "_6a=_66+_68==this.oneRowLength?row+1:row;"
			+ "}"
			+ "break;"
		+ "}"
	+ "}"
	+ "if(0<=_6a&&_6a<this.getDataLength()&&(row!=_6a||col!=_69)){"
	
		+ "_$W._F.stopEvent(e);"

		+ "if(this.setFocusedCell2(_6a,_69,_5c)){"
		
			+ "_5d=this.getLastFocusedCell();"

			+ "_5d.bColIndex=_65;"
			+ "return true;"
		+ "}else{"
			+ "return false;"
		+ "}"
	+ "}"
	
	+ "if(this.options.focusFlow==\"linear\"){"
		+ "if(_6a==-1||_6a==this.getDataLength()){"
			+ "var td=this.getLastFocusedCell().focusedTd;"
			+ "var _72=this.getCellInfo(td);"
			+ "if(_72.options.inputType==\"text\"&&_72.options.embeddedInput){"
				+ "var _73=this.getInput(_72,td);"
				+ "this.showFakeInput(_73);"
				+ "this.fakeInput.setValue(_73.getValue());"
				+ "this.F2Mode=false;"
				+ "_73.select();"
			+ "}"
		+ "}"
	+ "}"

	+ "if(this.editedCell){"
		+ "this.editedCell.handleEndEdit(e);"
	+ "}else{"
		+ "if(this.options.moveKeyEditMode){"
			+ "this._setGridBorderNoRefresh=true;"
			+ "this.setFocusedCell(row,col,false);"
			+ "this._setGridBorderNoRefresh=false;"
		+ "}"
	+ "}"
	+ "return false;"
+ "};"

+ "_$W._a._x.prototype.moveEnd=function(e){"

	+ "if(this.options.focusMove==\"false\"||this.options.focusMove==\"ve",
	"rtical\"){"

		+ "return;"

	+ "}"
	+ "while(this._moveRight(e)){"



	+ "}"
	+ "var _75=false;"

	+ "while(!_75){"
		+ "var _76=true;"
		+ "var _77=this.getLastFocusedCell();"
		+ "var _78=parseInt(_77.focusedTd.getAttribute(\"colIndex\"));"
		+ "var _79=parseInt(_77.focusedTd.getAttribute(\"colSpan\")||1);"

		+ "for(var i=0;i<_79;i++){"
			+ "if(this.hiddenList[_78+i]==false){"
				+ "_76=false;"
				+ "break;"
			+ "}"
		+ "}"

		+ "if(_76==true){"
			+ "this._moveLeft(e);"
		+ "}else{"
			+ "_75=true;"
		+ "}"

	+ "}"
	+ "this.fixScrollRightDirection();"

+ "};"

+ "_$W._a._x.prototype.moveHome=function(e){"

	+ "if(this.options.focusMove==\"false\"||this.options.focusMove==\"vertical\"){"

		+ "return;"

	+ "}"
	+ "while(this._moveLeft(e)){"



	+ "}"
	+ "var _7c=false;"

	+ "while(!_7c){"
		+ "var _7d=true;"
		+ "var _7e=this.getLastFocusedCell();"
		+ "var _7f=parseInt(_7e.focusedTd.getAttribute(\"colIndex\"));"
		+ "var _80=parseInt(_7e.focusedTd.getAttribute(\"colSpan\")||1);"

		+ "for(var i=0;i<_80;i++){"
			+ "if(this.hiddenList[_7f+i]==false){"
				+ "_7d=false;"
				+ "break;"
			+ "}"
		+ "}"

		+ "if(_7d==true){"
			+ "this._moveRight(e);"
		+ "}else{"
			+ "_7c=true;"
		+ "}"

	+ "}"
	+ "this.fixScrollLeftDirection();"

+ "};"

+ "_$W._a._x.prototype.movePageUp=function(e){"

	+ "if(this.options.focusMove==\"false\"||this.options.focusMove==\"horizontal\"){"
		+ "return;"
	+ "}"
	+ "if(this.rowIndex<=0){"

		+ "return;"

	+ "}"
	+ "var _83=this.getLastFocusedCell();"
	+ "var _84=_83.focusedRowIndex;"
	+ "if(_84<0){"

		+ "return;"

	+ "}"
	+ "_84-=this.rowIndex;"
	+ "var _85=_83.focusedColIndex;"
	+ "this._applyFocusedCellOut(_83);"
	+ "this.setBottomRowIndex(this.getBottomRowIndex()-this.lastIndex);"
	+ "this.setFocusedCell(_84+this.rowIndex,_85);"

	+ "return true;"

+ "};"

+ "_$W._a._x.prototype.movePageDown=function(e){"

	+ "if(this.options.focusMove==\"false\"||this.options.focusMove==\"horizontal\"){"

		+ "return;"

	+ "}"	
	+ "if (this.lastTopRowIndex != null && this.rowIndex >= this.lastTopRowIndex) {"
		+ "return;"
	+ "}"

	+ "var _87=this.getLastFocusedCell();"
	+ "var _88=_87.focusedRowIndex;"
	+ "if(_88<0){"

		+ "return;"

	+ "}"
	+ "_88-=this.rowIndex;"
	+ "var _89=_87.focusedColIndex;"
	+ "this._applyFocusedCellOut(_87);"
	+ "this.setTopRowIndex(this.rowIndex+this.lastIndex);"
	+ "this.setFocusedCell(_88+this.rowIndex,_89);"

	+ "return true;"

+ "};"

+ "_$W._a._x.prototype.findTd=function(_8a,_8b,_8c){"

	+ "var pTd=null;"
	+ "var i=0;"

	+ "while(_8a!=null){"
		+ "var _8f=_$W._G.first(_8a);"
		+ "while(_8f!=null){"
			+ "var _90=parseInt(_8f.getAttribute(\"colIndex\"));"
			+ "if(_90<=_8b&&_8b<=_90+_8f.colSpan-1){"
				+ "if",
				"(i<=_8c&&_8c<=i+_8f.rowSpan-1){"
					+ "return _8f;"
				+ "}"
			+ "}"
			+ "if(_90>_8b){"
				+ "break;"
			+ "}"
			+ "_8f=_$W._G.next(_8f);"
		+ "}"
		+ "_8a=_$W._G.next(_8a);"
		+ "if(i>_8c){"
			+ "break;"
		+ "}"
		+ "if(pTd!=null){"
			+ "break;"
		+ "}"
		+ "i++;"
	+ "}"

+ "};"

	+ "_$W._a._x.prototype.pasteFromClipboard=function(){"
		+ "var _91=this.parseClipboardExcel();"
		+ "var _92=this.getFocusedRowIndex();"

		+ "var _93=this.getFocusedColumnIndex();"

		+ "var _94= [];"
		+ "for(var row = 0; row < _91.length; row++) {"
			+ "_94.push([]);"
			+ "for(var col = 0; col < _91[0].length; col++) {"
				+ "_94[row][col] = this.getCellData(row+_92, col+_93);"
			+ "}"
		+ "}"
		 
		+ "for(var row = 0; row < _91.length; row++) {"
			+ "for(var col = 0; col < _91[0].length; col++) {"
			
				+ "var _97=_91[row][col];"
				+ "try{"
					+ "_97=_97.wq_trim();"
					+ "var _98 = this.getCellInfo(col+_93);"
					+ "var _99 = _98.options.dataType;"
					+ "var _9a=/[^(\\-0-9)]/g;"
	
					+ "if(_99==\"number\"){"
						+ "_97=_97.replace(_9a, \"\");"
					+ "}"
				+ "}catch(e){"
				+ "}"				
				+ "if(this._getEditReadOnly(row+_92,col+_93)!=true && this.getEditDisabled(row+_92,col+_93)!=true){"
					+ "this.setCellData(row+_92, col+_93, _97);"
				+ "}"
			+ "}"
		
		+ "}"
		+ "var _9b=this;"
		+ "_$W.historyManager.set(\"grid\", \"grid1\",{ focusRowIndex : _92, focusColIndex : _93, data2d : _94 }, {"
		+ "	onRestore : function(_9c) {"
		+ "	var _9d=_9c.data2d;"
		+ "	for( var row = 0; row < _9d.length; row++) {"
		+ "	for( var col = 0; col < _9d[0].length; col++) {"
		+ "	var _a0=_9d[row][col];"
								
		+ "	_9b.setCellData(row + _92, col + _93, _a0);"
		+ "}"
		+ "}"
		+ "}"
		+ "});"		
	+ "};"
	

	+ "_$W._a._x.prototype.parseClipboardExcel=function(){"		
		+ "var _a1=[];"
		+ "var str=window.clipboardData.getData(\"Text\");"
		+ "var _a3=str.split(\"\\n\");"
		+ "for(var row=0;row<_a3.length-1;row++){"
			+ "var _a5=_a3[row].split(\"\\t\");"
			+ "_a1.push(_a5);"
		+ "}"
		+ "return _a1;"
	+ "};"

	+ "_$W._a._x.prototype.copyToClipboard=function(){"
		+ "var _a6=this.options.copyAmount;"
		+ "if(!_a6){"
			+ "if(this.options.focusMode==\"cell\"){"	
				+ "_a6=\"cell\";"
			+ "}else if(this.options.focusMode==\"both\"||this.options.focusMode==\"row\"){"	
				+ "_a6=\"row\";"
			+ "}"
		+ "}"
		
		+ "if(_a6 == \"cell\"){"
			+ "var _a7=this.getDataLength();"
			+ "var _a8=0;"
			+ "var _a9=this.getTotalCol();"
			+ "var _aa=0;"
			+ "var _ab=[];"
			+ "for(var i=0;i<this.focusedCell.length;i++){"
				+ "var _ad=this.focusedCell[i];"
				+ "var _ae=_ad.focusedRowIndex;"
				+ "var _af=_ad.focusedColIndex;"
				+ "if(_ab[_ae]==null){"
					+ "_ab[_ae]=[];"
				+ "}"
				+ "_ab[_ae][_af]=_ad;"
				+ "if(_a7>_ae){"
					+ "_a7=_ae;"
				+ "}"
				+ "if(_a9>_af){"
					+ "_a9=_af;"
				+ "}"
			+ "}"
			+ "var _b0=[];"
	
			+ "for(var i=_a7;i<_ab.length;i++){"
				+ "var _b1=_ab[i];"
				+ "var _b2=[];"
				+ "if(typeof(_b1)!=\"undefined\"){",
					"for(var j=_a9;j<_b1.length;j++){"
						+ "var _b4=_ab[i][j];"
						+ "if(_b4){"
							+ "_b2.push(this.getCellData(i,j));"
						+ "}else{"
							+ "_b2.push(\"\");"
						+ "}"
					+ "}"
				+ "}"

				+ "_b0.push(_b2.join(\"\\t\"));"
			+ "}"
	
			+ "window.clipboardData.setData(\"Text\",_b0.join(\"\\n\"));"
		+ "}else if(_a6 == \"row\"){"
			+ "var _b5=[];"
			+ "for(var i=0;i<this.focusedCell.length;i++){"
				+ "var _ad=this.focusedCell[i];"
				+ "_b5[_ad.focusedRowIndex]=1;"
			+ "}"
			+ "var _b1=[];"
			+ "for(var _ae in _b5){"
				+ "_b1.push(_ae);"
			+ "}"
	
			+ "function compare(a,b){"
				+ "if(parseInt(a)>parseInt(b)){"
					+ "return 1;"
				+ "}"
				+ "return -1;"
			+ "}"		
			+ "_b1.sort(compare);"
			
			+ "var _ab=[];"
			+ "for(var i=0;i<_b1.length;i++){"
				+ "var _ae=_b1[i];"
				+ "var _b8=this.getRowData(_ae);"
				+ "_ab.push(_b8.join(\"\\t\"));"
			+ "}"
						
			+ "window.clipboardData.setData(\"Text\",_ab.join(\"\\n\"));"
		+ "}"
			
	+ "};"
		
+ ";RenvaNix.uiplugin.keyEventController=_$W._a._x;"
};

	/**
	 * Returns source1, whose initializer makes it the same array object as source2.
	 */
	public String[] getJavaScript(){
		// The field itself is returned, not a copy, so a caller that writes into it also changes
		// what getJavaScript(1) and getJavaScript(2) hand out.
		return source1;
	}

	/**
	 * Hands out buildDate as stored; nothing in this class writes the field after its initializer.
	 */
	public long getBuildDate(){
		return buildDate;
	}

	/**
	 * Maps an engine index onto one of the eight array fields; several indexes share one array
	 * because the alias fields reference the same object.
	 */
	public String[] getJavaScript(int engineIdx){
		
		// Only 1 through 8 are matched; 0, negative values and anything above 8 reach the fallback
		// after the switch.
		switch(engineIdx){
			// Indexes 1 and 2 both yield source2's array, since source1 is initialized from it.
			case 1: return source1;
			case 2: return source2;
			// Indexes 3 and 4 resolve to source7's array, the same object index 7 returns.
			case 3: return source3;			
			case 4: return source4;
			case 5: return source5;
			case 6: return source6;
			case 7: return source7;
			// Index 8 yields the array also returned for index 6.
			case 8: return source8;
		}
		
		// Unmatched indexes get source1; for example, getJavaScript(9) returns the same array as
		// getJavaScript(2).
		return source1;
	}

	/**
	 * Initialized once here and returned unchanged by getBuildDate; nothing in this class derives
	 * or updates it.
	 */
	long buildDate = 1395991573748L;

	// Slots no script form of this class was written for: they serve a sibling form of the same
	// script family, as in Drilldown, or nothing when the class has no form of that family.
	public String[] source1 = source2;
	/**
	 * Reads source7, which is initialized earlier in textual order, so it receives the built array
	 * rather than null; moving this declaration above source7's would make the simple-name use an
	 * illegal forward reference.
	 */
	public String[] source3 = source7;
	/**
	 * Shares the same array that source3 and index 7 expose, so a change to an element through any
	 * of these names is seen by all three.
	 */
	public String[] source4 = source7;
	/**
	 * Points at source6's array, so getJavaScript(6) and getJavaScript(8) return the identical
	 * object.
	 */
	public String[] source8 = source6;
}
