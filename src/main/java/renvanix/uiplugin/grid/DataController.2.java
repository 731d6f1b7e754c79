package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

// Script source of the grid's data controller: data access, editing, row status, filter,
// sort and export behaviour.
public class DataController implements UipluginInterface {
	/**
	 * This array holds one script string built by concatenating Java literals. The trailing //
	 * comments are Java comments and never reach the script. Inside the literals, \" and \\ are
	 * Java escapes, so the script sees a bare quote and a single backslash; for example, \\r in
	 * the source is the regex \r at run time.
	 */
	public String[] source2 =
	{
		"RenvaNix.uiplugin.dataController=function(_1){};"+
		"RenvaNix.uiplugin.dataController.prototype._getData=function(_2,_3){"+
			"this.editEndBeforeGetData();"+
			"var _4=this.cellInfoHash[this.tdIdList[_3]];"+										// 컬럼을 얻음.
			"if(_4.options.inputType==\"expression\")"+											// expression 컬럼인 경우 계산된 값을 리턴함.
			"{"+
				"return _4.getExpressionValue(_2);"+
			"}"+
			"var _5=this.dataArr[_2*this.getColumnCount()+_3];"+
			"if(_5==null)"+
			"{"+
				"_5=\"\";"+
			"}"+
			"return _5;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getCellDisplayData=function(_6,_7){"+
			"var _8=this.filteredRowIndexArr[_6];"+
			"return this._getDisplayData(_8,_7);};"+
		
		"RenvaNix.uiplugin.dataController.prototype._getDisplayData=function(_9,_a){"+
			"this.editEndBeforeGetData();"+
			"_a=this.getColumnIndex(_a);"+
			"var _b=this.cellInfoHash[this.tdIdList[_a]];"+										// 컬럼을 얻음.
			"var _c=this.dataArr[_9*this.getColumnCount()+_a];"+
			"if(_b.useCustomFormatter&&this.options.keepBeforeDisplayData!=true)"+				// customFormatter를 사용있는 경우.
			"{"+
				"var _d=_b.getEscape()===\"true\"?_b.getDisplayData(RenvaNix.xml._encode(_c+\"\")):_b.getDisplayData(_c);"+
				"var _e=RenvaNix.util.getGlobalFunction(_b.options.customFormatter);"+
				"_c=_e.call(this,_c,_d,_9,_a);"+
			"}"+
			"else"+
			"{"+
				"_c=_b.getDisplayData(_c,_9);"+
			"}"+
			"if(_c==null)"+
			"{"+
				"_c=\"\";"+
			"}"+
			"return _c;};"+
		
		"RenvaNix.uiplugin.dataController.prototype._setData=function(_f,_10,_11){"+
			"this.dataArr[_f*this.getColumnCount()+_10]=_11;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getTotalRow=function(){"+
			"var _12=this.dataArr.length/this.oneRowDataLength;"+
			"return _12;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getTotalCol=function(){"+
			"var _13=this.oneRowDataLength;"+
			"return _13;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.setGridData=function(arr,_15){"+				// data를 세팅함.
			"var _16=arr.length/this.oneRowDataLength;"+
			"for(var j=0;j<this.oneRowDataLength;j++){"+
				"var _18=this.getCellInfo(this.tdIdList[j]);"+
				"if(_18.options.inputType==\"radio\"&&_18.options.groupName){"+
					"var _19=_18.options.trueValue;"+
					"var _1a=_18.options.falseValue;"+
					"switch(_18.options.valueType)"+
					"{"+
						"case \"binary\":_19=\"1\";_1a=\"0\";break;"+
						"case \"boolean\":_19=\"true\";_1a=\"false\";break;"+
						"case \"other\":break;"+
					"}"+
					"for(var i=0;i<_16;i++){"+
						"if(this.cellInfoHash[_18.options.groupName]){"+
							"var _1c=arr[i*this.oneRowDataLength+this.bodyIdColIndexMap[_18.options.groupName]];"+
							"if(_1c==_18.options.groupValue){"+
								"arr[i*this.oneRowDataLength+j]=_19;"+
							"}else{"+
								"arr[i*this.oneRowDataLength+j]=_1a;"+
							"}"+
						"}"+
					"}"+
				"}"+
			"}"+
			"_15=_15||false;"+
			"var _1d=this.getTotalRow();"+
			"if(_15)"+
			"{"+
				"this.dataArr=this.dataArr.concat(arr);"+
			"}"+
			"else"+
			"{"+
				"this.dataArr=arr;"+
				"this.rowStyleArr=[];"+
				"this.cellStyleArr=[];"+
				"this.rowReadOnlyArr=[];"+
				"this.cellReadOnlyArr=[];"+
				"this.rowDisabledArr=[];"+
				"this.cellDisabledArr=[];"+
				"this.filteredRowIndexArr=[];"+
				"this.extraData={grid:{},row:[],col:[],cell:[]};"+
				"_1d=0;"+
			"}"+
			"this.beforeDataLength=-1;"+
			"if(_15){"+
				"this.originalDataArr=this.originalDataArr.concat(arr);"+								// 추가.
			"}else{"+
				"this.originalDataArr=[];"+
				"this.originalDataArr=this.dataArr.slice(0);"+											// 수정.
			"}"+
			"var _1e=arr.length/this.oneRowDataLength;"+
			"for(var i=0;i<_1e;i++)"+
			"{this.filteredRowIndexArr.push(i+_1d);}"+
			"if(this.isDrillDown==true){"+
				"this.setCellInfo();"+
				"this.initDrilldown();"+
			"}"+
			"this.initRowStatus(_1d);"+
			"this.initStyleArr(_1d);"+
			"if(this.dataFilter.useFilter()){"+
				"var _1f=this.getTotalCol();"+
				"this.dataFilter.executeAllFilter(this.dataArr, this.getTotalRow(), _1f);"+				// 데이터 Filter & Sort 처리
			"}"+			
			"if(this.loadFlag==false&&_15){"+
				"this.loadFlag=false;"+	
			"}else{"+
				"this.loadFlag=true;"+
			"}"+
			"this.lastTopRowIndex=null;"+
			"this.notifyDataChanged(_15?{append:true,keepTop:true}:{});"+
			"this.loadFlag=true;"+
			"if(this.getDataLength()==0){"+
				"this.removeFocusedCell();"+
			"}"+
			"this.setScrollYHeight();};"+
		
		"RenvaNix.uiplugin.dataController.prototype.initDrilldown=function(_20){"+
			"try{"+
				"var _20={showDepth:this.showDepth,depthColumn:this.depthColumn};"+
				"if(typeof _20.depthColumn==\"string\"){"+
					"_20.depthColumn=this.bodyIdColIndexMap[_20.depthColumn];"+
				"}"+
				"this.drilldown.initialize(this,_20);"+
			"}catch(e){"+
				"RenvaNix.exception.printStackTrace(e,null,this);}};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getRealRowIndex=function(_21){"+
			"if(this.filteredRowIndexArr[_21]==null)"+
			"{"+
				"return _21;"+
			"}"+
			"return this.filteredRowIndexArr[_21];};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getDisplayRowIndex=function(_22){"+
			"var _23=_22;"+
			"if(this.dataFilter.useFilter())"+
			"{"+
				"_23=this.dataFilter.getDisplayRowIndex(_22);"+
			"}"+
			"if(this.isDrillDown)"+
			"{"+
				"_23=this.drilldown.getDisplayRowIndex(_22);"+
			"}"+
			"return _23;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.setCellData=function(_24,_25,_26){"+
			"this._setCellData.call(this,_24,_25,_26);};"+
		
		"RenvaNix.uiplugin.dataController.prototype._setCellData=function(_27,_28,_29,_2a){"+
			"if(_29===null||_29===undefined){_29=\"\";}"+
			"if(this.editedCell!=null){"+
				"this.editedCell.handleCancelEdit();"+
			"}"+
			"var _2b=this.getTotalRow();"+
			"var _2c=this.getTotalCol();"+
			"var _2d=this.filteredRowIndexArr[_27];"+
			"var _2e=\"\";"+
			"_28=this.getColumnIndex(_28);"+
			"if(this.isDrillDown&&this.options.drilldownRealRowIndex)"+									// drilldown 사용 시 실제 RowIndex가 들어오기 때문에 해당 변환을 해줌.
			"{"+
				"_2d=_27;"+
				"_27=this.drilldown.getDisplayRowIndex(_27);"+
				"_2e=this.getCellData(_2d,_28,\"3\");"+
			"}"+
			"else"+
			"{"+
				"if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c)"+
				"{"+
					"_2e=this.getCellData(_27,_28);"+
				"}"+
			"}"+
			"if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c)"+
			"{"+
				"var _2f=this.cellInfoHash[this.tdIdList[_28]];"+										// 컬럼을 얻음.
				"var _30=_2f.options.inputType||\"text\";"+
				"if((_30==\"text\"||_30==\"textImage\"||_30==\"drilldown\")&&_2f.options.applyFormat==\"all\"&&!_2f.options.embeddedInput)"+
				"{"+
					"var _31=this.getInput(_2f);"+
					"_2e=_2f.formatter.format(_2e);"+
					"_2e=_31.validator.validateString(_2e);"+
				"}"+
				"var _32=_29.toString().replace(/\\r(\\n)?/,\"\\n\");"+									// input 과 기존 값 
				"var _33=_2e.toString().replace(/\\r(\\n)?/,\"\\n\");"+
				"if(_32!==_33){"+
					"this._setData(_2d,_28,_29);"+
					"if(!_2f.options.ignoreStatus)"+
					"{"+
						"this._updateRowStatus(_2d);"+
					"}"+
					"if(!_2a){"+
						"this.notifyCellChanged(_27,_28);"+
					"}"+
					"RenvaNix.event.fireEvent(this,\"onchange\",_27,_28,_29,_2e);"+
					"if(_2f.options.inputType==\"radio\" && _2f.options.groupName && _2f.options.trueValue==_29){"+						// 라디오  그룹 재정의
						"_2f.resetOthers(_27);"+
						"if(this.radioGroupRepChk[_2f.options.groupName]){"+
							"this.setCellData(_27, _2f.options.groupName, _2f.options.groupValue);"+
						"}"+
					"}"+
					"if(this.radioGroupRepChk[_2f.options.id]){"+																			// 그룹 대표 컬럼 값에 맞는 라디오를 선택하고, 없으면 그룹을 초기화함.
						"var _34=this.getColumnCount();"+
						"for(var _35=0;_35<_34;_35++)"+
						"{"+
							"var _36=this.cellInfoHash[this.tdIdList[_35]];"+									// RadioInput 얻음.
							"if(_36.options.inputType==\"radio\" && _36.options.groupName==_2f.options.id && _36.options.groupValue==_29){"+
								"var _37=_27-this.rowIndex;"+
								"this.setCellData(_27, _35, _36.options.trueValue);"+
								"break;"+
							"}"+
						"}"+
						"if(_35==_34)"+
						"{"+
							"this._resetRadioGroup(_27,_2f.id,false);"+
						"}"+
					"}"+
					"if(this.isDrillDown)"+
					"{"+
						"if(this.drilldown.options.depthColumn==_28)"+
						"{"+
							"this.notifyDataChanged({keepTop:true});"+
							"if(this.getDataLength()==0){this.removeFocusedCell();}"+
							"this.setScrollYHeight();"+
						"}"+
						"else"+
						"{"+
							"if(_2f.options.inputType==\"checkbox\"&&_2f.options.setRecursive)"+
							"{"+
								"var _38=this.drilldown.getChildRowArr(_27,true);"+
								"for(var i=0;i<_38.length;i++)"+
								"{"+
									"if(this._getData(_38[i],_28)!=_29)"+
									"{"+
										"this._setCellData(_38[i],_28,_29);"+
									"}"+
								"}"+
							"}"+
						"}"+
					"}"+
				"}"+	
			"}"+
			"else{"+
				"if(this.editedCell!=null && !_2a){"+
					"this.notifyCellChanged(_27,_28);"+
				"}"+
			"}};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getCellData=function(_3a,_3b,_3c){"+
			"_3c=(_3c==null || typeof _3c==\"undefined\")?\"0\":_3c+\"\";"+
			"if(_3c==\"2\")"+																			// display data
			"{"+
				"return this.getCellDisplayData(_3a,_3b);"+
			"}"+
			"else"+
			"{"+
				"_3b=this.getColumnIndex(_3b);"+
				"if(_3c!=\"3\"&&this.filteredRowIndexArr[_3a]!=null)"+
				"{"+
					"_3a=this.filteredRowIndexArr[_3a];"+
				"}"+
				"return this._getData(_3a,_3b);"+
			"}};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getOriginalCellData=function(_3d,_3e,_3f){"+
			"_3e=this.getColumnIndex(_3e);"+
			"_3f=(_3f==null || typeof _3f==\"undefined\")?\"0\":_3f+\"\";"+
			"if(_3f==\"2\")"+																			// display data
			"{"+
				"this.editEndBeforeGetData();"+
				"_3e=this.getColumnIndex(_3e);"+
				"var _40=this.getCellInfo(_3e);"+														// 컬럼을 얻음.
				"var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];"+
				"_41=_40.getDisplayData(_41,_3d);"+
				"if(_41==null)"+
				"{"+
					"_41=\"\";"+
				"}"+
				"return _41;"+
			"}"+
			"else"+
			"{"+
				"this.editEndBeforeGetData();"+
				"var _40=this.getCellInfo(_3e);"+
				"if(_40.options.inputType==\"expression\")"+											// expression 컬럼인 경우 계산된 값을 리턴함.
				"{"+
					"return _40.getExpressionValue(_3d);"+
				"}"+
				"var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];"+
				"if(WebSquare.util.isNull(_41)){_41=\"\";}"+
				"return _41;"+
			"}};"+
		
		"RenvaNix.uiplugin.dataController.prototype.toggle=function(_42){"+
			"_42=parseInt(_42);"+
			"this.drilldown.toggle(_42);"+
			"this.setScrollYHeight();"+																	// 스크롤 높이 계산 및 재설정.
			"this.notifyRowChanged(_42);"+
			"if(this.options.autoFit){this.autoFitFunc();}};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.getParentRowIndex=function(_43){"+
			"_43=parseInt(_43);"+
			"return this.drilldown.getParentRowIndex(_43);};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getChildrenRowIndexArray=function(_44){"+
			"_44=parseInt(_44);"+
			"return this.drilldown.getChildrenRowArr(_44);};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getOpenStatus=function(_45){"+
			"_45=parseInt(_45);"+
			"return this.drilldown.isOpen(_45);};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getDataLength=function(){"+
			"return this.filteredRowIndexArr.length;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.insertRow=function(_46){"+
			"var _47=this.getDataLength();"+
			"var _48=this.getTotalRow();"+
			"if(isNaN(parseInt(_46))){"+												// 숫자가 아니면 마지막에 추가.
				"_46=_47;"+
			"}"+
			"var _49=_46;"+
			"if(this.dataFilter.useFilter()||_49>_48){"+								// 디스플레이 row가 총 row 보다 크면
				"_49=_48;"+
			"}"+
			"if(!this.isDrillDown&&_46>_47)"+											// 드릴다운이 아니면 데이터 길이를 넘지 않도록 처리
			"{"+
				"_46=_47;"+
			"}"+
			"var _4a=false;"+															// 접힌노드에 추가될 때 부모로 펼치기.
			"var _4b=[];"+
			"if(this.isDrillDown)"+
			"{"+
				"var _4c=this.drilldown.getParentRowIndex(_46);"+
				"while(_4c>-1){"+
					"if(!this.drilldown.isOpen(_4c))"+
					"{"+
						"_4a=true;"+
						"_4b.push(_4c);"+
					"}"+
					"_4c=this.drilldown.getParentRowIndex(_4c);"+
				"}"+
				"if(_4a)"+
				"{"+
					"for(var i=_4b.length-1;i>=0;i--)"+								// 최상위 부터 펼쳐 나가기.
					"{"+
						"if(!this.drilldown.isOpen(_4b[i]))"+
						"{"+
							"var _4e=this.drilldown.getDisplayRowIndex(_4b[i]);"+
							"this.toggle(_4e);"+
						"}"+
					"}"+
				"}"+
			"}"+
			"var _4f=this.getTotalCol();"+
			"var _50=[_49*_4f,0];"+
			"var _51=[_49*_4f,0];"+
			"for(var i=0;i<_4f;i++)"+
			"{"+
				"var _52=this.getCellInfo(i).options.defaultValue;"+
				"_50.push(_52);"+
				"_51.push(null);"+
			"}"+
			"[].splice.apply(this.dataArr,_50);"+
			"[].splice.apply(this.originalDataArr,_50);"+
			"[].splice.apply(this.cellStyleArr,_51);"+
			"[].splice.apply(this.cellReadOnlyArr,_51);"+
			"[].splice.apply(this.cellDisabledArr,_51);"+
			"this.extraData.row.splice(_49,0,null);"+
			"this.extraData.cell.splice(_49,0,null);"+
			"this._createRowStatus(_49);"+
			"if(this.isDrillDown)"+
			"{"+
				"var _53=this.getTotalCol()*_49;"+
				"this.dataArr[_53+this.drilldown.options.depthColumn]=this.drilldown.newRowDepth;"+
				"this.drilldown.statusArr.splice(_49,0,true);"+
				"var _54=this.drilldown.getDisplayRowIndex(_49);"+
				"this.filteredRowIndexArr.splice(_54,0,_49);"+
				"var _55=false;"+													// 추가된 행을 제외하고 뒤쪽 인덱스를 하나씩 증가시킴.
				"for(var i=0;i<this.filteredRowIndexArr.length;i++)"+
				"{"+
					"if(this.filteredRowIndexArr[i]>=_49)"+
					"{"+
						"if(!_55&&this.filteredRowIndexArr[i]==_49)"+
						"{"+
							"_55=true;"+
							"continue;"+
						"}"+
						"this.filteredRowIndexArr[i]++;"+
					"}"+
				"}"+
				"_46=_49;"+
			"}"+
			"else"+
			"{"+
				"for(var i=0;i<this.filteredRowIndexArr.length;i++)"+
				"{"+
					"if(this.filteredRowIndexArr[i]>=_49)"+
					"{"+
						"this.filteredRowIndexArr[i]++;"+
					"}"+
				"}"+
				"this.filteredRowIndexArr.splice(_46,0,_49);"+
			"}"+
			"this.notifyRowInserted(_46);"+
			"this.notifyStatusChanged({\"rowIndex\":[_46]});"+
			"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", [{\"rowIndex\":_46, \"newRowStatus\":\"C\", \"oldRowStatus\":\"\"}]);"+
			"return _46;};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.removeRow=function(_56,_57){"+
			"this.removed=true;"+
			"if(_56==null){_56=this.getTotalRow()-1;}"+
			"_56=parseInt(_56);"+
			"if(this.isDrillDown && this.options.drilldownRealRowIndex){"+											// drilldown사용 시 실제 RowIndex를 넣을 수 있기 때문에 해당 변환을 해줌
				"var _58=false;"+
				"var _59=[];"+
				"var _5a=this.drilldown.getParentRowIndex(_56);"+
				"while(_5a>-1){"+
					"if(!this.drilldown.isOpen(_5a))"+
					"{"+
						"_58=true;"+
						"_59.push(_5a);"+
					"}"+
					"_5a=this.drilldown.getParentRowIndex(_5a);"+
				"}"+
				"if(_58)"+
				"{"+
					"for(var i=_59.length-1;i>=0;i--)"+		// 최상위 부터 펼쳐 나가기.
					"{"+
						"if(!this.drilldown.isOpen(_59[i]))"+
						"{"+
							"var _5c=this.drilldown.getDisplayRowIndex(_59[i]);"+
							"this.toggle(_5c);"+
						"}"+
					"}"+
				"}"+
				"_56=this.drilldown.getDisplayRowIndex(_56);"+ 
			"}"+	
			"if(typeof _57==\"undefined\"){"+
				"_57=true;"+
			"}else{"+
				"_57=RenvaNix.util.getBoolean(_57);"+
			"}"+
			"var _5d=this.filteredRowIndexArr[_56];"+
			"var _5e=this.getTotalCol();"+
			"if(_5d==null||_5d>=this.getTotalRow()){return;}"+
			"var _5f=this.dataArr.splice(_5d*_5e,_5e);"+ 
			"this.originalDataArr.splice(_5d*_5e,_5e);"+
			"this.cellStyleArr.splice(_5d*_5e,_5e);"+
			"this.cellReadOnlyArr.splice(_5d*_5e,_5e);"+
			"this.cellDisabledArr.splice(_5d*_5e,_5e);"+
			"this.extraData.row.splice(_5d,1);"+
			"this.extraData.cell.splice(_5d,1);"+
			"this.filteredRowIndexArr.splice(_56,1);"+
			"for(var i=0;i<this.filteredRowIndexArr.length;i++){"+
				"if(this.filteredRowIndexArr[i]>=_5d)"+
					"{this.filteredRowIndexArr[i]--;}"+
			"}"+
			"if(this.isDrillDown)"+
			"{"+
				"this.drilldown.statusArr.splice(_5d,1);"+
			"}"+
			"this.removeRowFocus(this.getDataLength());"+
			"var _60=this.removeRowStatus(_5d);"+
			"if(_57){"+
				"this.notifyRowChanged(_56);"+
			"}"+
			"if(this.getDataLength()==0){this.removeFocusedCell();}"+
			"this.setScrollYHeight();"+
			"this.notifyStatusChanged({\"rowindex\":[_56]});"+
			"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", [{\"rowIndex\": _56, \"newRowStatus\":\"\", \"oldRowStatus\":_60}]);"+
			"return _5f;};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.rowMoveUp=function(_61){"+
			"if(_61>=this.getDataLength()){_61=this.getDataLength()-1;}"+
			"if(_61<=0)"+
			"{"+
				"return;"+
			"}"+
			"else"+
			"{"+
				"var _62=this.filteredRowIndexArr[_61-1];"+
				"var _63=this.filteredRowIndexArr[_61];"+
				"var len=this.oneRowDataLength;"+
				"var _65;"+
				"for(var i=0;i<len;i++){"+
					"_65=this.dataArr[len*_62+i];"+
					"this.dataArr[len*_62+i]=this.dataArr[len*_63+i];"+
					"this.dataArr[len*_63+i]=_65;"+
					"_65=this.originalDataArr[len*_62+i];"+
					"this.originalDataArr[len*_62+i]=this.originalDataArr[len*_63+i];"+
					"this.originalDataArr[len*_63+i]=_65;"+
				"}"+
				"_65=this.extraData.row[_62];"+
				"this.extraData.row[_62]=this.extraData.row[_63];"+
				"this.extraData.row[_63]=_65;"+
				"_65=this.extraData.cell[_62];"+
				"this.extraData.cell[_62]=this.extraData.cell[_63];"+
				"this.extraData.cell[_63]=_65;"+
				"var _67=this.getRowStatus(_61-1);"+
				"var _68=this.getRowStatus(_61);"+
				"this._setRowStatus(_62,_68);"+
				"this._setRowStatus(_63,_67);"+
				"var _69=this.getFocusedRowIndex();"+
				"if(_69==_61){"+
					"this.setFocusedCell(_61-1,this.getFocusedColumnIndex());"+
				"}"+
				"this.notifyRowChanged(_61-1);"+
			"}};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.rowMoveDown=function(_6a){"+ 
			"if(_6a<0){_6a=0;}"+ 
			"if(_6a>=this.getDataLength()-1)"+ 
			"{"+ 
				"return;"+ 
			"}"+ 
			"else"+ 
			"{"+ 
				"var _6b=this.filteredRowIndexArr[_6a+1];"+ 
				"var _6c=this.filteredRowIndexArr[_6a];"+ 
				"var len=this.oneRowDataLength;"+ 
				"var _6e;"+ 
				"for(var i=0;i<len;i++){"+ 
					"_6e=this.dataArr[len*_6b+i];"+ 
					"this.dataArr[len*_6b+i]=this.dataArr[len*_6c+i];"+ 
					"this.dataArr[len*_6c+i]=_6e;"+
					"_6e=this.originalDataArr[len*_6b+i];"+
					"this.originalDataArr[len*_6b+i]=this.originalDataArr[len*_6c+i];"+
					"this.originalDataArr[len*_6c+i]=_6e;"+
				"}"+ 
				"_6e=this.extraData.row[_6b];"+ 
				"this.extraData.row[_6b]=this.extraData.row[_6c];"+ 
				"this.extraData.row[_6c]=_6e;"+ 
				"_6e=this.extraData.cell[_6b];"+ 
				"this.extraData.cell[_6b]=this.extraData.cell[_6c];"+ 
				"this.extraData.cell[_6c]=_6e;"+ 
				"var _70=this.getRowStatus(_6a+1);"+ 
				"var _71=this.getRowStatus(_6a);"+ 
				"this._setRowStatus(_6b,_71);"+
				"this._setRowStatus(_6c,_70);"+							 
				"var _72=this.getFocusedRowIndex();"+
				"if(_72==_6a){"+
					"this.setFocusedCell(_6a+1,this.getFocusedColumnIndex());"+
				"}"+
				"this.notifyRowChanged(_6a);"+
			"}};"+														
		
		"RenvaNix.uiplugin.dataController.prototype.focusedRowMoveUp=function(){"+ 
			"var _73=this.getFocusedRowIndex();"+
			"this.rowMoveUp(_73);};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.focusedRowMoveDown=function(){"+ 
			"var _74=this.getFocusedRowIndex();"+
			"this.rowMoveDown(_74);};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.removeRows=function(_75){"+ 
			"this.removed=true;"+
			"var _76=this.getTotalCol();"+
			"function compare(a,b){"+
				"if(parseInt(a)<parseInt(b))"+
				"{"+
					"return 1;"+
				"}"+
				"return -1;}"+
			"_75=_75.sort(compare);"+ 										//배열 내림차순 정렬.
			"var _79=[];"+ 
			"for(var i=0;i<_75.length;i++)"+
			"{"+ 
				"var _7b=this.removeRow(_75[i],false);"+
				"_79.push(_7b);"+ 
			"}"+
				"this.notifyRowChanged(_75[_75.length-1]);"+ 		//rawdata 변경 후에 실행.
			 
			"return _79;};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.removeAll=function(){"+
			"this.removed=true;"+
			"this.loadFlag=true;"+
			"var _7c=this.dataArr.slice(0);"+
			"this.dataArr=[];"+
			"this.originalDataArr=[];"+
			"this.rowStyleArr=[];"+
			"this.rowReadOnlyArr=[];"+
			"this.rowDisabledArr=[];"+
			"this.cellStyleArr=[];"+
			"this.cellReadOnlyArr=[];"+
			"this.cellDisabledArr=[];"+
			"this.filteredRowIndexArr=[];"+
			"this.extraData={grid:{},row:[],col:[],cell:[]};"+
			"this.initRowStatus(0);"+
			"this.removeFocusedCell();"+
			"for(var i = 0; i < this.drawedRowLength; i++)"+
			"{"+
				"this._setRowDisplay(i, \"none\");"+
			"}"+
			"this.lastDisplayedRow=-1;"+ 
			"this.subtotalHidden();"+	
			"this.rowIndex=-1;"+
			"this.maxRowLength=0;"+
			
			"this.displayNoResultMessage();"+
			"this.drawFooter();"+
			"this.drawHeader();"+	
			
			"if(this.getDataLength()==0){"+
				"this.removeFocusedCell();"+
			"}"+
			"this.setScrollYHeight();"+
			"return _7c;};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.removeRange=function(_7e,_7f){"+ 
			"this.removed=true;"+
			"var _80=this.getTotalCol();"+
			"var _81=[];"+ 
			"for(var row=_7f;row>=_7e;row--)"+
			"{"+ 
				"var _83=this.removeRow(row,false);"+ 
				"_81.push(_83);"+ 
			"}"+
			"this.notifyRowChanged(_7e);"+ 
			
			"return _81;};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.initRowStatus=function(_84){"+ 
			"if(_84==null||typeof _84==\"undefined\")"+ 
			"{"+ 
				"_84=0;"+ 
			"}"+ 
			"if(_84==0){"+ 
				"this.rowStatusArr=[];"+ 
			"}"+ 
			"var _85=this.getTotalRow();"+ 
			"for(var i=_84;i<_85;i++){"+ 
				"this.rowStatusArr.push(\"R\");"+ 
			"}};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.initStyleArr=function(_87){"+ 
			"if(_87<=0){"+
				"this.rowStyleArr=[];"+
				"this.rowReadOnlyArr=[];"+
				"this.rowDisabledArr=[];"+
			"}"+
			"var _88=this.getTotalRow();"+
			"var len=_88*this.oneRowDataLength;"+ 
			"if(_87<=0){"+ 
				"this.rowStyleArr=new Array(_88);"+ 
				"this.rowReadOnlyArr=new Array(_88);"+
				"this.rowDisabledArr=new Array(_88);"+
				"this.cellStyleArr=new Array(len);"+ 
				"this.cellReadOnlyArr=new Array(len);"+
				"this.cellDisabledArr=new Array(len);"+
			"}else{"+ 
				"[].push.apply(this.rowStyleArr,new Array(_88-this.rowStyleArr.length));"+ 
				"[].push.apply(this.rowReadOnlyArr,new Array(_88-this.rowReadOnlyArr.length));"+
				"[].push.apply(this.rowDisabledArr,new Array(_88-this.rowDisabledArr.length));"+
				"[].push.apply(this.cellStyleArr,new Array(len-this.cellStyleArr.length));"+ 
				"[].push.apply(this.cellReadOnlyArr,new Array(len-this.cellReadOnlyArr.length));"+
				"[].push.apply(this.cellDisabledArr,new Array(len-this.cellDisabledArr.length));"+
			"}};"+		
		
		"RenvaNix.uiplugin.dataController.prototype._createRowStatus=function(_8a){"+ 
			"this.rowStatusArr=this.rowStatusArr.slice(0,_8a).concat([\"C\"]).concat(this.rowStatusArr.slice(_8a));"+
			"this.rowStyleArr=this.rowStyleArr.slice(0,_8a).concat([null]).concat(this.rowStyleArr.slice(_8a));"+ 
			"this.rowReadOnlyArr=this.rowReadOnlyArr.slice(0,_8a).concat([null]).concat(this.rowReadOnlyArr.slice(_8a));"+
			"this.rowDisabledArr=this.rowDisabledArr.slice(0,_8a).concat([null]).concat(this.rowDisabledArr.slice(_8a));};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.removeRowStatus=function(_8b){"+ 
			"var _8c=this.rowStatusArr[_8b];"+
			"this.rowStatusArr.splice(_8b,1);"+
			"this.rowStyleArr.splice(_8b,1);"+
			"this.rowReadOnlyArr.splice(_8b,1);"+ 
			"this.rowDisabledArr.splice(_8b,1);"+ 
			"return _8c;};"+		
		
		"RenvaNix.uiplugin.dataController.prototype._setRowStatus=function(_8d,_8e){"+
			"var _8f=this.rowStatusArr[_8d];"+ 
			"if(_8e!=_8f){"+
				"this.rowStatusArr[_8d]=_8e;"+
			"}"+ 
			"return _8f;};"+		
		
		"RenvaNix.uiplugin.dataController.prototype._updateRowStatus=function(_90){"+
			"var _91=this.rowStatusArr[_90];"+ 
			"var _92=_91;"+ 
			"if(_91==\"C\"||_91==\"D\"){ return; }"+ 
			"var _93=false;"+
			"var _94=this.getTotalCol();"+
			"for(var col=0;col<_94;col++){"+		
				"var _96=this.cellInfoHash[this.tdIdList[col]];"+		
				"var _97=_96.options.inputType;"+
				"var _98=this.originalDataArr[_90*_94+col];"+ 
				"var _99=this._getData(_90,col);"+		
				"if(_97!=\"expression\" && this.ignoreStatusColArr[col]!=true && _98!=_99){"+
					"if(_98!==null || _99 !== \"\"){"+
						"_93=true;"+
						"break;"+
					"}"+
				"}"+
			"}"+	
			"if(_91==\"R\"){"+
				"if(_93 ==true){"+
					"_91=\"U\";"+
				"}"+
			"}else{"+
				"if(_91==\"U\"){"+
					"if(_93==false){"+ 
						"_91=\"R\";"+
					"}"+
				"}"+
			"}"+
			"this._setRowStatus(_90,_91);"+ 
			"if(_91!=_92){"+
				"var _9a=this.getDisplayRowIndex(_90);"+
				"this.notifyStatusChanged({\"rowIndex\":[_9a]});"+
				"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", [{\"rowIndex\":_9a, \"newRowStatus\":_91, \"oldRowStatus\":_92}]);"+
			"}};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.deleteRow=function(_9b){"+ 
			"if(this.isDrillDown && this.options.drilldownRealRowIndex){"+
				"_9b=this.drilldown.getDisplayRowIndex(_9b);"+
			"}"+
			"var _9c=this.filteredRowIndexArr[_9b];"+ 
			"this._deleteRowStatus(_9c);"+ 
			"this._drawRowStatus(_9b-this.rowIndex,_9b);"+ 
			"this.displayNoResultMessage();"+
			"if(this.hasFooter){"+
				"if(this.options.excludeDeletedRows){"+
					"this.drawFooter();"+
				"}"+
			"}"+
			"for(var i=0;i<this.getColCnt();i++){"+
				"var _9e=this.getColumnID(i);"+
				"var _9f=this.expressionAssArr[_9e];"+ 
				"if(_9f!=null){"+ 
					"for(var j=0;j<_9f.length;j++){"+
						"var _a1=this.getColumnIndex(_9f[j]);"+ 
						"this.drawCellData(_9b-this.rowIndex,_9b,_a1);"+ 
					"}"+
				"}"+
			"}};"+	
		
		"RenvaNix.uiplugin.dataController.prototype._deleteRowStatus=function(_a2){"+ 
			"var _a3=\"\";"+
			"if(_a3==\"D\" || _a3==\"V\"){return;}"+
			"var _a4=this.rowStatusArr[_a2];"+ 
			"if(_a4==\"C\"){"+
				"_a3=\"V\";"+
			"}else{"+
				"_a3=\"D\";"+
			"}"+	
			"this._setRowStatus(_a2,_a3);"+		
			"if(_a3!=_a4){"+
				"var _a5=this.getDisplayRowIndex(_a2);"+
				"this.notifyStatusChanged({\"rowIndex\":[_a5]});"+ 
				"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", [{\"rowIndex\":_a5, \"newRowStatus\":_a3, \"oldRowStatus\":_a4}]);"+ 
			"}"+
		"};"+
		
		"RenvaNix.uiplugin.dataController.prototype.undeleteRow=function(_a6){"+ 
			"if(this.isDrillDown && this.options.drilldownRealRowIndex){"+
				"_a6=this.drilldown.getDisplayRowIndex(_a6);"+
			"}"+
			"var _a7=this.filteredRowIndexArr[_a6];"+ 
			"this._undeleteRowStatus(_a7);"+
			"this._drawRowStatus(_a6-this.rowIndex,_a6);"+
			"this.displayNoResultMessage();"+
			"if(this.hasFooter){"+
				"if(this.options.excludeDeletedRows){"+
					"this.drawFooter();"+
				"}"+
			"}"+
			"for(var i=0;i<this.getColCnt();i++){"+
				"var _a9=this.getColumnID(i);"+
				"var _aa=this.expressionAssArr[_a9];"+ 
				"if(_aa!=null){"+ 
					"for(var j=0;j<_aa.length;j++){"+
						"var _ac=this.getColumnIndex(_aa[j]);"+ 
						"this.drawCellData(_a6-this.rowIndex,_a6,_ac);"+ 
					"}"+
				"}"+
			"}};"+	
		
		"RenvaNix.uiplugin.dataController.prototype._undeleteRowStatus=function(_ad){"+ 
			"var _ae=this.rowStatusArr[_ad];"+ 
			"var _af=_ae;"+ 
			"if(_ae != \"D\" && _ae != \"V\"){return;}"+ 
			"if(_ae==\"V\"){"+
				"_ae=\"C\";"+
			"}else{"+
				"var _b0 = false;"+
				"var _b1=this.getTotalCol();"+
				"for(var col=0;col<_b1;col++){"+		
					"var _b3=this.getCellInfo(col);"+		
					"var _b4=_b3.options.inputType;"+		
					"if(_b4!=\"expression\" && this.ignoreStatusColArr[col]!=true && this.originalDataArr[_ad*_b1+col]!=this._getData(_ad,col)){"+
						"_b0 = true;"+
						"break;"+
					"}"+
				"}"+	
				"if(_b0){"+
					"_ae=\"U\";"+
				"}else{"+
					"_ae=\"R\";"+
				"}"+
			"}"+			
			"this._setRowStatus(_ad,_ae);"+ 
			"if(_ae!=_af){"+
				"var _b5=this.getDisplayRowIndex(_ad);"+ 
				"this.notifyStatusChanged({\"rowIndex\":[_b5]});"+ 
				"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", [{\"rowIndex\":_b5, \"newRowStatus\":_ae, \"oldRowStatus\":_af}]);"+ 
			"}};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.reform=function(){"+ 
			"this.initRowStatus();"+ 
			"this.originalDataArr=this.dataArr.slice(0);"+ 		// 기존데이터 저장.
			"if(this.options.rowStatusVisible)"+ 
			"{"+ 
				"for(var i=0;i<=this.lastIndex;i++)"+ 
				"{"+ 
					"this._drawRowStatus(i,this.rowIndex+i);"+ 
				"}"+ 
			"}};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.undoRow=function(_b7){"+
			"this._undoRow(_b7);"+
			"this.notifyRowChanged(_b7);};"+	
		
		"RenvaNix.uiplugin.dataController.prototype._undoRow=function(_b8){"+
			"var _b9=this.filteredRowIndexArr[_b8];"+
			"for(var j=0;j<this.oneRowDataLength;j++)"+
			"{"+
				"this._setData(_b9,j,this.originalDataArr[_b9*this.oneRowDataLength+j]);"+
			"}"+
			"this._updateRowStatus(_b9);"+
			"this._undeleteRowStatus(_b9);"+
		"};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.undoAll=function(){"+
			"var _bb=this.getRowIndexByStatus(\"UDV\");"+
			"for(var i=0;i<_bb.length;i++)"+
			"{"+
				"var _bd=_bb[i];"+
				"this._undoRow(_bd);"+
			"}"+
			"this.notifyDataChanged();"+
		"};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.getRowStatusValue=function(_be){"+
			"try{"+
				"var _bf=this.filteredRowIndexArr[_be];"+
				"return this._getRowStatusValue(_bf);"+
			"}catch(e){"+
				"$l(\"dataController.getRowStatusValue :\"+e.message);"+
				"RenvaNix.exception.printStackTrace(e,null,this);"+
			"}};"+		
		
		"RenvaNix.uiplugin.dataController.prototype._getRowStatusValue=function(_c0){"+
			"try{"+
				"var _c1=this.rowStatusArr[_c0];"+
				"switch(_c1){"+
					"case \"R\":return 0;break;"+
					"case \"U\":return 1;break;"+
					"case \"C\":return 2;break;"+
					"case \"D\":return 3;break;"+
					"case \"V\":return 4;break;"+
				"}"+
			"}catch(e){"+
				"$l(\"dataController.getRowStatusValue :\"+e.message);"+
				"RenvaNix.exception.printStackTrace(e,null,this);"+
			"}};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.getRowStatus=function(_c2){"+ 
			"try{"+
				"var _c3=this.filteredRowIndexArr[_c2];"+
				"return this._getRowStatus(_c3);"+
			"}catch(e){"+
				"$l(\"dataController.getRowStatus :\"+e.message);"+
				"RenvaNix.exception.printStackTrace(e,null,this);"+ 
			"}};"+		
		
		"RenvaNix.uiplugin.dataController.prototype._getRowStatus=function(_c4){"+
			"try{"+ 
				"return this.rowStatusArr[_c4];"+ 
			"}catch(e){"+
				"$l(\"dataController.getRowStatus :\"+e.message);"+
				"RenvaNix.exception.printStackTrace(e,null,this);"+ 
			"}};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.modifyAllStatus=function(_c5){"+ 
			"var _c6=[];"+ 
			"for(var i=0;i<this.rowStatusArr.length;i++){"+
				"var _c8=this._setRowStatus(i,_c5);"+ 
				"if(_c5!=_c8){"+ 
					"_c6.push({\"rowIndex\":i, \"newRowStatus\":_c5, \"oldRowStatus\":_c8});"+ 
				"}"+
				"this._drawRowStatus(i-this.rowIndex,i);"+
			"}"+
			"this.displayNoResultMessage();"+
			"this.notifyStatusChanged({\"rowIndex\":\"all\"});"+ 
			"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", _c6);};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.modifyRangeStatus=function(_c9,to,_cb){"+ 
			"var _cc = [];"+ 
			"var _cd = this.getDataLength() + 1;"+
			"if(0<=_c9 && to < _cd){"+
				"for(var i=_c9;i<to;i++){"+
					"var _cf=this._setRowStatus(this.filteredRowIndexArr[i],_cb);"+ 
					"if(_cb!=_cf){"+ 
						"_cc.push({\"rowIndex\":i, \"newRowStatus\":_cb, \"oldRowStatus\":_cf});"+ 
					"}"+
					"this._drawRowStatus(i-this.rowIndex,i);"+		
					"this.displayNoResultMessage();"+
				"}"+
			"}"+
			"this.notifyStatusChanged({\"startIndex\":_c9,\"endIndex\":to});"+ 
			"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", _cc);};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.modifyRowStatus=function(_d0,_d1){"+ 
			"if(_d0>-1&&_d0<this.getDataLength()){"+
				"var _d2=this._setRowStatus(this.filteredRowIndexArr[_d0],_d1);"+
				"this._drawRowStatus(_d0-this.rowIndex, _d0);"+
				"this.displayNoResultMessage();"+
				"if(_d1!=_d2){"+
					"this.notifyStatusChanged({\"rowIndex\":[_d0]});"+ 
					"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", [{\"rowIndex\":_d0, \"newRowStatus\":_d1, \"oldRowStatus\":_d2}]);"+
				"}"+
			"}"+
		"};"+
		
		"RenvaNix.uiplugin.dataController.prototype.modifyCheckedStatus=function(col,_d4){"+
			"var _d5=[];"+ 
			"var _d6 = this.getCheckedIndex(col);"+
			"for(var i=0;i<_d6.length;i++){"+
				"var _d8=this._setRowStatus(_d6[i],_d4);"+
				"if(_d4!=_d8){"+
					"var _d9=this.getDisplayRowIndex(_d6[i]);"+ 
					"_d5.push({\"rowIndex\":_d9, \"newRowStatus\":_d4, \"oldRowStatus\":_d8});"+ 
				"}"+
				"this._drawRowStatus(i-this.rowIndex,i);"+
				"this.displayNoResultMessage();"+
			"}"+
			"this.notifyStatusChanged({\"rowIndex\":_d6});"+
			"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", _d5);};"+ 
		
		"RenvaNix.uiplugin.dataController.prototype.modifyUncheckStatus=function(col,_db){"+
			"var _dc=[];"+ 
			"var _dd=this.getUnCheckedIndex(col);"+
			"for(var i=0;i<_dd.length;i++){"+
				"var _df=this._setRowStatus(_dd[i],_db);"+
				"if(_db!=_df){"+
					"var _e0=this.getDisplayRowIndex(_dd[i]);"+ 
					"_dc.push({\"rowIndex\":_e0, \"newRowStatus\":_db, \"oldRowStatus\":_df});"+ 
				"}"+
				"this._drawRowStatus(i-this.rowIndex,i);"+
				"this.displayNoResultMessage();"+
			"}"+
			"this.notifyStatusChanged({\"rowIndex\":_dd});"+ 
			"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", _dc);};"+ 
		
		"RenvaNix.uiplugin.dataController.prototype.modifyMatchedStatus=function(_e1,_e2,_e3){"+ 
			"var _e4=[];"+ 
			"var _e5=this.getDataLength();"+
			"var _e6=[];"+ 
			"for(var row=0;row<_e5;row++){"+
				"if(this.getCellData(row,_e1)+\"\"==_e2+\"\"){"+
					"var _e8 = this._setRowStatus(row,_e3);"+
					"if(_e3 != _e8){"+ 
						"_e4.push({\"rowIndex\":row, \"newRowStatus\":_e3, \"oldRowStatus\":_e8});"+
						"_e6.push(row);"+
					"}"+
					"this._drawRowStatus(row-this.rowIndex,row);"+
					"this.displayNoResultMessage();"+
				"}"+
			"}"+
			"this.notifyStatusChanged({\"rowIndex\":_e6});"+ 
			"RenvaNix.event.fireEvent(this, \"onrowstatuschange\", _e4);};"+ 
		
		"RenvaNix.uiplugin.dataController.prototype.getRowIndexByStatus=function(_e9){"+ 
			"var _ea=[];"+ 
			"for(var i=0;i<this.getDataLength();i++){"+
				"var _ec=this.filteredRowIndexArr[i];"+ 
				"if(_e9.indexOf(this.rowStatusArr[_ec])>-1){"+
					"_ea.push(i);"+
				"}"+
			"}"+
			"return _ea;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUpdatedIndex=function(){"+ 
			"return this.getRowIndexByStatus(\"U\");};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getInsertedIndex=function(){"+ 
			"return this.getRowIndexByStatus(\"C\");};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getDeletedIndex=function(){"+ 
			"return this.getRowIndexByStatus(\"DV\");};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getModifiedIndex=function(){"+ 
			"return this.getRowIndexByStatus(\"CUD\");};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getColData=function(_ed){"+ 
			"var _ee=[];"+ 
			"_ed = this.getColumnIndex(_ed);"+ 
			"for(var row=0;row<this.getTotalRow();row++){"+
				"_ee.push(this._getData(row,_ed));"+ 
			"}"+
			"return _ee;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getVisibleColData=function(_f0){"+ 
			"var _f1=[];"+
			"_f0 = this.getColumnIndex(_f0);"+
			"for(var row=0;row<this.getDataLength();row++){"+ 
				"_f1.push(this.getCellData(row,_f0));"+ 
			"}"+
			"return _f1;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getRowData=function(_f3,_f4){"+ 
			"var _f5=[];"+ 
			"for(var col=0;col<this.getColumnCount();col++){"+
				"if(_f4!=\"displayData\"){"+
					"_f5.push(this.getCellData(_f3,col));"+ 
				"}else{"+
					"_f5.push(this.getCellDisplayData(_f3,col));"+ 
				"}"+
			"}"+
			"return _f5;};"+
		
		"RenvaNix.uiplugin.dataController.prototype._getRowData=function(_f7,_f8){"+ 
			"var _f9=[];"+ 
			"for(var col=0;col<this.getColumnCount();col++){"+
				"if(_f8!=\"displayData\"){"+
					"_f9.push(this._getData(_f7,col));"+ 
				"}else{"+
					"_f9.push(this._getDisplayData(_f7,col));"+ 
				"}"+
			"}"+
			"return _f9;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getDataRow=function(_fb){"+
			"try{"+
				"var _fc=[];"+ 
				"for(var col=0;col<this.getColumnCount();col++){"+
					"var _fe = this.getColumnID(col);"+ 
					"_fc[_fe]=this.getCellData(_fb,col);"+ 
				"}"+
				"return _fc;"+ 
			"}catch(e){"+
				"$l(\"dataController.getDataRow :\"+e.message);"+
				"RenvaNix.exception.printStackTrace(e,null,this);"+ 
			"}};"+		
		
		"RenvaNix.uiplugin.dataController.prototype.getRangeXML=function(_ff,to){"+ 
			"if(_ff>to){"+
				"var tmp = to;"+
				"to = _ff;"+
				"_ff = tmp;"+ 
			"}"+
			"if(_ff<0){_ff=0;}"+ 
			"if(to>this.getDataLength()){to=this.getDataLength();}"+ 
			"var _102=[];"+ 
			"for(var i=_ff;i<to;i++){"+
				"_102.push(i);"+
			"}"+
			"var _104=this.getArrXML(_102);"+ 
			"return _104;};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.getRangeData=function(from,to,_107){"+
			"var _108=[];"+ 
			"if(from>to){"+ 
				"var tmp = to;"+
				"to = from;"+
				"from = tmp;"+ 
			"}"+
			"if(from<0){from=0;}"+ 
			"if(to>this.getDataLength()){to=this.getDataLength();}"+ 
			"for(var i=from;i<to;i++){"+ 
				"_108=_108.concat(this.getRowData(i,_107));"+ 
			"}"+
			"return _108;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getRowXML=function(_10b){"+
			"var _10c=this.getRangeXML(_10b,_10b+1);"+ 
			"_10c=RenvaNix.xml.findNode(_10c,this.options.baseNode+\"/\"+this.options.repeatNode);"+
			"_10c=RenvaNix.xml.parse(RenvaNix.xml.serialize(_10c));"+ 	//parameter: xmlNode -> input xml doc
			"return _10c;};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.getMatchedIndex=function(_10d,_10e,_10f,_110,_111){"+
			"_10f = (typeof _10f == \"undefined\" || _10f == null) ? true : _10f;"+
			"_10f = RenvaNix.util.getBoolean(_10f);"+ 					// String -> boolean 
			"if(_10f!=false){_10f=true;}"+ 
			"_10d = this.getColumnIndex(_10d);"+ 
			"var _112=this.getVisibleColData(_10d);"+ 
			"var _113=[];"+ 
			"if(typeof _110 != \"number\")"+ 
			"{"+ 
				"_110=0;"+ 
			"}"+ 
			"if(typeof _111 != \"number\")"+ 
			"{"+ 
				"_111=_112.length;"+ 
			"}"+
			"if(_111 > _112.length)"+ 
			"{"+ 
				"_111=_112.length;"+ 
			"}"+ 
			"for(var i=_110;i<_111;i++){"+ 
				"var _115=_112[i];"+ 
				"if(_10f==true){"+ 
					"if(_115==_10e){"+ 
						"_113.push(i);"+
					"}"+
				"}else{"+
					"if(_115.indexOf(_10e)>-1){"+
						"_113.push(i);"+
					"}"+
				"}"+
			"}"+
			"return _113;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUnmatchedIndex=function(_116,_117,_118,_119,_11a){"+
			"if(_118!=false){_118=true;}"+ 
			"_116 = this.getColumnIndex(_116);"+
			"var _11b=this.getVisibleColData(_116);"+
			"var _11c=[];"+ 
			"if(typeof _119 != \"number\")"+ 
			"{"+ 
				"_119=0;"+ 
			"}"+ 
			"if(typeof _11a != \"number\")"+ 
			"{"+ 
				"_11a=_11b.length;"+ 
			"}"+
			"if(_11a > _11b.length)"+ 
			"{"+ 
				"_11a=_11b.length;"+ 
			"}"+
			"for(var i=_119;i<_11a;i++){"+ 
				"var _11e=_11b[i];"+ 
				"if(_118==true){"+ 
					"if(_11e!=_117){"+ 
						"_11c.push(i);"+ 
					"}"+ 
				"}else{"+ 
					"if(_11e.indexOf(_117)<=-1){"+ 
						"_11c.push(i);"+ 
					"}"+ 
				"}"+ 
			"}"+
			"return _11c;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getCheckedIndex=function(_11f){"+ 
			"var _120=[];"+ 
			"var _121=this.cellInfoHash[this.getColumnID(_11f)];"+
			"if(_121.options.inputType==\"checkbox\"||_121.options.inputType==\"radio\"){"+
				"if(this.isDrillDown && this.options.drilldownRealRowIndex){"+
					"colDataArr=this.getColData(_11f);"+
				"}else{"+
					"colDataArr=this.getVisibleColData(_11f);"+
				"}"+
				"for(var i=0;i<colDataArr.length;i++){"+
					"if(colDataArr[i]==_121.options.trueValue){"+ 
						"_120.push(i);"+ 
					"}"+
				"}"+
			"}"+
			"return _120;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUnCheckedIndex=function(_123){"+
			"return this.getUncheckedIndex(_123);};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUncheckedIndex=function(_124){"+
			"var _125=[];"+ 
			"var _126=this.cellInfoHash[this.getColumnID(_124)];"+
			"if(_126.options.inputType==\"checkbox\"||_126.options.inputType==\"radio\"){"+
				"var _127=[];"+ 
				"if(this.isDrillDown && this.options.drilldownRealRowIndex){"+
					"_127=this.getColData(_124);"+
				"}else{"+
					"_127=this.getVisibleColData(_124);"+
				"}"+
				"for(var i=0;i<_127.length;i++){"+ 
					"if(_127[i]!=_126.options.trueValue){"+ 
						"_125.push(i);"+ 
					"}"+ 
				"}"+
			"}"+
			"return _125;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getAllXML=function(){"+ 
			"this._endEdit();"+
			"if(this.getTotalRow() != this.getDataLength()){"+			// 노드가 접혔을 경우!
				"return this.getAllArrXML();"+ 
			"}else{"+
				"return this.getAllVisibleXML();"+ 
			"}};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getAllData=function(){"+ 
			"this._endEdit();"+
			"if(this.getTotalRow() != this.getDataLength()){"+			// 노드가 접혔을 경우!
				"var _129=[];"+
				"for(var i=0;i<this.getTotalRow();i++){"+
					"_129=_129.concat(this._getRowData(i));"+
				"}"+
				
				"return _129;"+ 
			"}else{"+
				"var _129=[];"+
				"for(var i=0;i<this.getDataLength();i++){"+
					"_129=_129.concat(this.getRowData(i));"+
				"}"+
				
				"return _129;"+ 
			"}};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getAllDisplayData=function(){"+ 
			"this._endEdit();"+
			"if(this.getTotalRow()!=this.getDataLength()){"+	// 원본 rowindex의 변경에 따른 display getAllDisplayData 받기 위해.
				"var _12b=[];"+
				"for(var i=0;i<this.getTotalRow();i++){"+
					"_12b=_12b.concat(this._getRowData(i,\"displayData\"));"+
				"}"+
				"return _12b;"+ 
			"}else{"+
				"var _12b=[];"+
				"for(var i=0;i<this.getDataLength();i++){"+
					"_12b=_12b.concat(this.getRowData(i,\"displayData\"));"+
				"}"+
				"return _12b;"+ 
			"}};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getAllDisplayXML=function(){"+ 
			"this._endEdit();"+
			"if(this.getTotalRow()!=this.getDataLength()){"+	// 원본 rowindex의 변경에 따른 display getAllDisplayXML 받기 위해.
				"return this.getAllArrXML(\"displayData\");"+ 
			"}else{"+
				"return this.getAllVisibleXML(\"displayData\");"+ 
			"}};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getAllVisibleXML=function(_12d){"+ 
			"this._endEdit();"+
			"var _12e=this.getDataLength();"+ 
			"var _12f=[];"+ 
			"for(var i=0;i<_12e;i++){"+ 
				"_12f.push(i);"+
			"}"+
			"var _131=this.getArrXML(_12f, _12d);"+ 
			"return _131;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getAllVisibleData=function(_132){"+ 
			"this._endEdit();"+
			"var _133=this.getRangeData(0,this.getDataLength(),_132);"+ 
			"return _133;};"+	
		
		"RenvaNix.uiplugin.dataController.prototype.getInsertedData=function(){"+ 
			"this._endEdit();"+
			"var _134=[];"+ 
			"var _135=this.getInsertedIndex();"+
			"for(var i=0;i<_135.length;i++){"+ 
				"_134.push(this.getRowData(_135[i]));"+ 
			"}"+
			
			"return _134;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.changeToRealRowIndexArr=function(_137){"+ 
			"var _138=[];"+ 
			"for(var i=0;i<_137.length;i++){"+
				"_138.push(this.filteredRowIndexArr[_137[i]]);"+ 
			"}"+
			
			"return _138;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getInsertedXML=function(){"+ 
			"this._endEdit();"+
			"var _13a=this.getInsertedIndex();"+ 
			"var _13b=this.getArrXML(_13a);"+ 
			"return _13b;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getDeletedData=function(){"+ 
			"this._endEdit();"+
			"var _13c=[];"+ 
			"var _13d=this.getDeletedIndex();"+
			"for(var i=0;i<_13d.length;i++){"+ 
				"_13c.push(this.getRowData(_13d[i]));"+ 
			"}"+
			
			"return _13c;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getDeletedXML=function(){"+ 
			"this._endEdit();"+
			"var _13f=this.getDeletedIndex();"+ 
			"var _140=this.getArrXML(_13f);"+ 
			"return _140;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUpdatedData=function(){"+
			"this._endEdit();"+
			"var _141=[];"+ 
			"var _142=this.getUpdatedIndex();"+
			"for(var i=0;i<_142.length;i++){"+ 
				"_141.push(this.getRowData(_142[i]));"+ 
			"}"+
			
			"return _141;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUpdatedXML=function(){"+ 
			"this._endEdit();"+
			"var _144=this.getUpdatedIndex();"+ 
			"var _145=this.getArrXML(_144);"+ 
			"return _145;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getModifiedData=function(){"+
			"this._endEdit();"+
			"var _146=[];"+ 
			"var _147=this.getModifiedIndex();"+
			"for(var i=0;i<_147.length;i++){"+ 
				"_146.push(this.getRowData(_147[i]));"+ 
			"}"+
			
			"return _146;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getModifiedXML=function(){"+ 
			"this._endEdit();"+
			"var _149=this.getModifiedIndex();"+ 
			"var _14a=this.getArrXML(_149);"+ 
			"return _14a;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getCheckedData=function(_14b){"+ 
			"this._endEdit();"+
			"var _14c=[];"+ 
			"var _14d=this.getCheckedIndex(_14b);"+
			"for(var i=0;i<_14d.length;i++){"+ 
				"_14c.push(this.getRowData(_14d[i]));"+ 
			"}"+
			
			"return _14c;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getCheckedXML=function(_14f){"+ 
			"this._endEdit();"+
			"var _150=this.getCheckedIndex(_14f);"+ 
			"var _151=this.getArrXML(_150);"+ 
			"return _151;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUncheckedData=function(_152){"+ 
			"this._endEdit();"+
			"var _153=[];"+ 
			"var _154=this.getUncheckedIndex(_152);"+
			"for(var i=0;i<_154.length;i++){"+ 
				"_153.push(this.getRowData(_154[i]));"+ 
			"}"+
			
			"return _153;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUncheckedXML=function(_156){"+ 
			"this._endEdit();"+
			"var _157=this.getUncheckedIndex(_156);"+ 
			"var _158=this.getArrXML(_157);"+ 
			"return _158;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getMatchedData=function(_159,_15a,_15b,_15c,_15d){"+ 
			"this._endEdit();"+
			"var _15e=[];"+ 
			"var _15f=this.getMatchedIndex(_159,_15a,_15b,_15c,_15d);"+
			"for(var i=0;i<_15f.length;i++){"+ 
				"_15e.push(this.getRowData(_15f[i]));"+ 
			"}"+
			
			"return _15e;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getMatchedXML=function(_161,_162,_163,_164,_165){"+ 
			"this._endEdit();"+
			"var _166=this.getMatchedIndex(_161,_162,_163,_164,_165);"+ 
			"var _167=this.getArrXML(_166);"+ 
			"return _167;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUnmatchedXML=function(_168,_169,_16a,_16b,_16c){"+ 
			"this._endEdit();"+
			"var _16d=this.getUnmatchedIndex(_168,_169,_16a,_16b,_16c);"+ 
			"var _16e=this.getArrXML(_16d);"+ 
			"return _16e;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getUnmatchedData=function(_16f,_170,_171,_172,_173){"+ 
			"this._endEdit();"+
			"var _174=[];"+ 
			"var _175=this.getUnmatchedIndex(_16f,_170,_171,_172,_173);"+
			"for(var i=0;i<_175.length;i++){"+ 
				"_174.push(this.getRowData(_175[i]));"+ 
			"}"+
			"return _174;};"+
		
		"RenvaNix.uiplugin.dataController.prototype.getCellChecked=function(_177,_178){"+ 
			"var _179=[];"+ 
			"var _17a=this.cellInfoHash[this.getColumnID(_178)];"+
			"if(_17a.options.inputType!=\"checkbox\"&&_17a.options.inputType!=\"radio\"){return false;}"+
			"var _17b=this.getCellData(_177,_178);"+ 
			"_17b=(_17b==_17a.options.trueValue)?true:false;"+
			"return _17b;};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.hasChild=function(_17c){"+
				"return this.drilldown.hasChild(_17c);"+
			"};"+
			
			"RenvaNix.uiplugin.dataController.prototype.getMatchedColumnData=function(_17d,_17e,_17f,_180,_181,_182){"+ 
				"this._endEdit();"+
				"var _183=[];"+ 
				"var _184=this.getMatchedIndex(_17d,_17e,_180,_181,_182);"+
				"for(var i=0;i<_184.length;i++){"+ 
					"_183.push(this.getCellData(_184[i],_17f));"+ 
				"}"+
				"return _183;};"+
			
			"RenvaNix.uiplugin.dataController.prototype.getUnmatchedColumnData=function(_186,_187,_188,_189,_18a,_18b){"+ 
				"this._endEdit();"+
				"var _18c=[];"+ 
				"var _18d=this.getUnmatchedIndex(_186,_187,_189,_18a,_18b);"+
				"for(var i=0;i<_18d.length;i++){"+ 
					"_18c.push(this.getCellData(_18d[i],_188));"+ 
				"}"+
				"return _18c;};"+
			
			"RenvaNix.uiplugin.dataController.prototype.getColumnDistinctDataArray=function(_18f){"+ 
				"this._endEdit();"+
				"var _190=[];"+ 
				"var _191=[];"+ 
				"if(typeof _18f == \"string\")"+ 
				"{"+ 
					"_18f=this.bodyIdColIndexMap[_18f];"+ 
				"}"+
				"var _192 = this.getCellInfo(_18f);"+
				"var _193=this.getColData(_18f);"+
				"for(var i=0;i<_193.length;i++){"+ 
					"var _195=_193[i];"+ 
					"_191[_195]=1;"+ 
				"}"+
				"for(var _196 in _191){"+
					"_190.push(_196);"+ 
				"}"+
				"if(_192.options.dataType == \"text\"){"+
					"_190=_190.sort();"+ 
				"}else{"+
					"_190=_190.sort(this.comparator);"+ 
				"}"+
				"return _190;};"+	
			
			"RenvaNix.uiplugin.dataController.prototype.comparator=function(a,b){"+ 				
				"var _199=(parseInt(b)==parseInt(a))?0:(parseInt(b)>parseInt(a))?1:-1;"+ 
				"return _199;};"+		
	
			"RenvaNix.uiplugin.dataController.prototype.setRowXML=function(_19a,_19b,_19c){"+
				"if(_19b==null){"+
					"$l(\"data is null\");"+
					"return;"+
				"}"+
				"if(!_19c){"+				//completeChanged
					"_19a=this.insertRow(_19a);"+
				"}"+
				"var _19d;"+
				"if(typeof _19b.documentElement == \"undefined\")"+
				"{"+
					"_19d=_19b;"+
				"}"+
				"else"+
				"{"+
					"_19d=_19b.documentElement;"+
				"}"+
				"for(var col=0;col<this.getColumnCount();col++){"+
					"var _19f = this.getColumnID(col);"+ 
					"var _1a0=null;"+ 
					"if(_19d.selectSingleNode(_19f) != null){"+
						"if(this.options.valueNode==\"\")"+ 
						"{"+ 
							"_1a0=this.getTextNodeValue(_19d.selectSingleNode(_19f));"+ 
						"}else{"+ 
							"_1a0=_19d.selectSingleNode(_19f).getAttribute(this.options.valueNode);"+ 
						"}"+
					"}"+
					"if(_1a0==null)"+ 
					"{"+ 
						"_1a0=this.getCellInfo(_19f).options.defaultValue;"+ 
					"}"+ 
					"this.setCellData(_19a,col,_1a0);"+ 
				"}"+
				"if(_19c)"+
				"{"+
					"this.notifyRowChanged(_19a);"+	
				"}"+
				"else"+
				"{"+
					"this.notifyRowInserted(_19a);"+ 
				"}};"+	
			
			"RenvaNix.uiplugin.dataController.prototype.setRowData=function(_1a1,_1a2,_1a3){"+
				"if(_1a2==null){"+
					"$l(\"data is null\");"+
					"return;"+
				"}"+
				"if(!_1a3){"+				//completeChanged
					"if(this.isDrillDown){"+
						"this.drilldown.newRowDepth=_1a2[this.drilldown.options.depthColumn]+\"\";"+
					"}"+
					"_1a1=this.insertRow(_1a1);"+
				"}"+
				"var _1a4=this.getColumnCount();"+
				"for(var col=0;col<_1a4;col++){"+
					"var _1a6=_1a2[col];"+ 
					"if(_1a6==null){"+ 
						"_1a6=this.getCellInfo(col).options.defaultValue;"+ 
					"}"+ 
					"this.setCellData(_1a1,col,_1a6);"+ 
				"}"+
			"};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.getTextNodeValue=function(_1a7){"+
				"var _1a8=null;"+
				"for(var _1a9=_1a7.firstChild;_1a9!=null;_1a9=_1a9.nextSibling){"+ 
					"if(_1a9.nodeType==\"3\"){"+ 
						"_1a8=_1a9.nodeValue;"+ 
					"}"+ 
				"}"+ 
				"return _1a8;};"+	
			
			"RenvaNix.uiplugin.dataController.prototype.setColumnFilter=function(_1aa,_1ab,_1ac,_1ad){"+   
				"try{"+
					"this.lastTopRowIndex=null;"+
					"this.scrollEvent=false;"+
					"var _1ae=this.getElementById(this.id+\"_scrollY_div\");"+
					"var _1af=_1ae.scrollTop;"+
					"this.scrollEvent=false;"+
					"this.rowIndex=0;"+
					"if(typeof arguments[0] === \"object\" && !RenvaNix.util.isString(arguments[0])){"+
						"if( arguments[0].type !== \"row\" && arguments[0].type !== \"func\" && arguments[0].type !== \"regExp\" ){"+
							"throw new Error(\"type does not support.[type:\"+arguments[0].type+\"]\");"+
						"}"+
						"this.setFilter({"+
							"type: arguments[0].type,"+
							"colIndex: arguments[0].colIndex,"+
							"key: arguments[0].key,"+
							"condition: arguments[0].condition,"+
							"param:arguments[0].param"+		// util의 함수의 param
						"});"+
					"}else{"+
						"this.setFilter({"+
							"type: \"row\","+
							"colIndex: _1aa,"+
							"key: _1ab,"+
							"condition: _1ac,"+
							"exactMatch: _1ad"+
						"});"+
					"}"+
					"this.bScrollTop = -1;"+
					"this.scrollEvent=true;"+		//스크롤 위치 유지.
					"_1ae.scrollTop=_1af;"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.removeColumnFilter=function(_1b0){"+
				"try{"+
					"this.lastTopRowIndex=null;"+
					"this.scrollEvent=false;"+		//스크롤양 유지위함.
					"var _1b1=this.getElementById(this.id+\"_scrollY_div\");"+
					"var _1b2=_1b1.scrollTop;"+
					"this.scrollEvent=false;"+
					"this.rowIndex=0;"+
					"this.removeFilter({"+
						"type: \"row\","+
						"colIndex: _1b0,"+
						"key: \"\""+
					"}, false);"+
					"this.removeFilter({"+
						"type: \"func\","+
						"colIndex: _1b0,"+
						"key: \"\""+
					"}, false);"+
					"this.removeFilter({"+ 
						"type: \"regExp\","+
						"colIndex: _1b0,"+
						"key: \"\""+
					"},true);"+
					
					"this.bScrollTop = -1;"+
					"this.scrollEvent=true;"+		//스크롤 위치 유지.
					"_1b1.scrollTop=_1b2;"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.removeColumnFilterAll=function(){"+
				"try{"+
					"this.clearFilter();"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.sort=function(_1b3,_1b4){"+
				"switch(_1b4){"+
					"case 0:"+
						"this.setFilter({"+
							"type: \"sort\","+
							"sortIndex: _1b3,"+
							"sortOrder: \"1\","+
							"dataType: \"text\""+    
						"});"+
						"break;"+
					"case 1:"+
						"this.setFilter({"+
							"type: \"sort\","+
							"sortIndex: _1b3,"+
							"sortOrder: \"-1\","+
							"dataType: \"text\""+    
						"});"+
						"break;"+
					"case 2:"+
						"this.clearSortFilter();"+
						"break;}};"+	
			
			"RenvaNix.uiplugin.dataController.prototype.clearSort=function(){"+
				"try{"+
					"var _1b5=!!(this.focusedCell.length!=0);"+
					"var _1b6;"+
					"var _1b7;"+
					"if(_1b5){"+
						"_1b6=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];"+
						"_1b7=this.focusedCell[0].focusedColIndex;"+
					"}"+
					"this.clearHeaderSort();"+
					"this.clearSortFilter();"+
					"if(_1b5){"+
						"for(var i=0;i<this.filteredRowIndexArr.length;i++){"+
							"if(this.filteredRowIndexArr[i]==_1b6){"+
								"this.setFocusedCell(i,_1b7);"+ 
								"break;"+
							"}"+
						"}"+
					"}"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.multisort=function(_1b9){"+
				"try{"+
					"_1b9.type=\"sort\";"+
					"_1b9.sortOrder=_1b9.sortOrder||[];"+
					"var _1ba;"+
					"var _1bb;"+
					"var _1bc=typeof _1b9.sortIndex;"+
					"var _1bd=typeof _1b9.sortOrder;"+
					"if(_1bc==\"object\"){"+
						"_1ba=_1b9.sortIndex;"+
					"}else if(_1bc==\"string\"){"+
						"_1ba=_1b9.sortIndex.split(\" \");"+
					"}"+
					"if(_1bd==\"object\"){"+
						"_1bb=_1b9.sortOrder;"+
					"}else if(_1bd==\"string\"){"+
						"_1bb=_1b9.sortOrder.split(\" \");"+
					"}"+
					"for(var i=0;i<_1ba.length-_1bb.length;i++){"+
						"_1bb.push(1);"+
					"}"+
					"var _1bf=[];"+
					"this._sortArr=[];"+
					"for(var i=0;i<_1ba.length;i++){"+
						"var _1c0={};"+
						"var _1bc=typeof _1ba[i];"+
						"var _1c1;"+
						"if(_1bc==\"string\"){"+
							"_1c0.headerId=this._getMatchedHeaderId(_1ba[i]);"+
							"_1c1=this.getCellInfo(_1ba[i]);"+
						"}else if(_1bc==\"number\"){"+
							"_1c0.headerId=this.getHeaderID(_1ba[i]);"+
							"_1c1=this.getCellInfo(this.getColumnID(_1ba[i]));"+
						"}"+
						"_1c0.id=_1ba[i];"+
						"_1c0.sortOrder=parseInt(_1bb[i]);"+
							"_1c0.dataType=(_1c1.options.dataType != \"number\")  ? \"text\" : \"number\";"+
						"_1bf.push(_1c0.dataType);"+
						"this._sortArr.push(_1c0);"+
						"this._sortArr[_1c0.headerId]=this._sortArr[this._sortArr.length-1];"+
					"}"+
					"_1b9.dataType=_1bf.join(\" \");"+
					"this.setFilter(_1b9);"+
					"this.drawHeaderSortImages();"+			// 헤더 정렬 이미지만 갱신.
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype._getMatchedHeaderId=function(_1c2){"+
				"try{"+
					"return this.bodyToHeaderRelation[_1c2];"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.setFilter=function(_1c3){"+	
				"try{"+
					"var _1c4 = !!(this.focusedCell.length != 0);"+
					"var _1c5;"+
					"var _1c6;"+
					"if(_1c4){"+
						"_1c5 = this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];"+
						"_1c6 = this.focusedCell[0].focusedColIndex;"+
					"}"+	
					"_1c3=RenvaNix.extend({"+
						"type: \"\","+
						"colIndex: -1,"+
						"key: \"\","+
						"condition: \"and\","+
						"bodyIdColIndexMap: this.bodyIdColIndexMap"+
					"},_1c3||{});"+
					"if(typeof _1c3.colIndex==\"string\")"+
					"{"+
						"_1c3.colIndex=this.bodyIdColIndexMap[_1c3.colIndex];"+
					"}"+
					"var _1c7 = this.getCellInfo(_1c3.colIndex);"+
					"var _1c8 = _1c7.options.dataType;"+
					"_1c3.columnDataType = _1c8;"+
					"if(_1c3.sortIndex)"+
					"{"+
						"var _1c9=[];"+
						"var _1ca=[];"+
						"var _1cb=[];"+
						"if(typeof _1c3.sortIndex==\"string\"){"+			//String(0 1 2 3..)
							"_1c9=_1c3.sortIndex.wq_trim().split(\" \");"+ 
						"}else{"+										// Integer(0 1 2 3..)
							"_1c9=_1c3.sortIndex;"+ 
						"}"+
						"if(_1c3.sortOrder&&(typeof _1c3.sortOrder==\"string\")){"+
							"_1ca=_1c3.sortOrder.wq_trim().split(\" \");"+
						"}"+
						"if(_1c3.dataType){"+
							"_1cb=_1c3.dataType.wq_trim().split(\" \");"+
						"}"+
						"_1c3.sortIndexArr=[];"+
						"_1c3.sortOrderArr=[];"+
						"_1c3.dataTypeArr=[];"+
						"for(var i=0;i<_1c9.length;i++)"+
						"{"+
							"if(isNaN(_1c9[i])){"+
								"_1c3.sortIndexArr.push(this.bodyIdColIndexMap[_1c9[i]]);"+
							"}else{"+
								"_1c3.sortIndexArr.push(parseInt(_1c9[i],10));"+
							"}"+
							"_1c3.sortOrderArr.push(parseInt(_1ca[i])||1);"+
							"_1c3.dataTypeArr.push(_1cb[i]||\"text\");"+
						"}"+
					"}"+
					"var _1cd=_1c3.type+\"^@\"+_1c3.colIndex+\"^@\"+_1c3.key;"+
					"this.dataFilter.addFilter(_1cd,this.dataArr,this.getTotalRow(),this.getTotalCol(),_1c3);"+ 	
					
					"if(this.groupbyStatus.grouped){"+
						"for(var id in this.dataFilter.customFilterStatusObj){"+
							"if(this.dataFilter.customFilterStatusObj[id]){"+
								"this.rowNumArr = [];"+
								"for(var i = 0; i < this.filteredRowIndexArr.length; i++){"+
									"this.rowNumArr.push(i);"+
								"}"+
								"break;"+
							"}"+
						"}"+
					"}"+
					"this.notifyDataChanged({keepTop:true});"+								// 스크롤 유지.
					
					"if(this.getDataLength()==0){"+
						"this.removeFocusedCell();"+
					"}"+
					"this.setScrollYHeight();"+
					
					"if(_1c4){"+
						"for(var i=0;i<this.filteredRowIndexArr.length;i++){"+
							"if(this.filteredRowIndexArr[i]==_1c5){"+
								"this.setFocusedCell(i,_1c6);"+ 
								"break;"+
							"}"+
						"}"+
					"}"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.removeFilter=function(_1cf,_1d0){"+
				"_1cf=RenvaNix.extend({"+
					"type: \"\","+
					"colIndex: -1,"+
					"key: \"\","+
					"condition: \"and\""+
				"},_1cf||{});"+
				"_1d0 = (typeof _1d0==\"undefined\") ? true : _1d0;"+
				"if(typeof _1cf.colIndex==\"string\")"+
				"{"+
					"_1cf.colIndex=this.bodyIdColIndexMap[_1cf.colIndex];"+
				"}"+
				"var _1d1=_1cf.type+\"^@\"+_1cf.colIndex+\"^@\"+_1cf.key;"+
				"this.dataFilter.deleteFilter(_1d1,this.dataArr,this.getTotalRow(), this.getTotalCol(),_1cf,_1d0);"+ 	
			
				"this.notifyDataChanged({keepTop:true});"+								// 스크롤 유지.
				
				"if(this.getDataLength()==0){"+
					"this.removeFocusedCell();"+
				"}"+
				"this.setScrollYHeight();"+
			"};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.clearFilter=function(){"+
				"this.dataFilter.clear();"+				
				"this.clearHeaderSort();"+
				"this.rowNumArr = null;"+
				"this.filteredRowIndexArr=[];"+
				"var len=this.getTotalRow();"+
				"for(var i=0;i<len;i++){"+
					"this.filteredRowIndexArr.push(i);"+
				"}"+
				"this.notifyDataChanged({keepTop:true});"+								// 스크롤 유지.
				"if(this.getDataLength()==0){"+
					"this.removeFocusedCell();"+
				"}"+
				"this.lastTopRowIndex=null;"+
				"this.setScrollYHeight();"+
			"};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.clearSortFilter=function(){"+
				"var _1d4=\"sort^@\";"+
				"this.dataFilter.deleteFilterById(_1d4,false);"+
				"this.dataFilter.executeAllFilter(this.dataArr, this.getTotalRow(), this.getColumnCount());"+ // 데이터 Filter & Sort 처리
			
				"this.rowNumArr = null;"+
				"this.removeFocusedCell();"+
				"this.notifyDataChanged({keepTop:true});"+								// 스크롤 유지.
				
				"if(this.getDataLength()==0){"+
					"this.removeFocusedCell();"+
				"}"+
				"this.setScrollYHeight();"+
			"};"+	
			
			"RenvaNix.uiplugin.dataController.prototype.getExcelAllXML=function(_1d5){"+
				"try{"+
					"var _1d6 = new Array();"+
					"_1d6.push(\"<array><![CDATA[\");"+
					"_1d6.push(\"[\\\"\");"+
					"for(var i = 0; i < this.getDataLength(); i++)"+
					"{"+
						"for(var j = 0; j < this.getTotalCol(); j++)"+
						"{"+
							"_1d6.push(this.getCellData(i,j));"+
							"_1d6.push(\"\\\",\\\"\");"+
						"}"+
					"}"+
					"_1d6[_1d6.length-1] = \"\\\"]\";"+
					"_1d6.push(\"]]></array>\");"+
					"return (_1d6.join(\"\"));"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.getExcelAllXMLDisplay=function(){"+
				"try{"+
					"var _1d9 = new Array();"+
					"_1d9.push(\"<array><![CDATA[\");"+
					"_1d9.push(\"[\\\"\");"+
					"for(var i = 0; i < this.getDataLength(); i++)"+
					"{"+
						"for(var j = 0; j < this.getTotalCol(); j++)"+
						"{"+
							"var _1dc = this.getCellInfo(j);"+
							"var _1dd = _1dc.getDisplayData(this.getCellData(i,j),i);"+
							"_1d9.push(_1dd);"+
							"_1d9.push(\"\\\",\\\"\");"+
						"}"+
					"}"+
					"_1d9[_1d9.length-1] = \"\\\"]\";"+
					"_1d9.push(\"]]></array>\");"+
					"return (_1d9.join(\"\"));"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.getExcelAllXMLRaw=function(_1de){"+
				"try{"+
					"var len = this.dataArr.length;"+
					"var _1e0 = this.dataArr[0];"+
					"var _1e1 = this.dataArr[len - 1];"+
					"this.dataArr[0] = \"<array><![CDATA[[\\\"\"+_1e0;"+
					"this.dataArr[len-1] = _1e1+\"\\\"]]]></array>\";"+
					"var _1e2 = this.dataArr.join(\"\\\",\\\"\");"+
					"this.dataArr[0] = _1e0;"+
					"this.dataArr[len-1] = _1e1;"+
					"return _1e2;"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+		
			
			"RenvaNix.uiplugin.dataController.prototype.makeExcelData=function(_1e3,_1e4,_1e5,_1e6){"+
				"try{"+
					"var len = _1e4.length;"+
					"var to = _1e3 + _1e5.rowsByN;"+
					"to=(to<_1e5.dataLength)?to:_1e5.dataLength;"+
					"var _1e9 = this.oneRowDataLength;"+
					"var _1ea=_1e5.cellInfo;"+				
					"var _1eb=_1e5.isPlainDataCol;"+		
					"var _1ec=_1e5.isSelectCol;"+			
					"var _1ed=_1e5.isBasicCol;"+			
					"var _1ee=_1e5.isExpCol;"+
					"var _1ef=_1e5.separator||\",\";"+
					"if(_1e5.dataProvider==\"\")"+
					"{"+
						"if(_1e5.type===0)"+
						"{"+		
							"for(var i = _1e3; i < to; i++)"+
							"{"+	
								"var _1f1=this.filteredRowIndexArr[i];"+
								"for(var j = 0; j < _1e9; j++)"+
								"{"+
									"if(_1ee[j]){"+
										"_1e4[len++]=_1ea[j].getExpressionValue(_1f1);"+
									"}else{"+
										"var _1f3 = this.dataArr[_1f1 * _1e9 + j];"+
										"_1e4[len++] = (_1f3 !== null && _1f3 !== undefined) ? _1f3 : \"\";"+
									"}"+
								"}"+
							"}"+	
						"}"+
						"else if(_1e5.type===1)"+
						"{"+
							"for(var i = _1e3; i < to; i++)"+
							"{"+	
								"var _1f1=this.filteredRowIndexArr[i];"+
								"for(var j = 0; j < _1e9; j++)"+
								"{"+
									"var _1f3;"+
									"if(_1ee[j])"+
									"{"+
										"_1f3=_1ea[j].getExpressionValue(_1f1);"+
									"}"+
									"else"+
									"{"+
										"_1f3 = this.dataArr[_1f1 * _1e9 + j];"+
										"_1f3 = (_1f3 !== null && _1f3 !== undefined) ? _1f3 : \"\";"+
									"}"+
									"if(_1ed[j] || _1ee[j]){"+
										"_1f3 = _1ea[j].formatter ? _1ea[j].formatter.format(_1f3) : _1f3;"+
									"}else if(_1ec[j]){"+
										"var ret = _1ea[j].getData(_1f3,_1f1);"+
										"if(ret==null){ret = \"\";}"+
										"_1f3 = ret;"+		//inlinecombobox
									"}"+
									"_1e4[len++] = _1f3;"+
								"}"+
							"}"+	
						"}"+
						"else"+
						"{"+
							"to=_1e5.dataLength;"+
							"_1e4=this.dataArr;"+ 
							"len = _1e4.length;"+
						"}"+
					"}"+
					"var _1f5=this;"+
					"if(to < _1e5.dataLength && _1e5.dataProvider==\"\")"+
					"{"+
						"if(_1e5.massStorage !== false){"+			// 대용량 데이터는 나누어 반복 처리.
							"this.excelTime=setTimeout(function(){"+
								"try{"+
									"if(_1e5.showConfirm === true){"+
										"window[\"gridExceldownloadIframe\"].contentWindow.checkUpload(_1e4.length/_1f5.dataArr.length);"+
									"}"+
								"}catch(e){}"+
								"_1f5.makeExcelData(to,_1e4,_1e5,_1e6);"+
							"},10);"+
						"}else{"+
							"this.makeExcelData(to,_1e4,_1e5,_1e6);"+
						"}"+
					"}"+
					"else"+
					"{"+
						"var _1f6;"+
						"if(_1e5.dataProvider==\"\"){"+
							"if(_1e4.length >= 2){"+
								"if(_1e5.groupby && this.groupbyStatus.grouped){"+		//group by -> excel export해당 기능: 처리.
									"if(this.defaultColCnt > 0){"+
										"var _1f1 = 0;"+
										"var _1f7 = 1;"+
										"var _1f8 = [];"+
										"var _1f9=false;"+
										"for(var i = 0; i < _1e4.length; i++){"+
											"if(i % this.getColCnt() == 0 || i == 0){"+
												"if(this.options.rowNumVisible){"+
													"var _1fa = \"\";"+
													"if(typeof this.filteredRowIndexArr[_1f1] != \"number\"){"+
														"_1f9=true;"+
													"}else{"+
														"_1f9=false;"+
														"_1fa = _1f7;"+
														"_1f8.push(_1fa);"+
													"}"+
												"}"+
												"if(this.options.rowStatusVisible){"+
													"var _1fb = \"\";"+
													"if(typeof this.filteredRowIndexArr[_1f1] != \"number\"){"+
														"_1f9=true;"+
													"}else{"+
														"_1f9=false;"+
														"_1fb = this.getRowStatus(_1f1);"+
														"_1f8.push(_1fb);"+
													"}"+
												"}"+
												"_1f1++;"+
												"if(!_1f9){_1f7++;}"+
											"}"+
											"if(!_1f9){_1f8.push(_1e4[i]);}"+
										"}"+
										"_1e4=_1f8;"+
										"len=_1e4.length;"+
									"}"+
								"}"+
								"if(len > 0){"+
									"var _1fc = _1e4[0];"+
									"var _1fd = _1e4[len-1];"+
									"_1e4[0] = \"<array><![CDATA[[\\\"\"+_1fc;"+
									"_1e4[len-1] = _1fd+\"\\\"]]]></array>\";"+
									"_1f6 = _1e4.join(\"\\\"\"+_1ef+\"\\\"\");"+
			
									"_1e4[0] = _1fc;"+
									"_1e4[len-1] = _1fd;"+
								"}else{"+
									"_1f6 = \"<array><![CDATA[[\"+_1e4+\"]]]></array>\";"+
								"}"+
							"}else{"+
								"var data=(_1e4.length===1) ? (\"\\\"\"+_1e4[0]+\"\\\"\") : \"\";"+
								"_1f6 = \"<array><![CDATA[[\"+data+\"]]]></array>\";"+
							"}"+
						"}else{"+
							"_1f6=\"<array><![CDATA[[ ]]]></array>\";"+
						"}"+
						"if(_1e5.showConfirm === true){"+
							"this.excelOptions=_1e5;"+
							"this.excelInfoArr=_1e6;"+
							"this.excelFinalStr=_1f6;"+
							"this.checkUpload();"+							
						"}else{"+
							"if(_1e5.multiexcel==false){"+
								"this.sendExcelData(_1e5,_1e6,_1f6);"+
							"}else{"+
								"var hash=this.sendExcelData(_1e5,_1e6,_1f6);"+
								"return hash;"+
							"}"+
						"}"+
					"}"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype.getRowStyleClassName=function(_200){"+ 
				"try{"+ 
					"var _201=this.filteredRowIndexArr[_200];"+
					"if(_201==null)"+
					"{"+
						"return null;"+
					"}"+
					"else"+
					"{"+
						"if(typeof _201 != \"number\")"+
						"{"+
							"_201=_201.type+\"_\"+_201.groupId;"+
						"}"+
					"}"+ 
					"return this.rowStyleArr[_201];"+ 
				"}catch(e){"+
					"$l(\"getRowStyleClassName :\"+e.message);"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+ 
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype.setRowStyleClassName=function(_202,_203){"+ 
				"try{"+ 
					"var _204=this.filteredRowIndexArr[_202];"+
					"if(_204==null)"+
					"{"+
						"return;"+
					"}"+
					"else"+
					"{"+
						"if(typeof _204 != \"number\")"+
						"{"+
							"_204=_204.type+\"_\"+_204.groupId;"+
						"}"+
					"}"+ 
					"this.rowStyleArr[_204]=_203;"+ 
				"}catch(e){"+
					"$l(\"setRowStyleClassName :\"+e.message);"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+ 
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype.getCellStyleClassName=function(_205,_206){"+ 
				"try{"+ 
					"_206=this.getColumnIndex(_206);"+
					"var _207=this.filteredRowIndexArr[_205];"+
					"if(_207==null)"+
					"{"+
						"return null;"+
					"}"+
					"else"+
					"{"+
						"if(typeof _207 == \"number\")"+
						"{"+
							"return this.cellStyleArr[_207*this.oneRowDataLength+_206];"+
						"}"+
						"else"+
						"{"+
							"return this.cellStyleArr[_207.type+\"_\"+_207.groupId+\"_\"+_206];"+	// 그룹 행은 키 문자열로 저장됨.
						"}"+
					"}"+ 
				"}catch(e){"+
					"$l(\"getCellStyleClassName :\"+e.message);"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+ 
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype.setCellStyleClassName=function(_208,_209,_20a){"+ 
				"try{"+ 
					"_209=this.getColumnIndex(_209);"+
					"var _20b=this.filteredRowIndexArr[_208];"+
					"if(_20b==null)"+
					"{"+
						"return;"+
					"}"+
					"else"+
					"{"+
						"if(typeof _20b == \"number\")"+
						"{"+
							"this.cellStyleArr[_20b*this.oneRowDataLength+_209]=_20a;"+
						"}"+
						"else"+
						"{"+
							"this.cellStyleArr[_20b.type+\"_\"+_20b.groupId+\"_\"+_209]=_20a;"+
						"}"+
					"}"+ 
				"}catch(e){"+
					"$l(\"setCellStyleClassName :\"+e.message);"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+ 
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype.refreshColumnItemset=function(_20c){"+
				"try{"+
					"var _20d=this.getCellInfo(_20c);"+
					"_20d.resetMatchInfo=true;"+
					"if(_20d.options.embeddedInput){"+
						"_20c=this.getColumnIndex(_20d.options.col_id);"+
						"for(var i=0;i<this.drawedRowLength;i++){"+
							"var td=this.data_td_list[_20c+i*this.oneRowDataLength];"+
							"if(td){"+
								"var _210=this.dom[td.getAttribute(\"id\")+\"_select\"];"+
								"if(_210){"+
									"_210.refreshItemset();"+
								"}"+
							"}"+
						"}"+
					"}else{"+
						"if(_20d.options.inputType==\"select\"){"+
							"if(_20d.hasRef){"+
								"_20d.refHash=[];"+
							"}"+
							"if(_20d.select){"+
								"_20d.select.refreshItemset();"+
							"}"+
						"}else{"+
							"if(_20d.options.inputType==\"checkcombobox\"){"+
								"_20d.refreshItemArr();"+
								"if(_20d.checkcombobox){}"+
							"}"+
						"}"+
					"}"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype.refreshRadioGroup=function(_211){"+
				"try{"+
					"var _212={};"+											// groupValue별 라디오 컬럼.
					"var _213=[];"+
					"for(var i=0;i<this.oneRowDataLength;i++){"+
						"var _215=this.getCellInfo(i);"+
						"if(_215.options.inputType==\"radio\"&&_215.options.groupName==_211){"+
							"if(_215.options.groupRef){"+
								"_215.options.groupValue=RenvaNix.ModelUtil.getInstanceValue(_215.options.groupRef);"+
							"}"+
							"_212[_215.options.groupValue]=_215;"+
							"_213.push(_215);"+
						"}"+
					"}"+
					"if(_213.length==0){return;}"+
					"var len=this.getDataLength();"+
					"for(var i=0;i<len;i++){"+
						"var _217=this.getCellData(i,_211);"+
						"var _218=_212[_217];"+
						"if(_218){"+
							"this.setCellData(i,_218.id,_218.options.trueValue);"+
						"}else{"+
							"for(var j=0;j<_213.length;j++){"+
								"var _215=_213[j];"+
								"this.setCellData(i,_215.id,_215.options.defaultValue);"+
							"}"+
							"var _21a=this.getCellInfo(_211);"+
							"if(_21a){"+
								"this.setCellData(i,_211,_21a.options.defaultValue);"+
							"}"+
						"}"+
					"}"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype.resetRadioGroup=function(_21b,_21c){"+
				"return this._resetRadioGroup.call(this,_21b,_21c,true);};"+
			
			"RenvaNix.uiplugin.dataController.prototype._resetRadioGroup=function(_21d,_21e,_21f){"+
				"try{"+
					"var _220=[];"+
					"for(var i=0;i<this.oneRowDataLength;i++){"+
						"var _222=this.getCellInfo(i);"+
						"if(_222.options.inputType==\"radio\"&&_222.options.groupName==_21e){"+
							"_220.push(_222);"+
						"}"+
					"}"+
					"if(_220.length==0){return;}"+
					"if(typeof _21d==\"number\"){"+						// 행 번호가 없으면 전체 행을 초기화.
						"var _223=_21d;"+
						"var end=_21d+1;"+
					"}else{"+
						"var _223=0;"+
						"var end=this.getDataLength();"+
					"}"+
					"for(var i=_223;i<end;i++){"+
						"for(var j=0;j<_220.length;j++){"+
							"var _222=_220[j];"+
							"this.setCellData(i,_222.id,_222.options.defaultValue);"+
						"}"+
						"if(_21f){"+
							"var _226=this.getCellInfo(_21e);"+
							"if(_226){"+
								"this.setCellData(i,_21e,_226.options.defaultValue);"+
							"}"+
						"}"+
					"}"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype.editEndBeforeGetData=function(){"+
				"if(this.editedCell&&this.rollbackCommitFlag&&this.options.rollbackCommit==true){"+
					"this.rollbackCommitFlag=false;"+
					"this.editedCell.handleEndEdit();"+
					"this.rollbackCommitFlag=true;"+
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype.getExtraDataObj=function(_227,_228,_229){"+
				"var data=this.extraData;"+
				"if(_227==\"grid\"){"+
					"return data.grid;"+
				"}else{"+
					"if(_227==\"row\"){"+
						"if(!data.row[_228]){data.row[_228]={};}"+
						"return data.row[_228];"+
					"}else{"+
						"if(_227==\"col\"){"+
							"if(!data.col[_228]){data.col[_228]={};}"+
							"return data.col[_228];"+
						"}else{"+
							"if(_227==\"cell\"){"+
								"if(!data.cell[_228]){data.cell[_228]=[];}"+
								"if(!data.cell[_228][_229]){data.cell[_228][_229]={};}"+
								"return data.cell[_228][_229];"+
							"}"+
						"}"+
					"}"+
				"}"+
				"return null;};"+
			
			"RenvaNix.uiplugin.dataController.prototype._rangeSort=function(_22b,_22c,_22d){"+
				"try{"+
					"_22b=_22b||[];"+
					"_22c=_22c||[];"+
					"_22d=_22d||[];"+
					"var _22e={};"+
					"_22e.sortIndexArr=_22c;"+
					"_22e.sortOrderArr=_22d;"+
					"_22e.sortFuncArr=[];"+
					"_22e.dataTypeArr=[];"+
					"for(var i=0;i<_22c.length;i++){"+
						"var _230=this.getCellInfo(_22c[i]).options.dataType;"+
						"_22e.dataTypeArr.push(_230);"+
					"}"+
					"var _231=this._rangeSortExecute(this.dataArr,_22b.length,this.getColumnCount(),_22b,_22e);"+
					"return _231;"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"+
			
			"RenvaNix.uiplugin.dataController.prototype._rangeSortExecute=function(_232,_233,_234,_235,_236){"+
				"try{"+
					"var _237=_235.slice(0);"+
					"var func=function(_239,_23a){"+							// 데이터 타입과 정렬 방향에 맞는 비교 함수를 만듦.
						"return function(a,b){"+
							"if(_239==\"number\"){"+
								"a=Number(a);"+
								"b=Number(b);"+
							"}else{"+
								"a=a||\"\";"+
								"b=b||\"\";"+
							"}"+
							"if(a>b){"+
								"return 1*_23a;"+
							"}else{"+
								"if(a<b){"+
									"return -1*_23a;"+
								"}else{"+
									"return 0;"+
								"}"+
							"}"+
						"};"+
					"};"+
					"for(var i=0;i<_236.sortIndexArr.length;i++){"+
						"if(!_236.sortFuncArr[i]){"+
							"_236.sortFuncArr[i]=func(_236.dataTypeArr[i],_236.sortOrderArr[i]);"+
						"}"+
					"}"+
					"_237.sort(function(lhs,rhs){"+
						"for(var i=0;i<_236.sortIndexArr.length;i++){"+
							"var _241=_236.sortFuncArr[i](_232[lhs*_234+_236.sortIndexArr[i]],_232[rhs*_234+_236.sortIndexArr[i]],lhs,rhs);"+
							"if(_241!=0){"+
								"return _241;"+
							"}"+
						"}"+
						"return 0;"+
					"});"+
					"return _237;"+
				"}catch(e){"+
					"RenvaNix.exception.printStackTrace(e,null,this);"+
				"}};"
	};
}
