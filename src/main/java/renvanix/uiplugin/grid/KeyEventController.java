package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

/**
 * Each string in source2 is one piece of a single script, and the pieces are joined with no
 * separator. Every piece must therefore end at a token boundary (a ';', '{' or '}'). Otherwise a
 * keyword at the end of one piece would fuse with the name at the start of the next. A Java '+'
 * joins text inside one piece, and a Java ',' starts the next piece; both end up in the same
 * script. The Java comments between the strings never reach the browser.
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
}
