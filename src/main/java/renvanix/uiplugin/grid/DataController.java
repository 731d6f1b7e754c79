package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

/**
 * This class carries the grid data controller as JavaScript text in the public field source1, not
 * as Java logic. Editing the script means editing Java string literals, so the escaping rules,
 * element boundaries and element order described on source1 all apply. The field is a public,
 * non-final array, so any code holding an instance can replace or change its elements after
 * construction. Anything that reads the script from this field gets whatever the array holds at
 * the time it reads it.
 */
public class DataController implements UipluginInterface{
	
	public String[] source1={"RenvaNix.uiplugin.dataController=function(_1){[\"RenvaNix.uiplugin.dataController\"];};"
			+"RenvaNix.uiplugin.dataController.prototype._getData=function(_2,_3){[\"RenvaNix.uiplugin.dataController.prototype._getData\"];"
			+"this.editEndBeforeGetData();"
			+"var _4=this.cellInfoHash[this.tdIdList[_3]];"
			+"if(_4.options.inputType==\"expression\"){"
			+"return _4.getExpressionValue(_2);"
			+"}"
			+"var _5=this.dataArr[_2*this.getColumnCount()+_3];"
			+"if(_5==null){"
			+"_5=\"\";"
			+"}"
			+"return _5;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getCellDisplayData=function(_6,_7){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getCellDisplayData\"];"
			+"var _8=this.filteredRowIndexArr[_6];"
			+"return this._getDisplayData(_8,_7);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._getDisplayData=function(_9,_a){"
			+"this.editEndBeforeGetData();"
			+"_a=this.getColumnIndex(_a);"
			+"var _b=this.cellInfoHash[this.tdIdList[_a]];"
			+"var _c=this.dataArr[_9*this.getColumnCount()+_a];"
			+"if(_b.useCustomFormatter&&this.options.keepBeforeDisplayData!=true){"
			+"var _d=_b.getEscape()===\"true\"?_b.getDisplayData(RenvaNix.xml._encode(_c+\"\")):_b.getDisplayData(_c);"
			+"var _e=RenvaNix.util.getGlobalFunction(_b.options.customFormatter);"
			+"_c=_e.call(this,_c,_d,_9,_a);"
			+"}else{"
			+"_c=_b.getDisplayData(_c,_9);"
			+"}"
			+"if(_c==null){"
			+"_c=\"\";"
			+"}"
			+"return _c;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._setData=function(_f,_10,_11){"
			+"this.dataArr[_f*this.getColumnCount()+_10]=_11;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getTotalRow=function(){"
			+"var _12=this.dataArr.length/this.oneRowDataLength;"
			+"return _12;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getTotalCol=function(){"
			+"var _13=this.oneRowDataLength;"
			+"return _13;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.setGridData=function(arr,_15){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.setGridData\"];"
			+"var _16=arr.length/this.oneRowDataLength;"
			+"for(var j=0;j<this.oneRowDataLength;j++){"
			+"var _18=this.getCellInfo(this.tdIdList[j]);"
			+"if(_18.options.inputType==\"radio\"&&_18.options.groupName){"
			+"var _19=_18.options.trueValue;"
			+"var _1a=_18.options.falseValue;"
			+"switch(_18.options.valueType){"
			+"case \"binary\":",
			"_19=\"1\";_1a=\"0\";break;"
			+"case \"boolean\":_19=\"true\";_1a=\"false\";break;"
			+"case \"other\":break;"
			+"}"
			+"for(var i=0;i<_16;i++){"
			+"if(this.cellInfoHash[_18.options.groupName]){"
			+"var _1c=arr[i*this.oneRowDataLength+this.bodyIdColIndexMap[_18.options.groupName]];"
			+"if(_1c==_18.options.groupValue){"
			+"arr[i*this.oneRowDataLength+j]=_19;"
			+"}else{"
			+"arr[i*this.oneRowDataLength+j]=_1a;"
			+"}"
			+"}"
			+"}"
			+"}"
			+"}"
			+"_15=_15||false;"
			+"var _1d=this.getTotalRow();"
			+"if(_15){"
			+"this.dataArr=this.dataArr.concat(arr);"
			+"}else{"
			+"this.dataArr=arr;"
			+"this.rowStyleArr=[];"
			+"this.cellStyleArr=[];"
			+"this.rowReadOnlyArr=[];"
			+"this.cellReadOnlyArr=[];"
			+"this.rowDisabledArr=[];"
			+"this.cellDisabledArr=[];"
			+"this.filteredRowIndexArr=[];"
			+"this.extraData={grid:{},row:[],col:[],cell:[]};"
			+"_1d=0;"
			+"}"
			+"this.beforeDataLength=-1;"
			+"if(_15){"
			+"this.originalDataArr=this.originalDataArr.concat(arr);"
			+"}else{"
			+"this.originalDataArr=[];"
			+"this.originalDataArr=this.dataArr.slice(0);"
			+"}"
			+"var _1e=arr.length/this.oneRowDataLength;"
			+"for(var i=0;i<_1e;i++){"
			+"this.filteredRowIndexArr.push(i+_1d);"
			+"}"
			+"if(this.isDrillDown==true){"
			+"this.setCellInfo();"
			+"this.initDrilldown();"
			+"}"
			+"this.initRowStatus(_1d);"
			+"this.initStyleArr(_1d);"
			+"if(this.dataFilter.useFilter()){"
			+"var _1f=this.getTotalCol();"
			+"this.dataFilter.executeAllFilter(this.dataArr,this.getTotalRow(),_1f);"
			+"}"
			+"if(this.loadFlag==false&&_15){"
			+"this.loadFlag=false;"
			+"}else{"
			+"this.loadFlag=true;"
			+"}"
			+"this.lastTopRowIndex=null;"
			+"this.notifyDataChanged(_15?{append:true,keepTop:true}:{});"
			+"this.loadFlag=true;"
			+"if(this.getDataLength()==0){"
			+"this.removeFocusedCell();"
			+"}"
			+"this.setScrollYHeight();"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.initDrilldown=function(_20){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.initDrilldown\"];"
			+"try{"
			+"var _20={showDepth:this.showDepth,depthColumn:this.depthColumn};"
			+"if(typeof _20.depthColumn==\"string\"){"
			+"_20.depthColumn=this.bodyIdColIndexMap[_20.depthColumn];"
			+"}"
			+"this.drilldown.initialize(this,_20);"
			+"}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getRealRowIndex=function(_21){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getRealRowIndex\"];"
			+"if(this.filteredRowInde",
			"xArr[_21]==null){"
			+"return _21;"
			+"}"
			+"return this.filteredRowIndexArr[_21];"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getDisplayRowIndex=function(_22){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDisplayRowIndex\"];"
			+"var _23=_22;"
			+"if(this.dataFilter.useFilter()){"
			+"_23=this.dataFilter.getDisplayRowIndex(_22);"
			+"}"
			+"if(this.isDrillDown){"
			+"_23=this.drilldown.getDisplayRowIndex(_22);"
			+"}"
			+"return _23;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.setCellData=function(_24,_25,_26){"
			+"this._setCellData.call(this,_24,_25,_26);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._setCellData=function(_27,_28,_29,_2a){"
			+"[\"RenvaNix.uiplugin.dataController.prototype._setCellData\"];"
			+"if(_29===null||_29===undefined){"
			+"_29=\"\";"
			+"}"
			+"if(this.editedCell!=null){"
			+"this.editedCell.handleCancelEdit();"
			+"}"
			+"var _2b=this.getTotalRow();"
			+"var _2c=this.getTotalCol();"
			+"var _2d=this.filteredRowIndexArr[_27];"
			+"var _2e=\"\";"
			+"_28=this.getColumnIndex(_28);"
			+"if(this.isDrillDown&&this.options.drilldownRealRowIndex){"
			+"_2d=_27;"
			+"_27=this.drilldown.getDisplayRowIndex(_27);"
			+"_2e=this.getCellData(_2d,_28,\"3\");"
			+"}else{"
			+"if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c){"
			+"_2e=this.getCellData(_27,_28);"
			+"}"
			+"}"
			+"if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c){"
			+"var _2f=this.cellInfoHash[this.tdIdList[_28]];"
			+"var _30=_2f.options.inputType||\"text\";"
			+"if((_30==\"text\"||_30==\"textImage\"||_30==\"drilldown\")&&_2f.options.applyFormat==\"all\"&&!_2f.options.embeddedInput){"
			+"var _31=this.getInput(_2f);"
			+"_2e=_2f.formatter.format(_2e);"
			+"_2e=_31.validator.validateString(_2e);"
			+"}"
			+"var _32=_29.toString().replace(/\\r(\\n)?/,\"\\n\");"
			+"var _33=_2e.toString().replace(/\\r(\\n)?/,\"\\n\");"
			+"if(_32!==_33){"
			+"this._setData(_2d,_28,_29);"
			+"if(!_2f.options.ignoreStatus){"
			+"this._updateRowStatus(_2d);"
			+"}"
			+"if(!_2a){"
			+"this.notifyCellChanged(_27,_28);"
			+"}"
			+"RenvaNix.event.fireEvent(this,\"onchange\",_27,_28,_29,_2e);"
			+"if(_2f.options.inputType==\"radio\"&&_2f.options.groupName&&_2f.options.trueValue==_29){"
			+"_2f.resetOthers(_27);"
			+"if(this.radioGroupRepChk[_2f.options.groupName]){"
			+"this.setCellData(_27,_2f.options.groupName,_2f.options.groupValue);"
			+"}"
			+"}"
			+"if(this.radioGroupRepChk[_2f.options.id]){"
			+"var _34=this.",
			"getColumnCount();"
			+"for(var _35=0;_35<_34;_35++){"
			+"var _36=this.cellInfoHash[this.tdIdList[_35]];"
			+"if(_36.options.inputType==\"radio\"&&_36.options.groupName==_2f.options.id&&_36.options.groupValue==_29){"
			+"var _37=_27-this.rowIndex;"
			+"this.setCellData(_27,_35,_36.options.trueValue);"
			+"break;"
			+"}"
			+"}"
			+"if(_35==_34){"
			+"this._resetRadioGroup(_27,_2f.id,false);"
			+"}"
			+"}"
			+"if(this.isDrillDown){"
			+"if(this.drilldown.options.depthColumn==_28){"
			+"this.notifyDataChanged({keepTop:true});"
			+"if(this.getDataLength()==0){"
			+"this.removeFocusedCell();"
			+"}"
			+"this.setScrollYHeight();"
			+"}else{"
			+"if(_2f.options.inputType==\"checkbox\"&&_2f.options.setRecursive){"
			+"var _38=this.drilldown.getChildRowArr(_27,true);"
			+"for(var i=0;i<_38.length;i++){"
			+"if(this._getData(_38[i],_28)!=_29){"
			+"this._setCellData(_38[i],_28,_29);"
			+"}"
			+"}"
			+"}"
			+"}"
			+"}"
			+"}else{"
			+"if(this.editedCell!=null&&!_2a){"
			+"this.notifyCellChanged(_27,_28);"
			+"}"
			+"}"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getCellData=function(_3a,_3b,_3c){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getCellData\"];"
			+"_3c=(_3c==null||typeof _3c==\"undefined\")?\"0\":_3c+\"\";"
			+"if(_3c==\"2\"){"
			+"return this.getCellDisplayData(_3a,_3b);"
			+"}else{"
			+"_3b=this.getColumnIndex(_3b);"
			+"if(_3c!=\"3\"&&this.filteredRowIndexArr[_3a]!=null){"
			+"_3a=this.filteredRowIndexArr[_3a];"
			+"}"
			+"return this._getData(_3a,_3b);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getOriginalCellData=function(_3d,_3e,_3f){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getOriginalCellData\"];"
			+"_3e=this.getColumnIndex(_3e);"
			+"_3f=(_3f==null||typeof _3f==\"undefined\")?\"0\":_3f+\"\";"
			+"if(_3f==\"2\"){"
			+"this.editEndBeforeGetData();"
			+"_3e=this.getColumnIndex(_3e);"
			+"var _40=this.getCellInfo(_3e);"
			+"var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];"
			+"_41=_40.getDisplayData(_41,_3d);"
			+"if(_41==null){"
			+"_41=\"\";"
			+"}"
			+"return _41;"
			+"}else{"
			+"this.editEndBeforeGetData();"
			+"var _40=this.getCellInfo(_3e);"
			+"if(_40.options.inputType==\"expression\"){"
			+"return _40.getExpressionValue(_3d);"
			+"}"
			+"var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];"
			+"if(RenvaNix.util.isNull(_41)){"
			+"_41=\"\";"
			+"}"
			+"return _41;"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.toggle=function(_42){"
			+"[\"RenvaNix.uip",
			"lugin.dataController.prototype.toggle\"];"
			+"_42=parseInt(_42);"
			+"this.drilldown.toggle(_42);"
			+"this.setScrollYHeight();"
			+"this.notifyRowChanged(_42);"
			+"if(this.options.autoFit){this.autoFitFunc();}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getParentRowIndex=function(_43){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getParentRowIndex\"];"
			+"_43=parseInt(_43);"
			+"return this.drilldown.getParentRowIndex(_43);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getChildrenRowIndexArray=function(_44){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getChildrenRowIndexArray\"];"
			+"_44=parseInt(_44);"
			+"return this.drilldown.getChildrenRowArr(_44);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getOpenStatus=function(_45){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getOpenStatus\"];"
			+"_45=parseInt(_45);"
			+"return this.drilldown.isOpen(_45);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getDataLength=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDataLength\"];"
			+"return this.filteredRowIndexArr.length;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.insertRow=function(_46){"
			+"var _47=this.getDataLength();"
			+"var _48=this.getTotalRow();"
			+"if(isNaN(parseInt(_46))){"
			+"_46=_47;"
			+"}"
			+"var _49=_46;"
			+"if(this.dataFilter.useFilter()||_49>_48){"
			+"_49=_48;"
			+"}"
			+"if(!this.isDrillDown&&_46>_47){"
			+"_46=_47;"
			+"}"
			+"var _4a=false;"
			+"var _4b=[];"
			+"if(this.isDrillDown){"
			+"var _4c=this.drilldown.getParentRowIndex(_46);"
			+"while(_4c>-1){"
			+"if(!this.drilldown.isOpen(_4c)){"
			+"_4a=true;"
			+"_4b.push(_4c);"
			+"}"
			+"_4c=this.drilldown.getParentRowIndex(_4c);"
			+"}"
			+"if(_4a){"
			+"for(var i=_4b.length-1;i>=0;i--){"
			+"if(!this.drilldown.isOpen(_4b[i])){"
			+"var _4e=this.drilldown.getDisplayRowIndex(_4b[i]);"
			+"this.toggle(_4e);"
			+"}"
			+"}"
			+"}"
			+"}"
			+"var _4f=this.getTotalCol();"
			+"var _50=[_49*_4f,0];"
			+"var _51=[_49*_4f,0];"
			+"for(var i=0;i<_4f;i++){"
			+"var _52=this.getCellInfo(i).options.defaultValue;"
			+"_50.push(_52);"
			+"_51.push(null);"
			+"}"
			+"[].splice.apply(this.dataArr,_50);"
			+"[].splice.apply(this.originalDataArr,_50);"
			+"[].splice.apply(this.cellStyleArr,_51);"
			+"[].splice.apply(this.cellReadOnlyArr,_51);"
			+"[].splice.apply(this.cellDisabledArr,_51);"
			+"this.extraData.row.splice(_49,0,null);"
			+"this.extraD",
			"ata.cell.splice(_49,0,null);"
			+"this._createRowStatus(_49);"
			+"if(this.isDrillDown){"
			+"var _53=this.getTotalCol()*_49;"
			+"this.dataArr[_53+this.drilldown.options.depthColumn]=this.drilldown.newRowDepth;"
			+"this.drilldown.statusArr.splice(_49,0,true);"
			+"var _54=this.drilldown.getDisplayRowIndex(_49);"
			+"this.filteredRowIndexArr.splice(_54,0,_49);"
			+"var _55=false;"
			+"for(var i=0;i<this.filteredRowIndexArr.length;i++){"
			+"if(this.filteredRowIndexArr[i]>=_49){"
			+"if(!_55&&this.filteredRowIndexArr[i]==_49){_55=true;"
			+"continue;"
			+"}"
			+"this.filteredRowIndexArr[i]++;"
			+"}"
			+"}"
			+"_46=_49;"
			+"}else{"
			+"for(var i=0;i<this.filteredRowIndexArr.length;i++){"
			+"if(this.filteredRowIndexArr[i]>=_49){"
			+"this.filteredRowIndexArr[i]++;"
			+"}"
			+"}"
			+"this.filteredRowIndexArr.splice(_46,0,_49);"
			+"}"
			+"this.notifyRowInserted(_46);"
			+"this.notifyStatusChanged({\"rowIndex\":[_46]});"
			+"WebSquare.event.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_46,\"newRowStatus\":\"C\",\"oldRowStatus\":\"\"}]);"
			+"return _46;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.removeRow=function(_56,_57){"
			+"this.removed=true;"
			+"if(_56==null){"
			+"_56=this.getTotalRow()-1;"
			+"}"
			+"_56=parseInt(_56);"
			+"if(this.isDrillDown&&this.options.drilldownRealRowIndex){"
			+"var _58=false;"
			+"var _59=[];"
			+"var _5a=this.drilldown.getParentRowIndex(_56);"
			+"while(_5a>-1){"
			+"if(!this.drilldown.isOpen(_5a)){"
			+"_58=true;"
			+"_59.push(_5a);"
			+"}"
			+"_5a=this.drilldown.getParentRowIndex(_5a);"
			+"}"
			+"if(_58){"
			+"for(var i=_59.length-1;i>=0;i--){"
			+"if(!this.drilldown.isOpen(_59[i])){"
			+"var _5c=this.drilldown.getDisplayRowIndex(_59[i]);"
			+"this.toggle(_5c);"
			+"}"
			+"}"
			+"}"
			+"_56=this.drilldown.getDisplayRowIndex(_56);"
			+"}"
			+"if(typeof _57==\"undefined\"){"
			+"_57=true;"
			+"}else{notyfy=RenvaNix.util.getBoolean(_57);"
			+"}"
			+"var _5d=this.filteredRowIndexArr[_56];"
			+"var _5e=this.getTotalCol();"
			+"if(_5d==null||_5d>=this.getTotalRow()){"
			+"return;"
			+"}"
			+"var _5f=this.dataArr.splice(_5d*_5e,_5e);"
			+"this.originalDataArr.splice(_5d*_5e,_5e);"
			+"this.cellStyleArr.splice(_5d*_5e,_5e);"
			+"this.cellReadOnlyArr.splice(_5d*_5e,_5e);"
			+"this.cellDisabledArr.splice(_5d*_5e,_5e);"
			+"this.extraData.row.splice(_5d,1);"
			+"this.extraData.cell.splice(_5d,1);"
			+"this.filteredRowIndexArr.splice(_56,1);"
			+"for(var i=0;i<this.filteredRow",
			"IndexArr.length;i++){"
			+"if(this.filteredRowIndexArr[i]>=_5d){"
			+"this.filteredRowIndexArr[i]--;"
			+"}"
			+"}"
			+"if(this.isDrillDown){"
			+"this.drilldown.statusArr.splice(_5d,1);"
			+"}"
			+"this.removeRowFocus(this.getDataLength());"
			+"var _60=this.removeRowStatus(_5d);"
			+"if(_57){"
			+"this.notifyRowChanged(_56);"
			+"}"
			+"if(this.getDataLength()==0){"
			+"this.removeFocusedCell();"
			+"}"
			+"this.setScrollYHeight();"
			+"this.notifyStatusChanged({\"rowindex\":[_56]});"
			+"WebSquare.event.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_56,\"newRowStatus\":\"\",\"oldRowStatus\":_60}]);"
			+"return _5f;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.rowMoveUp=function(_61){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.rowMoveUp\"];"
			+"if(_61>=this.getDataLength()){"
			+"_61=this.getDataLength()-1;"
			+"}"
			+"if(_61<=0){"
			+"return;"
			+"}else{"
			+"var _62=this.filteredRowIndexArr[_61-1];"
			+"var _63=this.filteredRowIndexArr[_61];"
			+"var len=this.oneRowDataLength;"
			+"var _65;"
			+"for(var i=0;i<len;i++){"
			+"_65=this.dataArr[len*_62+i];"
			+"this.dataArr[len*_62+i]=this.dataArr[len*_63+i];"
			+"this.dataArr[len*_63+i]=_65;"
			+"_65=this.originalDataArr[len*_62+i];"
			+"this.originalDataArr[len*_62+i]=this.originalDataArr[len*_63+i];"
			+"this.originalDataArr[len*_63+i]=_65;"
			+"}"
			+"_65=this.extraData.row[_62];"
			+"this.extraData.row[_62]=this.extraData.row[_63];"
			+"this.extraData.row[_63]=_65;"
			+"_65=this.extraData.cell[_62];"
			+"this.extraData.cell[_62]=this.extraData.cell[_63];"
			+"this.extraData.cell[_63]=_65;"
			+"var _67=this.getRowStatus(_61-1);"
			+"var _68=this.getRowStatus(_61);"
			+"this._setRowStatus(_62,_68);"
			+"this._setRowStatus(_63,_67);"
			+"var _69=this.getFocusedRowIndex();"
			+"if(_69==_61){"
			+"this.setFocusedCell(_61-1,this.getFocusedColumnIndex());"
			+"}"
			+"this.notifyRowChanged(_61-1);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.rowMoveDown=function(_6a){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.rowMoveUp\"];"
			+"if(_6a<0){"
			+"_6a=0;"
			+"}"
			+"if(_6a>=this.getDataLength()-1){"
			+"return;"
			+"}else{"
			+"var _6b=this.filteredRowIndexArr[_6a+1];"
			+"var _6c=this.filteredRowIndexArr[_6a];"
			+"var len=this.oneRowDataLength;"
			+"var _6e;"
			+"for(var i=0;i<len;i++){"
			+"_6e=this.dataArr[len*_6b+i];"
			+"this.dataArr[len*_6b+i]=this.dataArr[len*_6c+i];"
			+"this.dataArr[len*_6c+i]=_6e;"
			+"_6e=",
			"this.originalDataArr[len*_6b+i];"
			+"this.originalDataArr[len*_6b+i]=this.originalDataArr[len*_6c+i];"
			+"this.originalDataArr[len*_6c+i]=_6e;"
			+"}"
			+"_6e=this.extraData.row[_6b];"
			+"this.extraData.row[_6b]=this.extraData.row[_6c];"
			+"this.extraData.row[_6c]=_6e;"
			+"_6e=this.extraData.cell[_6b];"
			+"this.extraData.cell[_6b]=this.extraData.cell[_6c];"
			+"this.extraData.cell[_6c]=_6e;"
			+"var _70=this.getRowStatus(_6a+1);"
			+"var _71=this.getRowStatus(_6a);"
			+"this._setRowStatus(_6b,_71);"
			+"this._setRowStatus(_6c,_70);"
			+"var _72=this.getFocusedRowIndex();"
			+"if(_72==_6a){"
			+"this.setFocusedCell(_6a+1,this.getFocusedColumnIndex());"
			+"}"
			+"this.notifyRowChanged(_6a);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.focusedRowMoveUp=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.focusedRowMoveUp\"];"
			+"var _73=this.getFocusedRowIndex();"
			+"this.rowMoveUp(_73);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.focusedRowMoveDown=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.focusedRowMoveUp\"];"
			+"var _74=this.getFocusedRowIndex();"
			+"this.rowMoveDown(_74);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.removeRows=function(_75){"
			+"this.removed=true;"
			+"var _76=this.getTotalCol();"
			+"function compare(a,b){"
			+"if(parseInt(a)<parseInt(b)){"
			+"return 1;"
			+"}"
			+"return -1;"
			+"}"
			+"_75=_75.sort(compare);"
			+"var _79=[];"
			+"for(var i=0;i<_75.length;i++){"
			+"var _7b=this.removeRow(_75[i],false);"
			+"_79.push(_7b);"
			+"}"
			+"this.notifyRowChanged(_75[_75.length-1]);"
			+"return _79;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.removeAll=function(){"
			+"this.removed=true;"
			+"this.loadFlag=true;"
			+"var _7c=this.dataArr.slice(0);"
			+"this.dataArr=[];"
			+"this.originalDataArr=[];"
			+"this.rowStyleArr=[];"
			+"this.rowReadOnlyArr=[];"
			+"this.rowDisabledArr=[];"
			+"this.cellStyleArr=[];"
			+"this.cellReadOnlyArr=[];"
			+"this.cellDisabledArr=[];"
			+"this.filteredRowIndexArr=[];"
			+"this.extraData={grid:{},row:[],col:[],cell:[]};"
			+"this.initRowStatus(0);"
			+"this.removeFocusedCell();"
			+"for(var i=0;i<this.drawedRowLength;i++){"
			+"this._setRowDisplay(i,\"none\");"
			+"}"
			+"this.lastDisplayedRow=-1;"
			+"this.subtotalHidden();"
			+"this.rowIndex=-1;"
			+"this.maxRowLength=0;"
			+"this.displayNoResultMessage();"
			+"this.drawFooter();"
			+"this.drawHeader();"
			+"if(this",
			".getDataLength()==0){"
			+"this.removeFocusedCell();"
			+"}"
			+"this.setScrollYHeight();"
			+"return _7c;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.removeRange=function(_7e,_7f){"
			+"this.removed=true;"
			+"var _80=this.getTotalCol();"
			+"var _81=[];"
			+"for(var row=_7f;row>=_7e;row--){"
			+"var _83=this.removeRow(row,false);"
			+"_81.push(_83);"
			+"}"
			+"this.notifyRowChanged(_7e);"
			+"return _81;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.initRowStatus=function(_84){"
			+"if(_84==null||typeof _84==\"undefined\"){"
			+"_84=0;"
			+"}"
			+"if(_84==0){"
			+"this.rowStatusArr=[];"
			+"}"
			+"var _85=this.getTotalRow();"
			+"for(var i=_84;i<_85;i++){"
			+"this.rowStatusArr.push(\"R\");"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.initStyleArr=function(_87){"
			+"if(_87<=0){"
			+"this.rowStyleArr=[];"
			+"this.rowReadOnlyArr=[];"
			+"this.rowDisabledArr=[];"
			+"}"
			+"var _88=this.getTotalRow();"
			+"var len=_88*this.oneRowDataLength;"
			+"if(_87<=0){"
			+"this.rowStyleArr=new Array(_88);"
			+"this.rowReadOnlyArr=new Array(_88);"
			+"this.rowDisabledArr=new Array(_88);"
			+"this.cellStyleArr=new Array(len);"
			+"this.cellReadOnlyArr=new Array(len);"
			+"this.cellDisabledArr=new Array(len);"
			+"}else{"
			+"[].push.apply(this.rowStyleArr,new Array(_88-this.rowStyleArr.length));"
			+"[].push.apply(this.rowReadOnlyArr,new Array(_88-this.rowReadOnlyArr.length));"
			+"[].push.apply(this.rowDisabledArr,new Array(_88-this.rowDisabledArr.length));"
			+"[].push.apply(this.cellStyleArr,new Array(len-this.cellStyleArr.length));"
			+"[].push.apply(this.cellReadOnlyArr,new Array(len-this.cellReadOnlyArr.length));"
			+"[].push.apply(this.cellDisabledArr,new Array(len-this.cellDisabledArr.length));"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._createRowStatus=function(_8a){"
			+"this.rowStatusArr=this.rowStatusArr.slice(0,_8a).concat([\"C\"]).concat(this.rowStatusArr.slice(_8a));"
			+"this.rowStyleArr=this.rowStyleArr.slice(0,_8a).concat([null]).concat(this.rowStyleArr.slice(_8a));"
			+"this.rowReadOnlyArr=this.rowReadOnlyArr.slice(0,_8a).concat([null]).concat(this.rowReadOnlyArr.slice(_8a));"
			+"this.rowDisabledArr=this.rowDisabledArr.slice(0,_8a).concat([null]).concat(this.rowDisabledArr.slice(_8a));"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.remov",
			"eRowStatus=function(_8b){"
			+"var _8c=this.rowStatusArr[_8b];"
			+"this.rowStatusArr.splice(_8b,1);"
			+"this.rowStyleArr.splice(_8b,1);"
			+"this.rowReadOnlyArr.splice(_8b,1);"
			+"this.rowDisabledArr.splice(_8b,1);"
			+"return _8c;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._setRowStatus=function(_8d,_8e){"
			+"var _8f=this.rowStatusArr[_8d];"
			+"if(_8e!=_8f){"
			+"this.rowStatusArr[_8d]=_8e;"
			+"}return _8f;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._updateRowStatus=function(_90){"
			+"var _91=this.rowStatusArr[_90];"
			+"var _92=_91;"
			+"if(_91==\"C\"||_91==\"D\"){"
			+"return;"
			+"}"
			+"var _93=false;"
			+"var _94=this.getTotalCol();"
			+"for(var col=0;col<_94;col++){"
			+"var _96=this.cellInfoHash[this.tdIdList[col]];"
			+"var _97=_96.options.inputType;"
			+"var _98=this.originalDataArr[_90*_94+col];"
			+"var _99=this._getData(_90,col);"
			+"if(_97!=\"expression\"&&this.ignoreStatusColArr[col]!=true&&_98!=_99){"
			+"if(_98!==null||_99!==\"\"){"
			+"_93=true;"
			+"break;"
			+"}"
			+"}"
			+"}"
			+"if(_91==\"R\"){"
			+"if(_93==true){"
			+"_91=\"U\";"
			+"}"
			+"}else{"
			+"if(_91==\"U\"){"
			+"if(_93==false){"
			+"_91=\"R\";"
			+"}"
			+"}}"
			+"this._setRowStatus(_90,_91);"
			+"if(_91!=_92){"
			+"var _9a=this.getDisplayRowIndex(_90);"
			+"this.notifyStatusChanged({\"rowIndex\":[_9a]});"
			+"WebSquare.event.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_9a,\"newRowStatus\":_91,\"oldRowStatus\":_92}]);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.deleteRow=function(_9b){"
			+"if(this.isDrillDown&&this.options.drilldownRealRowIndex){"
			+"_9b=this.drilldown.getDisplayRowIndex(_9b);"
			+"}"
			+"var _9c=this.filteredRowIndexArr[_9b];"
			+"this._deleteRowStatus(_9c);"
			+"this._drawRowStatus(_9b-this.rowIndex,_9b);"
			+"this.displayNoResultMessage();"
			+"if(this.hasFooter){"
			+"if(this.options.excludeDeletedRows){"
			+"this.drawFooter();"
			+"}"
			+"}"
			+"for(var i=0;i<this.getColCnt();i++){"
			+"var _9e=this.getColumnID(i);"
			+"var _9f=this.expressionAssArr[_9e];"
			+"if(_9f!=null){"
			+"for(var j=0;j<_9f.length;j++){"
			+"var _a1=this.getColumnIndex(_9f[j]);"
			+"this.drawCellData(_9b-this.rowIndex,_9b,_a1);"
			+"}"
			+"}"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._deleteRowStatus=function(_a2){"
			+"var _a3=\"\";"
			+"if(_a3==\"D\"||_a3==\"V\"){"
			+"return;"
			+"}"
			+"var _a4=this.rowStatusArr[_a2];"
			+"if(_a4==\"C\"){"
			+"_a3=\"V\";"
			+"}else{"
			+"_a3=\"D\";"
			+"}"
			+"this._setRowStatus(_a2,_a3);"
			+"if(_a3!=_a4){"
			+"var _a5=",
			"this.getDisplayRowIndex(_a2);"
			+"this.notifyStatusChanged({\"rowIndex\":[_a5]});"
			+"WebSquare.event.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_a5,\"newRowStatus\":_a3,\"oldRowStatus\":_a4}]);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.undeleteRow=function(_a6){"
			+"if(this.isDrillDown&&this.options.drilldownRealRowIndex){"
			+"_a6=this.drilldown.getDisplayRowIndex(_a6);"
			+"}"
			+"var _a7=this.filteredRowIndexArr[_a6];"
			+"this._undeleteRowStatus(_a7);"
			+"this._drawRowStatus(_a6-this.rowIndex,_a6);"
			+"this.displayNoResultMessage();"
			+"if(this.hasFooter){"
			+"if(this.options.excludeDeletedRows){"
			+"this.drawFooter();"
			+"}"
			+"}"
			+"for(var i=0;i<this.getColCnt();i++){"
			+"var _a9=this.getColumnID(i);"
			+"var _aa=this.expressionAssArr[_a9];"
			+"if(_aa!=null){"
			+"for(var j=0;j<_aa.length;j++){"
			+"var _ac=this.getColumnIndex(_aa[j]);"
			+"this.drawCellData(_a6-this.rowIndex,_a6,_ac);"
			+"}"
			+"}"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._undeleteRowStatus=function(_ad){"
			+"var _ae=this.rowStatusArr[_ad];"
			+"var _af=_ae;"
			+"if(_ae!=\"D\"&&_ae!=\"V\"){"
			+"return;"
			+"}"
			+"if(_ae==\"V\"){"
			+"_ae=\"C\";"
			+"}else{"
			+"var _b0=false;"
			+"var _b1=this.getTotalCol();"
			+"for(var col=0;col<_b1;col++){"
			+"var _b3=this.getCellInfo(col);"
			+"var _b4=_b3.options.inputType;"
			+"if(_b4!=\"expression\"&&this.ignoreStatusColArr[col]!=true&&this.originalDataArr[_ad*_b1+col]!=this._getData(_ad,col)){"
			+"_b0=true;"
			+"break;"
			+"}"
			+"}"
			+"if(_b0){"
			+"_ae=\"U\";"
			+"}else{"
			+"_ae=\"R\";"
			+"}"
			+"}"
			+"this._setRowStatus(_ad,_ae);"
			+"if(_ae!=_af){"
			+"var _b5=this.getDisplayRowIndex(_ad);"
			+"this.notifyStatusChanged({\"rowIndex\":[_b5]});"
			+"WebSquare.event.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_b5,\"newRowStatus\":_ae,\"oldRowStatus\":_af}]);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.reform=function(){"
			+"this.initRowStatus();"
			+"this.originalDataArr=this.dataArr.slice(0);"
			+"if(this.options.rowStatusVisible){"
			+"for(var i=0;i<=this.lastIndex;i++){"
			+"this._drawRowStatus(i,this.rowIndex+i);"
			+"}"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.undoRow=function(_b7){"
			+"this._undoRow(_b7);"
			+"this.notifyRowChanged(_b7);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._undoRow=function(_b8){"
			+"var _b9=this.filteredRowIndexArr[_b8];"
			+"for(var j=0;j<this.oneRowDataLeng",
			"th;j++){"
			+"this._setData(_b9,j,this.originalDataArr[_b9*this.oneRowDataLength+j]);"
			+"}"
			+"this._updateRowStatus(_b9);"
			+"this._undeleteRowStatus(_b9);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.undoAll=function(){"
			+"var _bb=this.getRowIndexByStatus(\"UDV\");"
			+"for(var i=0;i<_bb.length;i++){"
			+"var _bd=_bb[i];"
			+"this._undoRow(_bd);"
			+"}"
			+"this.notifyDataChanged();"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getRowStatusValue=function(_be){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getRowStatusValue\"];"
			+"try{"
			+"var _bf=this.filteredRowIndexArr[_be];"
			+"return this._getRowStatusValue(_bf);"
			+"}catch(e){"
			+"$l(\"dataController.getRowStatusValue :\"+e.message);"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._getRowStatusValue=function(_c0){"
			+"[\"RenvaNix.uiplugin.dataController.prototype._getRowStatusValue\"];"
			+"try{"
			+"var _c1=this.rowStatusArr[_c0];"
			+"switch(_c1){"
			+"case \"R\":return 0;break;"
			+"case \"U\":return 1;break;"
			+"case \"C\":return 2;break;"
			+"case \"D\":return 3;break;"
			+"case \"V\":return 4;break;"
			+"}"
			+"}catch(e){"
			+"$l(\"dataController.getRowStatusValue :\"+e.message);"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getRowStatus=function(_c2){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getRowStatus\"];"
			+"try{"
			+"var _c3=this.filteredRowIndexArr[_c2];"
			+"return this._getRowStatus(_c3);"
			+"}catch(e){"
			+"$l(\"dataController.getRowStatus :\"+e.message);"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._getRowStatus=function(_c4){"
			+"[\"RenvaNix.uiplugin.dataController.prototype._getRowStatus\"];"
			+"try{"
			+"return this.rowStatusArr[_c4];"
			+"}catch(e){"
			+"$l(\"dataController.getRowStatus :\"+e.message);"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.modifyAllStatus=function(_c5){"
			+"var _c6=[];"
			+"for(var i=0;i<this.rowStatusArr.length;i++){"
			+"var _c8=this._setRowStatus(i,_c5);"
			+"if(_c5!=_c8){"
			+"_c6.push({\"rowIndex\":i,\"newRowStatus\":_c5,\"oldRowStatus\":_c8});"
			+"}"
			+"this._drawRowStatus(i-this.rowIndex,i);"
			+"}"
			+"this.displayNoResultMessage();"
			+"this.notif",
			"yStatusChanged({\"rowIndex\":\"all\"});"
			+"RenvaNix.event.fireEvent(this,\"onrowstatuschange\",_c6);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.modifyRangeStatus=function(_c9,to,_cb){"
			+"var _cc=[];"
			+"var _cd=this.getDataLength()+1;"
			+"if(0<=_c9&&to<_cd){"
			+"for(var i=_c9;i<to;i++){"
			+"var _cf=this._setRowStatus(this.filteredRowIndexArr[i],_cb);"
			+"if(_cb!=_cf){"
			+"_cc.push({\"rowIndex\":i,\"newRowStatus\":_cb,\"oldRowStatus\":_cf});"
			+"}"
			+"this._drawRowStatus(i-this.rowIndex,i);"
			+"this.displayNoResultMessage();"
			+"}"
			+"}"
			+"this.notifyStatusChanged({\"startIndex\":_c9,\"endIndex\":to});"
			+"RenvaNix.event.fireEvent(this,\"onrowstatuschange\",_cc);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.modifyRowStatus=function(_d0,_d1){"
			+"if(_d0>-1&&_d0<this.getDataLength()){"
			+"var _d2=this._setRowStatus(this.filteredRowIndexArr[_d0],_d1);"
			+"this._drawRowStatus(_d0-this.rowIndex,_d0);"
			+"this.displayNoResultMessage();"
			+"if(_d1!=_d2){"
			+"this.notifyStatusChanged({\"rowIndex\":[_d0]});"
			+"WebSquare.event.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_d0,\"newRowStatus\":_d1,\"oldRowStatus\":_d2}]);"
			+"}"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.modifyCheckedStatus=function(col,_d4){"
			+"var _d5=[];"
			+"var _d6=this.getCheckedIndex(col);"
			+"for(var i=0;i<_d6.length;i++){"
			+"var _d8=this._setRowStatus(_d6[i],_d4);"
			+"if(_d4!=_d8){"
			+"var _d9=this.getDisplayRowIndex(_d6[i]);"
			+"_d5.push({\"rowIndex\":_d9,\"newRowStatus\":_d4,\"oldRowStatus\":_d8});"
			+"}"
			+"this._drawRowStatus(i-this.rowIndex,i);"
			+"this.displayNoResultMessage();"
			+"}"
			+"this.notifyStatusChanged({\"rowIndex\":_d6});"
			+"RenvaNix.event.fireEvent(this,\"onrowstatuschange\",_d5);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.modifyUncheckStatus=function(col,_db){"
			+"var _dc=[];"
			+"var _dd=this.getUnCheckedIndex(col);"
			+"for(var i=0;i<_dd.length;i++){"
			+"var _df=this._setRowStatus(_dd[i],_db);"
			+"if(_db!=_df){"
			+"var _e0=this.getDisplayRowIndex(_dd[i]);"
			+"_dc.push({\"rowIndex\":_e0,\"newRowStatus\":_db,\"oldRowStatus\":_df});"
			+"}"
			+"this._drawRowStatus(i-this.rowIndex,i);"
			+"this.displayNoResultMessage();"
			+"}"
			+"this.notifyStatusChanged({\"rowIndex\":_dd});"
			+"RenvaNix.event.fireEvent(this,\"onrowstatuschange\",_dc);"
			+"};"
			+"RenvaNix.uiplugin.",
			"dataController.prototype.modifyMatchedStatus=function(_e1,_e2,_e3){"
			+"var _e4=[];"
			+"var _e5=this.getDataLength();"
			+"var _e6=[];"
			+"for(var row=0;row<_e5;row++){"
			+"if(this.getCellData(row,_e1)+\"\"==_e2+\"\"){"
			+"var _e8=this._setRowStatus(row,_e3);"
			+"if(_e3!=_e8){"
			+"_e4.push({\"rowIndex\":row,\"newRowStatus\":_e3,\"oldRowStatus\":this._setRowStatus(row,_e3)});"
			+"_e6.push(row);"
			+"}"
			+"this._drawRowStatus(row-this.rowIndex,row);"
			+"this.displayNoResultMessage();"
			+"}"
			+"}"
			+"this.notifyStatusChanged({\"rowIndex\":_e6});"
			+"RenvaNix.event.fireEvent(this,\"onrowstatuschange\",_e4);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getRowIndexByStatus=function(_e9){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getRowIndexByStatus\"];"
			+"var _ea=[];"
			+"for(var i=0;i<this.getDataLength();i++){"
			+"var _ec=this.filteredRowIndexArr[i];"
			+"if(_e9.indexOf(this.rowStatusArr[_ec])>-1){"
			+"_ea.push(i);"
			+"}"
			+"}"
			+"return _ea;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUpdatedIndex=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getUpdatedIndex\"];"
			+"return this.getRowIndexByStatus(\"U\");"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getInsertedIndex=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getInsertedIndex\"];"
			+"return this.getRowIndexByStatus(\"C\");"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getDeletedIndex=function(){"
			+"return this.getRowIndexByStatus(\"DV\");"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getModifiedIndex=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getModifiedIndex\"];"
			+"return this.getRowIndexByStatus(\"CUD\");"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getColData=function(_ed){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getColData\"];"
			+"var _ee=[];"
			+"_ed=this.getColumnIndex(_ed);"
			+"for(var row=0;row<this.getTotalRow();row++){"
			+"_ee.push(this._getData(row,_ed));"
			+"}"
			+"return _ee;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getVisibleColData=function(_f0){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getColData\"];"
			+"var _f1=[];"
			+"_f0=this.getColumnIndex(_f0);"
			+"for(var row=0;row<this.getDataLength();row++){"
			+"_f1.push(this.getCellData(row,_f0));"
			+"}"
			+"return _f1;"
			+"};"
			+"RenvaNix.u",
			"iplugin.dataController.prototype.getRowData=function(_f3,_f4){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getRowData\"];"
			+"var _f5=[];"
			+"for(var col=0;col<this.getColumnCount();col++){"
			+"if(_f4!=\"displayData\"){"
			+"_f5.push(this.getCellData(_f3,col));"
			+"}else{"
			+"_f5.push(this.getCellDisplayData(_f3,col));"
			+"}"
			+"}"
			+"return _f5;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._getRowData=function(_f7,_f8){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getRowData\"];"
			+"var _f9=[];"
			+"for(var col=0;col<this.getColumnCount();col++){"
			+"if(_f8!=\"displayData\"){"
			+"_f9.push(this._getData(_f7,col));"
			+"}else{"
			+"_f9.push(this._getDisplayData(_f7,col));"
			+"}"
			+"}"
			+"return _f9;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getDataRow=function(_fb){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDataRow\"];"
			+"try{"
			+"var _fc=[];"
			+"for(var col=0;col<this.getColumnCount();col++){"
			+"var _fe=this.getColumnID(col);"
			+"_fc[_fe]=this.getCellData(_fb,col);"
			+"}"
			+"return _fc;"
			+"}catch(e){"
			+"$l(\"dataController.getDataRow :\"+e.message);"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getRangeXML=function(_ff,to){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getRangeXML\"];"
			+"if(_ff>to){"
			+"var tmp=to;"
			+"to=_ff;"
			+"_ff=tmp;"
			+"}"
			+"if(_ff<0){"
			+"_ff=0;"
			+"}"
			+"if(to>this.getDataLength()){"
			+"to=this.getDataLength();"
			+"}"
			+"var _102=[];"
			+"for(var i=_ff;i<to;i++){"
			+"_102.push(i);"
			+"}"
			+"var _104=this.getArrXML(_102);"
			+"return _104;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getRangeData=function(from,to,_107){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getRangeData\"];"
			+"var _108=[];"
			+"if(from>to){"
			+"var tmp=to;"
			+"to=from;"
			+"from=tmp;"
			+"}"
			+"if(from<0){"
			+"from=0;"
			+"}"
			+"if(to>this.getDataLength()){"
			+"to=this.getDataLength();"
			+"}"
			+"for(var i=from;i<to;i++){"
			+"_108=_108.concat(this.getRowData(i,_107));"
			+"}"
			+"return _108;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getRowXML=function(_10b){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getRowXML\"];"
			+"var _10c=this.getRangeXML(_10b,_10b+1);"
			+"_10c=RenvaNix.xml.findNode(_10c,this.options.baseNode+\"/\"+this.options.repeatNode);"
			+"_10c=RenvaNix.xml.parse(RenvaNix.xml.serialize(_10c));"
			+"return _10c;"
			+"};"
			+"RenvaNix.uipl",
			"ugin.dataController.prototype.getMatchedIndex=function(_10d,_10e,_10f,_110,_111){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getMatchedIndex\"];"
			+"_10f=(typeof _10f==\"undefined\"||_10f==null)?true:_10f;"
			+"_10f=RenvaNix.util.getBoolean(_10f);"
			+"if(_10f!=false){"
			+"_10f=true;"
			+"}"
			+"_10d=this.getColumnIndex(_10d);"
			+"var _112=this.getVisibleColData(_10d);"
			+"var _113=[];"
			+"if(typeof _110!=\"number\"){"
			+"_110=0;"
			+"}"
			+"if(typeof _111!=\"number\"){"
			+"_111=_112.length;"
			+"}"
			+"if(_111>_112.length){"
			+"_111=_112.length;"
			+"}"
			+"for(var i=_110;i<_111;i++){"
			+"var _115=_112[i];"
			+"if(_10f==true){"
			+"if(_115==_10e){"
			+"_113.push(i);"
			+"}"
			+"}else{"
			+"if(_115.indexOf(_10e)>-1){"
			+"_113.push(i);"
			+"}"
			+"}"
			+"}"
			+"return _113;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUnmatchedIndex=function(_116,_117,_118,_119,_11a){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getUnmatchedIndex\"];"
			+"if(_118!=false){"
			+"_118=true;"
			+"}"
			+"_116=this.getColumnIndex(_116);"
			+"var _11b=this.getVisibleColData(_116);"
			+"var _11c=[];"
			+"if(typeof _119!=\"number\"){"
			+"_119=0;"
			+"}"
			+"if(typeof _11a!=\"number\"){"
			+"_11a=_11b.length;"
			+"}"
			+"if(_11a>_11b.length){"
			+"_11a=_11b.length;"
			+"}"
			+"for(var i=_119;i<_11a;i++){"
			+"var _11e=_11b[i];"
			+"if(_118==true){"
			+"if(_11e!=_117){"
			+"_11c.push(i);"
			+"}"
			+"}else{"
			+"if(_11e.indexOf(_117)<=-1){"
			+"_11c.push(i);"
			+"}"
			+"}"
			+"}"
			+"return _11c;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getCheckedIndex=function(_11f){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getCheckedIndex\"];"
			+"var _120=[];"
			+"var _121=this.cellInfoHash[this.getColumnID(_11f)];"
			+"if(_121.options.inputType==\"checkbox\"||_121.options.inputType==\"radio\"){"
			+"if(this.isDrillDown&&this.options.drilldownRealRowIndex){"
			+"colDataArr=this.getColData(_11f);"
			+"}else{"
			+"colDataArr=this.getVisibleColData(_11f);"
			+"}"
			+"for(var i=0;i<colDataArr.length;i++){"
			+"if(colDataArr[i]==_121.options.trueValue){"
			+"_120.push(i);"
			+"}"
			+"}"
			+"}"
			+"return _120;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUnCheckedIndex=function(_123){"
			+"return this.getUncheckedIndex(_123);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUncheckedIndex=function(_124){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getUncheckedIndex\"];"
			+"var _125=[];"
			+"var _126=this.cellInfoHash[this.getColumnID(_124)];"
			+"if(_126.o",
			"ptions.inputType==\"checkbox\"||_126.options.inputType==\"radio\"){"
			+"var _127=[];"
			+"if(this.isDrillDown&&this.options.drilldownRealRowIndex){"
			+"_127=this.getColData(_124);"
			+"}else{"
			+"_127=this.getVisibleColData(_124);"
			+"}"
			+"for(var i=0;i<_127.length;i++){"
			+"if(_127[i]!=_126.options.trueValue){"
			+"_125.push(i);"
			+"}"
			+"}"
			+"}"
			+"return _125;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getAllXML=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getAllXML\"];"
			+"this._endEdit();"
			+"if(this.getTotalRow()!=this.getDataLength()){"
			+"return this.getAllArrXML();"
			+"}else{"
			+"return this.getAllVisibleXML();"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getAllData=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getAllData\"];"
			+"this._endEdit();"
			+"if(this.getTotalRow()!=this.getDataLength()){"
			+"var _129=[];"
			+"for(var i=0;i<this.getTotalRow();i++){"
			+"_129=_129.concat(this._getRowData(i));"
			+"}"
			+"return _129;"
			+"}else{"
			+"var _129=[];"
			+"for(var i=0;i<this.getDataLength();i++){"
			+"_129=_129.concat(this.getRowData(i));"
			+"}"
			+"return _129;"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getAllDisplayData=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getAllData\"];"
			+"this._endEdit();"
			+"if(this.getTotalRow()!=this.getDataLength()){"
			+"var _12b=[];"
			+"for(var i=0;i<this.getTotalRow();i++){"
			+"_12b=_12b.concat(this._getRowData(i,\"displayData\"));"
			+"}"
			+"return _12b;"
			+"}else{"
			+"var _12b=[];"
			+"for(var i=0;i<this.getDataLength();i++){"
			+"_12b=_12b.concat(this.getRowData(i,\"displayData\"));"
			+"}"
			+"return _12b;"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getAllDisplayXML=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getAllDisplayXML\"];"
			+"this._endEdit();"
			+"if(this.getTotalRow()!=this.getDataLength()){"
			+"return this.getAllArrXML(\"displayData\");"
			+"}else{"
			+"return this.getAllVisibleXML(\"displayData\");"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getAllVisibleXML=function(_12d){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getAllVisibleXML\"];"
			+"this._endEdit();"
			+"var _12e=this.getDataLength();"
			+"var _12f=[];"
			+"for(var i=0;i<_12e;i++){"
			+"_12f.push(i);"
			+"}"
			+"var _131=this.getArrXML(_12f,_12d);"
			+"return _131;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.",
			"getAllVisibleData=function(_132){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getAllData\"];"
			+"this._endEdit();"
			+"var _133=this.getRangeData(0,this.getDataLength(),_132);"
			+"return _133;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getInsertedData=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDeletedData\"];"
			+"this._endEdit();"
			+"var _134=[];"
			+"var _135=this.getInsertedIndex();"
			+"for(var i=0;i<_135.length;i++){"
			+"_134.push(this.getRowData(_135[i]));"
			+"}"
			+"return _134;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.changeToRealRowIndexArr=function(_137){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];"
			+"var _138=[];"
			+"for(var i=0;i<_137.length;i++){"
			+"_138.push(this.filteredRowIndexArr[_137[i]]);"
			+"}"
			+"return _138;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getInsertedXML=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];"
			+"this._endEdit();"
			+"var _13a=this.getInsertedIndex();"
			+"var _13b=this.getArrXML(_13a);"
			+"return _13b;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getDeletedData=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDeletedData\"];"
			+"this._endEdit();"
			+"var _13c=[];"
			+"var _13d=this.getDeletedIndex();"
			+"for(var i=0;i<_13d.length;i++){"
			+"_13c.push(this.getRowData(_13d[i]));"
			+"}"
			+"return _13c;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getDeletedXML=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];"
			+"this._endEdit();"
			+"var _13f=this.getDeletedIndex();"
			+"var _140=this.getArrXML(_13f);"
			+"return _140;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUpdatedData=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDeletedData\"];"
			+"this._endEdit();"
			+"var _141=[];"
			+"var _142=this.getUpdatedIndex();"
			+"for(var i=0;i<_142.length;i++){"
			+"_141.push(this.getRowData(_142[i]));"
			+"}"
			+"return _141;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUpdatedXML=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];"
			+"this._endEdit();"
			+"var _144=this.getUpdatedIndex();"
			+"var _145=this.getArrXML(_144);"
			+"return _145;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getModifiedData=function(){"
			+"[\"Web",
			"Square.uiplugin.dataController.prototype.getDeletedData\"];"
			+"this._endEdit();"
			+"var _146=[];"
			+"var _147=this.getModifiedIndex();"
			+"for(var i=0;i<_147.length;i++){"
			+"_146.push(this.getRowData(_147[i]));"
			+"}"
			+"return _146;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getModifiedXML=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];"
			+"this._endEdit();"
			+"var _149=this.getModifiedIndex();"
			+"var _14a=this.getArrXML(_149);"
			+"return _14a;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getCheckedData=function(_14b){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getCheckedData\"];"
			+"this._endEdit();"
			+"var _14c=[];"
			+"var _14d=this.getCheckedIndex(_14b);"
			+"for(var i=0;i<_14d.length;i++){"
			+"_14c.push(this.getRowData(_14d[i]));"
			+"}"
			+"return _14c;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getCheckedXML=function(_14f){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getCheckedXML\"];"
			+"this._endEdit();"
			+"var _150=this.getCheckedIndex(_14f);"
			+"var _151=this.getArrXML(_150);"
			+"return _151;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUncheckedData=function(_152){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getUncheckedData\"];"
			+"this._endEdit();"
			+"var _153=[];"
			+"var _154=this.getUncheckedIndex(_152);"
			+"for(var i=0;i<_154.length;i++){"
			+"_153.push(this.getRowData(_154[i]));"
			+"}"
			+"return _153;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUncheckedXML=function(_156){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getUncheckedXML\"];"
			+"this._endEdit();"
			+"var _157=this.getUncheckedIndex(_156);"
			+"var _158=this.getArrXML(_157);"
			+"return _158;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getMatchedData=function(_159,_15a,_15b,_15c,_15d){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getMatchedData\"];"
			+"this._endEdit();"
			+"var _15e=[];"
			+"var _15f=this.getMatchedIndex(_159,_15a,_15b,_15c,_15d);"
			+"for(var i=0;i<_15f.length;i++){"
			+"_15e.push(this.getRowData(_15f[i]));"
			+"}"
			+"return _15e;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getMatchedXML=function(_161,_162,_163,_164,_165){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getMatchedXML\"];"
			+"this._endEdit();"
			+"var _166=this.getMatchedIndex(_161,_162,",
			"_163,_164,_165);"
			+"var _167=this.getArrXML(_166);"
			+"return _167;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUnmatchedXML=function(_168,_169,_16a,_16b,_16c){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getUnmatchedXML\"];"
			+"this._endEdit();"
			+"var _16d=this.getUnmatchedIndex(_168,_169,_16a,_16b,_16c);"
			+"var _16e=this.getArrXML(_16d);"
			+"return _16e;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUnmatchedData=function(_16f,_170,_171,_172,_173){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getUnmatchedData\"];"
			+"this._endEdit();"
			+"var _174=[];"
			+"var _175=this.getUnmatchedIndex(_16f,_170,_171,_172,_173);"
			+"for(var i=0;i<_175.length;i++){"
			+"_174.push(this.getRowData(_175[i]));"
			+"}"
			+"return _174;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getCellChecked=function(_177,_178){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getCellChecked\"];"
			+"var _179=[];"
			+"var _17a=this.cellInfoHash[this.getColumnID(_178)];"
			+"if(_17a.options.inputType!=\"checkbox\"&&_17a.options.inputType!=\"radio\"){"
			+"return false;"
			+"}"
			+"var _17b=this.getCellData(_177,_178);"
			+"_17b=(_17b==_17a.options.trueValue)?true:false;"
			+"return _17b;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.hasChild=function(_17c){"
			+"return this.drilldown.hasChild(_17c);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getMatchedColumnData=function(_17d,_17e,_17f,_180,_181,_182){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getMatchedColumnData\"];"
			+"this._endEdit();"
			+"var _183=[];"
			+"var _184=this.getMatchedIndex(_17d,_17e,_180,_181,_182);"
			+"for(var i=0;i<_184.length;i++){"
			+"_183.push(this.getCellData(_184[i],_17f));"
			+"}"
			+"return _183;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getUnmatchedColumnData=function(_186,_187,_188,_189,_18a,_18b){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getUnmatchedColumnData\"];"
			+"this._endEdit();"
			+"var _18c=[];"
			+"var _18d=this.getUnmatchedIndex(_186,_187,_189,_18a,_18b);"
			+"for(var i=0;i<_18d.length;i++){"
			+"_18c.push(this.getCellData(_18d[i],_188));"
			+"}"
			+"return _18c;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getColumnDistinctDataArray=function(_18f){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getColum",
			"nDistinctDataArray\"];"
			+"this._endEdit();"
			+"var _190=[];"
			+"var _191=[];"
			+"if(typeof _18f==\"string\"){"
			+"_18f=this.bodyIdColIndexMap[_18f];"
			+"}"
			+"var _192=this.getCellInfo(_18f);"
			+"var _193=this.getColData(_18f);"
			+"for(var i=0;i<_193.length;i++){"
			+"var _195=_193[i];"
			+"_191[_195]=1;"
			+"}"
			+"for(var _196 in _191){"
			+"_190.push(_196);"
			+"}"
			+"if(_192.options.dataType==\"text\"){"
			+"_190=_190.sort();"
			+"}else{"
			+"_190=_190.sort(this.comparator);"
			+"}"
			+"return _190;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.comparator=function(a,b){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.comparator\"];"
			+"var _199=(parseInt(b)==parseInt(a))?0:(parseInt(b)>parseInt(a))?1:-1;"
			+"return _199;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.setRowXML=function(_19a,_19b,_19c){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.setRowXML\"];"
			+"if(_19b==null){"
			+"$l(\"data is null\");"
			+"return;"
			+"}"
			+"if(!_19c){"
			+"_19a=this.insertRow(_19a);"
			+"}"
			+"var _19d;"
			+"if(typeof _19b.documentElement==\"undefined\"){"
			+"_19d=_19b;"
			+"}else{"
			+"_19d=_19b.documentElement;"
			+"}"
			+"for(var col=0;col<this.getColumnCount();col++){"
			+"var _19f=this.getColumnID(col);"
			+"var _1a0=null;"
			+"if(_19d.selectSingleNode(_19f)!=null){"
			+"if(this.options.valueNode==\"\"){"
			+"_1a0=this.getTextNodeValue(_19d.selectSingleNode(_19f));"
			+"}else{"
			+"_1a0=_19d.selectSingleNode(_19f).getAttribute(this.options.valueNode);"
			+"}"
			+"}"
			+"if(_1a0==null){"
			+"_1a0=this.getCellInfo(_19f).options.defaultValue;"
			+"}"
			+"this.setCellData(_19a,col,_1a0);"
			+"}"
			+"if(_19c){"
			+"this.notifyRowChanged(_19a);"
			+"}else{"
			+"this.notifyRowInserted(_19a);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.setRowData=function(_1a1,_1a2,_1a3){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.setRowData\"];"
			+"if(_1a2==null){"
			+"$l(\"data is null\");"
			+"return;"
			+"}"
			+"if(!_1a3){"
			+"if(this.isDrillDown){"
			+"this.drilldown.newRowDepth=_1a2[this.drilldown.options.depthColumn]+\"\";"
			+"}"
			+"_1a1=this.insertRow(_1a1);"
			+"}"
			+"var _1a4=this.getColumnCount();"
			+"for(var col=0;col<_1a4;col++){"
			+"var _1a6=_1a2[col];"
			+"if(_1a6==null){"
			+"_1a6=this.getCellInfo(col).options.defaultValue;"
			+"}"
			+"this.setCellData(_1a1,col,_1a6);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getTextNodeValue=function(_1a7){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getTex",
			"tNodeValue\"];"
			+"var _1a8=null;"
			+"for(var _1a9=_1a7.firstChild;_1a9!=null;_1a9=_1a9.nextSibling){"
			+"if(_1a9.nodeType==\"3\"){"
			+"_1a8=_1a9.nodeValue;"
			+"}"
			+"}"
			+"return _1a8;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.setColumnFilter=function(_1aa,_1ab,_1ac,_1ad){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.setColumnFilter\"];"
			+"try{"
			+"this.lastTopRowIndex=null;"
			+"this.scrollEvent=false;"
			+"var _1ae=this.getElementById(this.id+\"_scrollY_div\");"
			+"var _1af=_1ae.scrollTop;"
			+"this.scrollEvent=false;"
			+"this.rowIndex=0;"
			+"if(typeof arguments[0]===\"object\"&&!RenvaNix.util.isString(arguments[0])){"
			+"if(arguments[0].type!==\"row\"&&arguments[0].type!==\"func\"&&arguments[0].type!==\"regExp\"){"
			+"throw new Error(\"type does not support.[type:\"+arguments[0].type+\"]\");"
			+"}"
			+"this.setFilter({type:arguments[0].type,colIndex:arguments[0].colIndex,key:arguments[0].key,condition:arguments[0].condition,param:arguments[0].param});"
			+"}else{"
			+"this.setFilter({type:\"row\",colIndex:_1aa,key:_1ab,condition:_1ac,exactMatch:_1ad});"
			+"}"
			+"this.bScrollTop=-1;"
			+"this.scrollEvent=true;"
			+"_1ae.scrollTop=_1af;"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.removeColumnFilter=function(_1b0){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.removeColumnFilter\"];"
			+"try{"
			+"this.lastTopRowIndex=null;"
			+"this.scrollEvent=false;"
			+"var _1b1=this.getElementById(this.id+\"_scrollY_div\");"
			+"var _1b2=_1b1.scrollTop;"
			+"this.scrollEvent=false;"
			+"this.rowIndex=0;"
			+"this.removeFilter({type:\"row\",colIndex:_1b0,key:\"\"},false);"
			+"this.removeFilter({type:\"func\",colIndex:_1b0,key:\"\"},false);"
			+"this.removeFilter({type:\"regExp\",colIndex:_1b0,key:\"\"},true);"
			+"this.bScrollTop=-1;"
			+"this.scrollEvent=true;"
			+"_1b1.scrollTop=_1b2;"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.removeColumnFilterAll=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.removeColumnFilter\"];"
			+"try{"
			+"this.clearFilter();"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.sort=function(_1b3,_1b4){"
			+"[\"RenvaNix.uip",
			"lugin.grid.prototype.sort\"];"
			+"switch(_1b4){"
			+"case 0:this.setFilter({type:\"sort\",sortIndex:_1b3,sortOrder:\"1\",dataType:\"text\"});"
			+"break;case 1:this.setFilter({type:\"sort\",sortIndex:_1b3,sortOrder:\"-1\",dataType:\"text\"});"
			+"break;case 2:this.clearSortFilter();"
			+"break;"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.clearSort=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.removeColumnFilter\"];"
			+"try{"
			+"var _1b5=!!(this.focusedCell.length!=0);"
			+"var _1b6;"
			+"var _1b7;"
			+"if(_1b5){"
			+"_1b6=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];"
			+"_1b7=this.focusedCell[0].focusedColIndex;"
			+"}"
			+"this.clearHeaderSort();"
			+"this.clearSortFilter();"
			+"if(_1b5){"
			+"for(var i=0;i<this.filteredRowIndexArr.length;i++){"
			+"if(this.filteredRowIndexArr[i]==_1b6){"
			+"this.setFocusedCell(i,_1b7);"
			+"break;"
			+"}"
			+"}"
			+"}"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.multisort=function(_1b9){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.multisort\"];"
			+"try{"
			+"_1b9.type=\"sort\";"
			+"_1b9.sortOrder=_1b9.sortOrder||[];"
			+"var _1ba;"
			+"var _1bb;"
			+"var _1bc=typeof _1b9.sortIndex;"
			+"var _1bd=typeof _1b9.sortOrder;"
			+"if(_1bc==\"object\"){"
			+"_1ba=_1b9.sortIndex;"
			+"}else{"
			+"if(_1bc==\"string\"){"
			+"_1ba=_1b9.sortIndex.split(\" \");"
			+"}"
			+"}"
			+"if(_1bd==\"object\"){"
			+"_1bb=_1b9.sortOrder;"
			+"}else{"
			+"if(_1bd==\"string\"){"
			+"_1bb=_1b9.sortOrder.split(\" \");"
			+"}"
			+"}"
			+"for(var i=0;i<_1ba.length-_1bb.length;i++){"
			+"_1bb.push(1);"
			+"}"
			+"var _1bf=[];"
			+"this._sortArr=[];"
			+"for(var i=0;i<_1ba.length;i++){"
			+"var _1c0={};"
			+"var _1bc=typeof _1ba[i];"
			+"var _1c1;"
			+"if(_1bc==\"string\"){"
			+"_1c0.headerId=this._getMatchedHeaderId(_1ba[i]);"
			+"_1c1=this.getCellInfo(_1ba[i]);"
			+"}else{"
			+"if(_1bc==\"number\"){"
			+"_1c0.headerId=this.getHeaderID(_1ba[i]);"
			+"_1c1=this.getCellInfo(this.getColumnID(_1ba[i]));"
			+"}"
			+"}"
			+"_1c0.id=_1ba[i];"
			+"_1c0.sortOrder=parseInt(_1bb[i]);"
			+"_1c0.dataType=(_1c1.options.dataType!=\"number\")?\"text\":\"number\";"
			+"_1bf.push(_1c0.dataType);"
			+"this._sortArr.push(_1c0);"
			+"this._sortArr[_1c0.headerId]=this._sortArr[this._sortArr.length-1];"
			+"}"
			+"_1b9.dataType=_1bf.join(\" \");"
			+"this.setFilter(_1b9);"
			+"this.drawHeaderSortImages();"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e",
			",null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._getMatchedHeaderId=function(_1c2){"
			+"[\"RenvaNix.uiplugin.dataController.prototype._getMatchedHeaderId\"];"
			+"try{"
			+"return this.bodyToHeaderRelation[_1c2];"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.setFilter=function(_1c3){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.setFilter\"];"
			+"try{"
			+"var _1c4=!!(this.focusedCell.length!=0);"
			+"var _1c5;"
			+"var _1c6;"
			+"if(_1c4){"
			+"_1c5=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];"
			+"_1c6=this.focusedCell[0].focusedColIndex;"
			+"}"
			+"_1c3=WebSquare.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\",bodyIdColIndexMap:this.bodyIdColIndexMap},_1c3||{});"
			+"if(typeof _1c3.colIndex==\"string\"){"
			+"_1c3.colIndex=this.bodyIdColIndexMap[_1c3.colIndex];"
			+"}"
			+"var _1c7=this.getCellInfo(_1c3.colIndex);"
			+"var _1c8=_1c7.options.dataType;"
			+"_1c3.columnDataType=_1c8;"
			+"if(_1c3.sortIndex){"
			+"var _1c9=[];"
			+"var _1ca=[];"
			+"var _1cb=[];"
			+"if(typeof _1c3.sortIndex==\"string\"){"
			+"_1c9=_1c3.sortIndex.wq_trim().split(\" \");"
			+"}else{"
			+"_1c9=_1c3.sortIndex;"
			+"}"
			+"if(_1c3.sortOrder&&typeof _1c3.sortOrder==\"string\"){"
			+"_1ca=_1c3.sortOrder.wq_trim().split(\" \");"
			+"}"
			+"if(_1c3.dataType){"
			+"_1cb=_1c3.dataType.wq_trim().split(\" \");"
			+"}"
			+"_1c3.sortIndexArr=[];"
			+"_1c3.sortOrderArr=[];"
			+"_1c3.dataTypeArr=[];"
			+"for(var i=0;i<_1c9.length;i++){"
			+"if(isNaN(_1c9[i])){"
			+"_1c3.sortIndexArr.push(this.bodyIdColIndexMap[_1c9[i]]);"
			+"}else{"
			+"_1c3.sortIndexArr.push(parseInt(_1c9[i],10));"
			+"}"
			+"_1c3.sortOrderArr.push(parseInt(_1ca[i])||1);"
			+"_1c3.dataTypeArr.push(_1cb[i]||\"text\");"
			+"}"
			+"}"
			+"var _1cd=_1c3.type+\"^@\"+_1c3.colIndex+\"^@\"+_1c3.key;"
			+"this.dataFilter.addFilter(_1cd,this.dataArr,this.getTotalRow(),this.getTotalCol(),_1c3);"
			+"if(this.groupbyStatus.grouped){"
			+"for(var id in this.dataFilter.customFilterStatusObj){"
			+"if(this.dataFilter.customFilterStatusObj[id]){"
			+"this.rowNumArr=[];"
			+"for(var i=0;i<this.filteredRowIndexArr.length;i++){"
			+"this.rowNumArr.push(i);"
			+"}"
			+"break;"
			+"}"
			+"}"
			+"}"
			+"this.notifyDataChanged({keepTop:true});"
			+"if(this.getDataLength()==0){"
			+"this.removeFocusedCell();"
			+"}"
			+"this.setScrollYHeight();"
			+"if(_1c4){"
			+"for(var",
			" i=0;i<this.filteredRowIndexArr.length;i++){"
			+"if(this.filteredRowIndexArr[i]==_1c5){"
			+"this.setFocusedCell(i,_1c6);"
			+"break;"
			+"}"
			+"}"
			+"}"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.removeFilter=function(_1cf,_1d0){"
			+"_1cf=WebSquare.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\"},_1cf||{});"
			+"_1d0=(typeof _1d0==\"undefined\")?true:_1d0;"
			+"if(typeof _1cf.colIndex==\"string\"){"
			+"_1cf.colIndex=this.bodyIdColIndexMap[_1cf.colIndex];"
			+"}"
			+"var _1d1=_1cf.type+\"^@\"+_1cf.colIndex+\"^@\"+_1cf.key;"
			+"this.dataFilter.deleteFilter(_1d1,this.dataArr,this.getTotalRow(),this.getTotalCol(),_1cf,_1d0);"
			+"this.notifyDataChanged({keepTop:true});"
			+"if(this.getDataLength()==0){"
			+"this.removeFocusedCell();"
			+"}"
			+"this.setScrollYHeight();"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.clearFilter=function(){"
			+"this.dataFilter.clear();"
			+"this.clearHeaderSort();"
			+"this.rowNumArr=null;"
			+"this.filteredRowIndexArr=[];"
			+"var len=this.getTotalRow();"
			+"for(var i=0;i<len;i++){"
			+"this.filteredRowIndexArr.push(i);"
			+"}"
			+"this.notifyDataChanged({keepTop:true});"
			+"if(this.getDataLength()==0){"
			+"this.removeFocusedCell();"
			+"}"
			+"this.lastTopRowIndex=null;"
			+"this.setScrollYHeight();"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.clearSortFilter=function(){"
			+"var _1d4=\"sort^@\";"
			+"this.dataFilter.deleteFilterById(_1d4,false);"
			+"this.dataFilter.executeAllFilter(this.dataArr,this.getTotalRow(),this.getColumnCount());"
			+"this.rowNumArr=null;"
			+"this.removeFocusedCell();"
			+"this.notifyDataChanged({keepTop:true});"
			+"if(this.getDataLength()==0){"
			+"this.removeFocusedCell();"
			+"}"
			+"this.setScrollYHeight();"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getExcelAllXML=function(_1d5){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getExcelAllXML\"];"
			+"try{"
			+"var _1d6=new Array();"
			+"_1d6.push(\"<array><![CDATA[\");"
			+"_1d6.push(\"[\\\"\");"
			+"for(var i=0;i<this.getDataLength();i++){"
			+"for(var j=0;j<this.getTotalCol();j++){"
			+"_1d6.push(this.getCellData(i,j));"
			+"_1d6.push(\"\\\",\\\"\");"
			+"}"
			+"}"
			+"_1d6[_1d6.length-1]=\"\\\"]\";"
			+"_1d6.push(\"]]></array>\");"
			+"return (_1d6.join(\"\"));"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uipl",
			"ugin.dataController.prototype.getExcelAllXMLDisplay=function(){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getExcelAllXMLDisplay\"];"
			+"try{"
			+"var _1d9=new Array();"
			+"_1d9.push(\"<array><![CDATA[\");"
			+"_1d9.push(\"[\\\"\");"
			+"for(var i=0;i<this.getDataLength();i++){"
			+"for(var j=0;j<this.getTotalCol();j++){"
			+"var _1dc=this.getCellInfo(j);"
			+"var _1dd=_1dc.getDisplayData(this.getCellData(i,j),i);"
			+"_1d9.push(_1dd);"
			+"_1d9.push(\"\\\",\\\"\");"
			+"}"
			+"}"
			+"_1d9[_1d9.length-1]=\"\\\"]\";"
			+"_1d9.push(\"]]></array>\");"
			+"return (_1d9.join(\"\"));"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getExcelAllXMLRaw=function(_1de){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getExcelAllXML\"];"
			+"try{"
			+"var len=this.dataArr.length;"
			+"var _1e0=this.dataArr[0];"
			+"var _1e1=this.dataArr[len-1];"
			+"this.dataArr[0]=\"<array><![CDATA[[\\\"\"+_1e0;"
			+"this.dataArr[len-1]=_1e1+\"\\\"]]]></array>\";"
			+"var _1e2=this.dataArr.join(\"\\\",\\\"\");"
			+"this.dataArr[0]=_1e0;"
			+"this.dataArr[len-1]=_1e1;"
			+"return _1e2;"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.makeExcelData=function(_1e3,_1e4,_1e5,_1e6){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.makeExcelData\"];"
			+"try{"
			+"var len=_1e4.length;"
			+"var to=_1e3+_1e5.rowsByN;"
			+"to=(to<_1e5.dataLength)?to:_1e5.dataLength;"
			+"var _1e9=this.oneRowDataLength;"
			+"var _1ea=_1e5.cellInfo;"
			+"var _1eb=_1e5.isPlainDataCol;"
			+"var _1ec=_1e5.isSelectCol;"
			+"var _1ed=_1e5.isBasicCol;"
			+"var _1ee=_1e5.isExpCol;"
			+"var _1ef=_1e5.separator||\",\";"
			+"if(_1e5.dataProvider==\"\"){"
			+"if(_1e5.type===0){"
			+"for(var i=_1e3;i<to;i++){"
			+"var _1f1=this.filteredRowIndexArr[i];"
			+"for(var j=0;j<_1e9;j++){"
			+"if(_1ee[j]){"
			+"_1e4[len++]=_1ea[j].getExpressionValue(_1f1);"
			+"}else{"
			+"var _1f3=this.dataArr[_1f1*_1e9+j];"
			+"_1e4[len++]=(_1f3!==null&&_1f3!==undefined)?_1f3:\"\";"
			+"}"
			+"}"
			+"}"
			+"}else{"
			+"if(_1e5.type===1){"
			+"for(var i=_1e3;i<to;i++){"
			+"var _1f1=this.filteredRowIndexArr[i];"
			+"for(var j=0;j<_1e9;j++){"
			+"var _1f3;"
			+"if(_1ee[j]){"
			+"_1f3=_1ea[j].getExpressionValue(_1f1);"
			+"}else{"
			+"_1f3=this.dataArr[_1f1*_1e9+j];"
			+"_1f3=(_1f3!==null&&_1f3!==undefined)?_1f3:\"\";"
			+"}"
			+"if(_1ed[j]||_1ee[j]){"
			+"_1f3=_1ea[",
			"j].formatter?_1ea[j].formatter.format(_1f3):_1f3;"
			+"}else{"
			+"if(_1ec[j]){"
			+"var ret=_1ea[j].getData(_1f3,_1f1);"
			+"if(ret==null){"
			+"ret=\"\";"
			+"}"
			+"_1f3=ret;"
			+"}"
			+"}"
			+"_1e4[len++]=_1f3;"
			+"}"
			+"}"
			+"}else{"
			+"to=_1e5.dataLength;"
			+"_1e4=this.dataArr;"
			+"len=_1e4.length;"
			+"}"
			+"}"
			+"}"
			+"var _1f5=this;"
			+"if(to<_1e5.dataLength&&_1e5.dataProvider==\"\"){"
			+"if(_1e5.massStorage!==false){"
			+"this.excelTime=setTimeout(function(){"
			+"try{"
			+"if(_1e5.showConfirm===true){"
			+"window[\"gridExceldownloadIframe\"].contentWindow.checkUpload(_1e4.length/_1f5.dataArr.length);"
			+"}"
			+"}catch(e){}"
			+"_1f5.makeExcelData(to,_1e4,_1e5,_1e6);"
			+"},10);"
			+"}else{"
			+"this.makeExcelData(to,_1e4,_1e5,_1e6);"
			+"}"
			+"}else{"
			+"var _1f6;"
			+"if(_1e5.dataProvider==\"\"){"
			+"if(_1e4.length>=2){"
			+"if(_1e5.groupby&&this.groupbyStatus.grouped){"
			+"if(this.defaultColCnt>0){"
			+"var _1f1=0;"
			+"var _1f7=1;"
			+"var _1f8=[];"
			+"var _1f9=false;"
			+"for(var i=0;i<_1e4.length;i++){"
			+"if(i%this.getColCnt()==0||i==0){"
			+"if(this.options.rowNumVisible){"
			+"var _1fa=\"\";"
			+"if(typeof this.filteredRowIndexArr[_1f1]!=\"number\"){"
			+"_1f9=true;"
			+"}else{"
			+"_1f9=false;"
			+"_1fa=_1f7;"
			+"_1f8.push(_1fa);"
			+"}"
			+"}"
			+"if(this.options.rowStatusVisible){"
			+"var _1fb=\"\";"
			+"if(typeof this.filteredRowIndexArr[_1f1]!=\"number\"){"
			+"_1f9=true;"
			+"}else{"
			+"_1f9=false;"
			+"_1fb=this.getRowStatus(_1f1);"
			+"_1f8.push(_1fb);"
			+"}"
			+"}"
			+"_1f1++;"
			+"if(!_1f9){"
			+"_1f7++;"
			+"}"
			+"}"
			+"if(!_1f9){"
			+"_1f8.push(_1e4[i]);"
			+"}"
			+"}"
			+"_1e4=_1f8;"
			+"len=_1e4.length;"
			+"}"
			+"}"
			+"if(len>0){"
			+"var _1fc=_1e4[0];"
			+"var _1fd=_1e4[len-1];"
			+"_1e4[0]=\"<array><![CDATA[[\\\"\"+_1fc;"
			+"_1e4[len-1]=_1fd+\"\\\"]]]></array>\";"
			+"_1f6=_1e4.join(\"\\\"\"+_1ef+\"\\\"\");"
			+"_1e4[0]=_1fc;"
			+"_1e4[len-1]=_1fd;"
			+"}else{"
			+"_1f6=\"<array><![CDATA[[\"+_1e4+\"]]]></array>\";"
			+"}"
			+"}else{"
			+"var data=(_1e4.length===1)?(\"\\\"\"+_1e4[0]+\"\\\"\"):\"\";"
			+"_1f6=\"<array><![CDATA[[\"+data+\"]]]></array>\";"
			+"}"
			+"}else{"
			+"_1f6=\"<array><![CDATA[[ ]]]></array>\";"
			+"}"
			+"if(_1e5.showConfirm===true){"
			+"this.excelOptions=_1e5;"
			+"this.excelInfoArr=_1e6;"
			+"this.excelFinalStr=_1f6;"
			+"this.checkUpload();"
			+"}else{"
			+"if(_1e5.multiexcel==false){"
			+"this.sendExcelData(_1e5,_1e6,_1f6);"
			+"}else{"
			+"var hash=this.sendExcelData(_1e5,_1e6,_1f6);"
			+"return hash;"
			+"}"
			+"}"
			+"}"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getRowStyleClassName=function(_200){"
			+"[\"WebSquare.ui",
			"plugin.dataController.prototype.getRowStyleClassName\"];"
			+"try{"
			+"var _201=this.filteredRowIndexArr[_200];"
			+"if(_201==null){"
			+"return null;"
			+"}else{"
			+"if(typeof _201!=\"number\"){"
			+"_201=_201.type+\"_\"+_201.groupId;"
			+"}"
			+"}"
			+"return this.rowStyleArr[_201];"
			+"}catch(e){"
			+"$l(\"getRowStyleClassName :\"+e.message);"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.setRowStyleClassName=function(_202,_203){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.setRowStyleClassName\"];"
			+"try{"
			+"var _204=this.filteredRowIndexArr[_202];"
			+"if(_204==null){"
			+"return;"
			+"}else{"
			+"if(typeof _204!=\"number\"){"
			+"_204=_204.type+\"_\"+_204.groupId;"
			+"}"
			+"}"
			+"this.rowStyleArr[_204]=_203;"
			+"}catch(e){"
			+"$l(\"setRowStyleClassName :\"+e.message);"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getCellStyleClassName=function(_205,_206){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.getCellStyleClassName\"];"
			+"try{"
			+"_206=this.getColumnIndex(_206);"
			+"var _207=this.filteredRowIndexArr[_205];"
			+"if(_207==null){"
			+"return null;"
			+"}else{"
			+"if(typeof _207==\"number\"){"
			+"return this.cellStyleArr[_207*this.oneRowDataLength+_206];"
			+"}else{"
			+"return this.cellStyleArr[_207.type+\"_\"+_207.groupId+\"_\"+_206];"
			+"}"
			+"}"
			+"}catch(e){"
			+"$l(\"getCellStyleClassName :\"+e.message);"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.setCellStyleClassName=function(_208,_209,_20a){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.setCellStyleClassName\"];"
			+"try{"
			+"_209=this.getColumnIndex(_209);"
			+"var _20b=this.filteredRowIndexArr[_208];"
			+"if(_20b==null){"
			+"return;"
			+"}else{"
			+"if(typeof _20b==\"number\"){"
			+"this.cellStyleArr[_20b*this.oneRowDataLength+_209]=_20a;"
			+"}else{"
			+"this.cellStyleArr[_20b.type+\"_\"+_20b.groupId+\"_\"+_209]=_20a;"
			+"}"
			+"}"
			+"}catch(e){"
			+"$l(\"setCellStyleClassName :\"+e.message);"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.refreshColumnItemset=function(_20c){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.refreshColumnItemset\"];"
			+"try{"
			+"var _20d=this.getCellInfo(_20c);"
			+"_20d.resetMatchInfo=true;"
			+"if(_20d.options.",
			"embeddedInput){"
			+"_20c=this.getColumnIndex(_20d.options.col_id);"
			+"for(var i=0;i<this.drawedRowLength;i++){"
			+"var td=this.data_td_list[_20c+i*this.oneRowDataLength];"
			+"if(td){"
			+"var _210=this.dom[td.getAttribute(\"id\")+\"_select\"];"
			+"if(_210){"
			+"_210.refreshItemset();"
			+"}"
			+"}"
			+"}"
			+"}else{"
			+"if(_20d.options.inputType==\"select\"){"
			+"if(_20d.hasRef){"
			+"_20d.refHash=[];"
			+"}"
			+"if(_20d.select){"
			+"_20d.select.refreshItemset();"
			+"}"
			+"}else{"
			+"if(_20d.options.inputType==\"checkcombobox\"){"
			+"_20d.refreshItemArr();"
			+"if(_20d.checkcombobox){"
			+"}"
			+"}"
			+"}"
			+"}"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.refreshRadioGroup=function(_211){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.refreshRadioGroup\"];"
			+"try{"
			+"var _212={};"
			+"var _213=[];"
			+"for(var i=0;i<this.oneRowDataLength;i++){"
			+"var _215=this.getCellInfo(i);"
			+"if(_215.options.inputType==\"radio\"&&_215.options.groupName==_211){"
			+"if(_215.options.groupRef){"
			+"_215.options.groupValue=RenvaNix.ModelUtil.getInstanceValue(_215.options.groupRef);"
			+"}"
			+"_212[_215.options.groupValue]=_215;"
			+"_213.push(_215);"
			+"}"
			+"}"
			+"if(_213.length==0){"
			+"return;"
			+"}"
			+"var len=this.getDataLength();"
			+"for(var i=0;i<len;i++){"
			+"var _217=this.getCellData(i,_211);"
			+"var _218=_212[_217];"
			+"if(_218){"
			+"this.setCellData(i,_218.id,_218.options.trueValue);"
			+"}else{"
			+"for(var j=0;j<_213.length;j++){"
			+"var _215=_213[j];"
			+"this.setCellData(i,_215.id,_215.options.defaultValue);"
			+"}"
			+"var _21a=this.getCellInfo(_211);"
			+"if(_21a){"
			+"this.setCellData(i,_211,_21a.options.defaultValue);"
			+"}"
			+"}"
			+"}"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.resetRadioGroup=function(_21b,_21c){"
			+"return this._resetRadioGroup.call(this,_21b,_21c,true);"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._resetRadioGroup=function(_21d,_21e,_21f){"
			+"[\"RenvaNix.uiplugin.dataController.prototype.refreshRadioGroup\"];"
			+"try{"
			+"var _220=[];"
			+"for(var i=0;i<this.oneRowDataLength;i++){"
			+"var _222=this.getCellInfo(i);"
			+"if(_222.options.inputType==\"radio\"&&_222.options.groupName==_21e){"
			+"_220.push(_222);"
			+"}"
			+"}"
			+"if(_220.length==0){"
			+"return;"
			+"}"
			+"if(typeof _21d==\"number\"){"
			+"var _223=_21d;"
			+"var end=_21d+",
			"1;"
			+"}else{"
			+"var _223=0;"
			+"var end=this.getDataLength();"
			+"}"
			+"for(var i=_223;i<end;i++){"
			+"for(var j=0;j<_220.length;j++){"
			+"var _222=_220[j];"
			+"this.setCellData(i,_222.id,_222.options.defaultValue);"
			+"}"
			+"if(_21f){"
			+"var _226=this.getCellInfo(_21e);"
			+"if(_226){"
			+"this.setCellData(i,_21e,_226.options.defaultValue);"
			+"}"
			+"}"
			+"}"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.editEndBeforeGetData=function(){"
			+"if(this.editedCell&&this.rollbackCommitFlag&&this.options.rollbackCommit==true){"
			+"this.rollbackCommitFlag=false;"
			+"this.editedCell.handleEndEdit();"
			+"this.rollbackCommitFlag=true;"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype.getExtraDataObj=function(_227,_228,_229){"
			+"var data=this.extraData;"
			+"if(_227==\"grid\"){"
			+"return data.grid;"
			+"}else{"
			+"if(_227==\"row\"){"
			+"if(!data.row[_228]){"
			+"data.row[_228]={};"
			+"}"
			+"return data.row[_228];"
			+"}else{"
			+"if(_227==\"col\"){"
			+"if(!data.col[_228]){"
			+"data.col[_228]={};"
			+"}"
			+"return data.col[_228];"
			+"}else{"
			+"if(_227==\"cell\"){"
			+"if(!data.cell[_228]){"
			+"data.cell[_228]=[];"
			+"}"
			+"if(!data.cell[_228][_229]){"
			+"data.cell[_228][_229]={};"
			+"}"
			+"return data.cell[_228][_229];"
			+"}"
			+"}"
			+"}"
			+"}"
			+"return null;"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._rangeSort=function(_22b,_22c,_22d){"
			+"[\"RenvaNix.uiplugin.dataController.prototype._rangeSort\"];"
			+"try{"
			+"_22b=_22b||[];"
			+"_22c=_22c||[];"
			+"_22d=_22d||[];"
			+"var _22e={};"
			+"_22e.sortIndexArr=_22c;"
			+"_22e.sortOrderArr=_22d;"
			+"_22e.sortFuncArr=[];"
			+"_22e.dataTypeArr=[];"
			+"for(var i=0;i<_22c.length;i++){"
			+"var _230=this.getCellInfo(_22c[i]).options.dataType;"
			+"_22e.dataTypeArr.push(_230);"
			+"}"
			+"var _231=this._rangeSortExecute(this.dataArr,_22b.length,this.getColumnCount(),_22b,_22e);"
			+"return _231;"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"
			+"RenvaNix.uiplugin.dataController.prototype._rangeSortExecute=function(_232,_233,_234,_235,_236){"
			+"[\"RenvaNix.uiplugin.dataController.prototype._rangeSortExecute\"];"
			+"try{"
			+"var _237=_235.slice(0);"
			+"var func=function(_239,_23a){"
			+"return function(a,b){"
			+"if(_239==\"number\"){"
			+"a=Number(a);"
			+"b=Number(b);"
			+"}else{"
			+"a=a||\"\";b=b||\"\";"
			+"}"
			+"if(a>b){"
			+"return 1*_23a;"
			+"}else{"
			+"if(a<b){"
			+"return -1*_23a;"
			+"}else{"
			+"return 0;"
			+"}"
			+"}",
			"};"
			+"};"
			+"for(var i=0;i<_236.sortIndexArr.length;i++){"
			+"if(!_236.sortFuncArr[i]){"
			+"_236.sortFuncArr[i]=func(_236.dataTypeArr[i],_236.sortOrderArr[i]);"
			+"}"
			+"}"
			+"_237.sort(function(lhs,rhs){"
			+"for(var i=0;i<_236.sortIndexArr.length;i++){"
			+"var _241=_236.sortFuncArr[i](_232[lhs*_234+_236.sortIndexArr[i]],_232[rhs*_234+_236.sortIndexArr[i]],lhs,rhs);"
			+"if(_241!=0){"
			+"return _241;"
			+"}"
			+"}"
			+"return 0;"
			+"});"
			+"return _237;"
			+"}catch(e){"
			+"RenvaNix.exception.printStackTrace(e,null,this);"
			+"}"
			+"};"};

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

	/**
	 * The chunks form one script only when joined in order with nothing between them. A boundary
	 * can fall inside a name, as in the con/cat split in setGridData, so a line break or space
	 * added at a chunk edge breaks the script.
	 */
	public String[] source4 = {
		"_$W._a.an=function(_1){};_$W._a.an.prototype._getData=function(_2,_3){",
		"this.editEndBeforeGetData();var _4=this.cellInfoHash[this.tdIdList[_3]];if(_4.options.inputType==\"expression\"){",
		"return _4.getExpressionValue(_2);}var _5=this.dataArr[_2*this.getColumnCount()+_3];if(_5==null){_5=\"\";}return _5;};",
		"_$W._a.an.prototype.getCellDisplayData=function(_6,_7){var _8=this.filteredRowIndexArr[_6];return this._getDisplayData(_8,_7);};_$W._a.an.prototype._getDisplayData=function(_9,_a){",
		"this.editEndBeforeGetData();_a=this.getColumnIndex(_a);var _b=this.cellInfoHash[this.tdIdList[_a]];var _c=this.dataArr[_9*this.getColumnCount()+_a];if(_b.useCustomFormatter&&this.options.keepBeforeDisplayData!=true){",
		"var _d=_b.getEscape()===\"true\"?_b.getDisplayData(_$W._t._encode(_c+\"\")):_b.getDisplayData(_c);var _e=_$W._G.getGlobalFunction(_b.options.customFormatter);",
		"_c=_e.call(this,_c,_d,_9,_a);}else{_c=_b.getDisplayData(_c,_9);}if(_c==null){_c=\"\";}return _c;};_$W._a.an.prototype._setData=function(_f,_10,_11){",
		"this.dataArr[_f*this.getColumnCount()+_10]=_11;};_$W._a.an.prototype.getTotalRow=function(){var _12=this.dataArr.length/this.oneRowDataLength;",
		"return _12;};_$W._a.an.prototype.getTotalCol=function(){var _13=this.oneRowDataLength;return _13;};_$W._a.an.prototype.setGridData=function(arr,_15){",
		"var _16=arr.length/this.oneRowDataLength;for(var j=0;j<this.oneRowDataLength;j++){var _18=this.getCellInfo(this.tdIdList[j]);if(_18.options.inputType==\"radio\"&&_18.options.groupName){",
		"var _19=_18.options.trueValue;var _1a=_18.options.falseValue;switch(_18.options.valueType){case \"binary\":_19=\"1\";_1a=\"0\";break;",
		"case \"boolean\":_19=\"true\";_1a=\"false\";break;case \"other\":break;}for(var i=0;i<_16;i++){if(this.cellInfoHash[_18.options.groupName]){",
		"var _1c=arr[i*this.oneRowDataLength+this.bodyIdColIndexMap[_18.options.groupName]];if(_1c==_18.options.groupValue){",
		"arr[i*this.oneRowDataLength+j]=_19;}else{arr[i*this.oneRowDataLength+j]=_1a;}}}}}_15=_15||false;var _1d=this.getTotalRow();",
		"if(_15){this.dataArr=this.dataArr.con",
		"cat(arr);}else{this.dataArr=arr;this.rowStyleArr=[];this.cellStyleArr=[];this.rowReadOnlyArr=[];this.cellReadOnlyArr=[];this.rowDisabledArr=[];this.cellDisabledArr=[];",
		"this.filteredRowIndexArr=[];this.extraData={grid:{},row:[],col:[],cell:[]};_1d=0;}this.beforeDataLength=-1;if(_15){",
		"this.originalDataArr=this.originalDataArr.concat(arr);}else{this.originalDataArr=[];this.originalDataArr=this.dataArr.slice(0);}",
		"var _1e=arr.length/this.oneRowDataLength;for(var i=0;i<_1e;i++){this.filteredRowIndexArr.push(i+_1d);}if(this.isDrillDown==true){",
		"this.setCellInfo();this.initDrilldown();}this.initRowStatus(_1d);this.initStyleArr(_1d);if(this.dataFilter.useFilter()){",
		"var _1f=this.getTotalCol();this.dataFilter.executeAllFilter(this.dataArr,this.getTotalRow(),_1f);}",
		"if(this.loadFlag==false&&_15){this.loadFlag=false;}else{this.loadFlag=true;}this.lastTopRowIndex=null;this.notifyDataChanged(_15?{append:true,keepTop:true}:{});",
		"this.loadFlag=true;if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();};_$W._a.an.prototype.initDrilldown=function(_20){",
		"try{var _20={showDepth:this.showDepth,depthColumn:this.depthColumn};if(typeof _20.depthColumn==\"string\"){_20.depthColumn=this.bodyIdColIndexMap[_20.depthColumn];}",
		"this.drilldown.initialize(this,_20);}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype.getRealRowIndex=function(_21){",
		"if(this.filteredRowIndexArr[_21]==null){return _21;}return this.filteredRowIndexArr[_21];};_$W._a.an.prototype.getDisplayRowIndex=function(_22){",
		"var _23=_22;if(this.dataFilter.useFilter()){_23=this.dataFilter.getDisplayRowIndex(_22);}if(this.isDrillDown){",
		"_23=this.drilldown.getDisplayRowIndex(_22);}return _23;};_$W._a.an.prototype.setCellData=function(_24,_25,_26){",
		"this._setCellData.call(this,_24,_25,_26);};_$W._a.an.prototype._setCellData=function(_27,_28,_29,_2a){",
		"if(_29===null||_29===undefined){_29=\"\";}if(this.editedCell!=null){this.editedCell.handleCancelEdit();}var _2b=this.getTotalRow();",
		"var _2c=this.getTotalCol();var _2d=t",
		"his.filteredRowIndexArr[_27];var _2e=\"\";_28=this.getColumnIndex(_28);if(this.isDrillDown&&this.options.drilldownRealRowIndex){",
		"_2d=_27;_27=this.drilldown.getDisplayRowIndex(_27);_2e=this.getCellData(_2d,_28,\"3\");}else{if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c){",
		"_2e=this.getCellData(_27,_28);}}if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c){var _2f=this.cellInfoHash[this.tdIdList[_28]];",
		"var _30=_2f.options.inputType||\"text\";if((_30==\"text\"||_30==\"textImage\"||_30==\"drilldown\")&&_2f.options.applyFormat==\"all\"&&!_2f.options.embeddedInput){",
		"var _31=this.getInput(_2f);_2e=_2f.formatter.format(_2e);_2e=_31.validator.validateString(_2e);}var _32=_29.toString().replace(/\\r(\\n)?/,\"\\n\");",
		"var _33=_2e.toString().replace(/\\r(\\n)?/,\"\\n\");if(_32!==_33){this._setData(_2d,_28,_29);if(!_2f.options.ignoreStatus){",
		"this._updateRowStatus(_2d);}if(!_2a){this.notifyCellChanged(_27,_28);}_$W._F.fireEvent(this,\"onchange\",_27,_28,_29,_2e);",
		"if(_2f.options.inputType==\"radio\"&&_2f.options.groupName&&_2f.options.trueValue==_29){_2f.resetOthers(_27);",
		"if(this.radioGroupRepChk[_2f.options.groupName]){this.setCellData(_27,_2f.options.groupName,_2f.options.groupValue);}}",
		"if(this.radioGroupRepChk[_2f.options.id]){var _34=this.getColumnCount();for(var _35=0;_35<_34;_35++){",
		"var _36=this.cellInfoHash[this.tdIdList[_35]];if(_36.options.inputType==\"radio\"&&_36.options.groupName==_2f.options.id&&_36.options.groupValue==_29){",
		"var _37=_27-this.rowIndex;this.setCellData(_27,_35,_36.options.trueValue);break;}}if(_35==_34){",
		"this._resetRadioGroup(_27,_2f.id,false);}}if(this.isDrillDown){if(this.drilldown.options.depthColumn==_28){",
		"this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();}else{",
		"if(_2f.options.inputType==\"checkbox\"&&_2f.options.setRecursive){var _38=this.drilldown.getChildRowArr(_27,true);",
		"for(var i=0;i<_38.length;i++){if(this._getData(_38[i],_28)!=_29){this._setCellData(_38[i],_28,_29);}}}}}}else{",
		"if(this.editedCell!=null&&!_2a){this.notifyCellChanged(_27,_28);}}}};_$W._a.",
		"an.prototype.getCellData=function(_3a,_3b,_3c){_3c=(_3c==null||typeof _3c==\"undefined\")?\"0\":_3c+\"\";if(_3c==\"2\"){return this.getCellDisplayData(_3a,_3b);",
		"}else{_3b=this.getColumnIndex(_3b);if(_3c!=\"3\"&&this.filteredRowIndexArr[_3a]!=null){_3a=this.filteredRowIndexArr[_3a];}",
		"return this._getData(_3a,_3b);}};_$W._a.an.prototype.getOriginalCellData=function(_3d,_3e,_3f){_3e=this.getColumnIndex(_3e);",
		"_3f=(_3f==null||typeof _3f==\"undefined\")?\"0\":_3f+\"\";if(_3f==\"2\"){this.editEndBeforeGetData();_3e=this.getColumnIndex(_3e);",
		"var _40=this.getCellInfo(_3e);var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];_41=_40.getDisplayData(_41,_3d);",
		"if(_41==null){_41=\"\";}return _41;}else{this.editEndBeforeGetData();var _40=this.getCellInfo(_3e);",
		"if(_40.options.inputType==\"expression\"){return _40.getExpressionValue(_3d);}var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];",
		"if(_$W._G.isNull(_41)){_41=\"\";}return _41;}};_$W._a.an.prototype.toggle=function(_42){_42=parseInt(_42);",
		"this.drilldown.toggle(_42);this.setScrollYHeight();this.notifyRowChanged(_42);if(this.options.autoFit){this.autoFitFunc();}};",
		"_$W._a.an.prototype.getParentRowIndex=function(_43){_43=parseInt(_43);return this.drilldown.getParentRowIndex(_43);",
		"};_$W._a.an.prototype.getChildrenRowIndexArray=function(_44){_44=parseInt(_44);return this.drilldown.getChildrenRowArr(_44);",
		"};_$W._a.an.prototype.getOpenStatus=function(_45){_45=parseInt(_45);return this.drilldown.isOpen(_45);",
		"};_$W._a.an.prototype.getDataLength=function(){return this.filteredRowIndexArr.length;};_$W._a.an.prototype.insertRow=function(_46){",
		"var _47=this.getDataLength();var _48=this.getTotalRow();if(isNaN(parseInt(_46))){_46=_47;}var _49=_46;",
		"if(this.dataFilter.useFilter()||_49>_48){_49=_48;}if(!this.isDrillDown&&_46>_47){_46=_47;}var _4a=false;",
		"var _4b=[];if(this.isDrillDown){var _4c=this.drilldown.getParentRowIndex(_46);while(_4c>-1){",
		"if(!this.drilldown.isOpen(_4c)){_4a=true;_4b.push(_4c);}_4c=this.drilldown.getParentRowIndex(_4c);",
		"}if(_4a){for(var i=_4b.length",
		"-1;i>=0;i--){if(!this.drilldown.isOpen(_4b[i])){var _4e=this.drilldown.getDisplayRowIndex(_4b[i]);",
		"this.toggle(_4e);}}}}var _4f=this.getTotalCol();var _50=[_49*_4f,0];var _51=[_49*_4f,0];",
		"for(var i=0;i<_4f;i++){var _52=this.getCellInfo(i).options.defaultValue;_50.push(_52);_51.push(null);",
		"}[].splice.apply(this.dataArr,_50);[].splice.apply(this.originalDataArr,_50);[].splice.apply(this.cellStyleArr,_51);",
		"[].splice.apply(this.cellReadOnlyArr,_51);[].splice.apply(this.cellDisabledArr,_51);this.extraData.row.splice(_49,0,null);",
		"this.extraData.cell.splice(_49,0,null);this._createRowStatus(_49);if(this.isDrillDown){var _53=this.getTotalCol()*_49;",
		"this.dataArr[_53+this.drilldown.options.depthColumn]=this.drilldown.newRowDepth;this.drilldown.statusArr.splice(_49,0,true);",
		"var _54=this.drilldown.getDisplayRowIndex(_49);this.filteredRowIndexArr.splice(_54,0,_49);var _55=false;",
		"for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]>=_49){if(!_55&&this.filteredRowIndexArr[i]==_49){",
		"_55=true;continue;}this.filteredRowIndexArr[i]++;}}_46=_49;}else{for(var i=0;i<this.filteredRowIndexArr.length;i++){",
		"if(this.filteredRowIndexArr[i]>=_49){this.filteredRowIndexArr[i]++;}}this.filteredRowIndexArr.splice(_46,0,_49);",
		"}this.notifyRowInserted(_46);this.notifyStatusChanged({\"rowIndex\":[_46]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_46,\"newRowStatus\":\"C\",\"oldRowStatus\":\"\"}]);",
		"return _46;};_$W._a.an.prototype.removeRow=function(_56,_57){",
		"this.removed=true;if(_56==null){_56=this.getTotalRow()-1;}_56=parseInt(_56);",
		"if(this.isDrillDown&&this.options.drilldownRealRowIndex){var _58=false;var _59=[];var _5a=this.drilldown.getParentRowIndex(_56);",
		"while(_5a>-1){if(!this.drilldown.isOpen(_5a)){_58=true;_59.push(_5a);}_5a=this.drilldown.getParentRowIndex(_5a);",
		"}if(_58){for(var i=_59.length-1;i>=0;i--){if(!this.drilldown.isOpen(_59[i])){var _5c=this.drilldown.getDisplayRowIndex(_59[i]);",
		"this.toggle(_5c);}}}_56=this.drilldown.getDisplayRowIndex(_56);}if(typeof _57==\"undefined\"){_",
		"57=true;}else{_57=_$W._G.getBoolean(_57);}var _5d=this.filteredRowIndexArr[_56];var _5e=this.getTotalCol();",
		"if(_5d==null||_5d>=this.getTotalRow()){return;}var _5f=this.dataArr.splice(_5d*_5e,_5e);this.originalDataArr.splice(_5d*_5e,_5e);",
		"this.cellStyleArr.splice(_5d*_5e,_5e);this.cellReadOnlyArr.splice(_5d*_5e,_5e);this.cellDisabledArr.splice(_5d*_5e,_5e);",
		"this.extraData.row.splice(_5d,1);this.extraData.cell.splice(_5d,1);this.filteredRowIndexArr.splice(_56,1);",
		"for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]>=_5d){",
		"this.filteredRowIndexArr[i]--;}}if(this.isDrillDown){this.drilldown.statusArr.splice(_5d,1);",
		"}this.removeRowFocus(this.getDataLength());var _60=this.removeRowStatus(_5d);",
		"if(_57){this.notifyRowChanged(_56);}if(this.getDataLength()==0){this.removeFocusedCell();",
		"}this.setScrollYHeight();this.notifyStatusChanged({\"rowindex\":[_56]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_56,\"newRowStatus\":\"\",\"oldRowStatus\":_60}]);",
		"return _5f;};_$W._a.an.prototype.rowMoveUp=function(_61){if(_61>=this.getDataLength()){",
		"_61=this.getDataLength()-1;}if(_61<=0){return;}else{var _62=this.filteredRowIndexArr[_61-1];",
		"var _63=this.filteredRowIndexArr[_61];var len=this.oneRowDataLength;var _65;",
		"for(var i=0;i<len;i++){_65=this.dataArr[len*_62+i];this.dataArr[len*_62+i]=this.dataArr[len*_63+i];",
		"this.dataArr[len*_63+i]=_65;_65=this.originalDataArr[len*_62+i];this.originalDataArr[len*_62+i]=this.originalDataArr[len*_63+i];",
		"this.originalDataArr[len*_63+i]=_65;}_65=this.extraData.row[_62];this.extraData.row[_62]=this.extraData.row[_63];",
		"this.extraData.row[_63]=_65;_65=this.extraData.cell[_62];this.extraData.cell[_62]=this.extraData.cell[_63];",
		"this.extraData.cell[_63]=_65;var _67=this.getRowStatus(_61-1);var _68=this.getRowStatus(_61);",
		"this._setRowStatus(_62,_68);this._setRowStatus(_63,_67);var _69=this.getFocusedRowIndex();",
		"if(_69==_61){this.setFocusedCell(_61-1,this.getFocusedColumnIndex());}this.notifyRowChanged(_61-1);",
		"}};_$W._a.an.prototype.rowMoveDown=f",
		"unction(_6a){if(_6a<0){_6a=0;}if(_6a>=this.getDataLength()-1){return;}else{var _6b=this.filteredRowIndexArr[_6a+1];",
		"var _6c=this.filteredRowIndexArr[_6a];var len=this.oneRowDataLength;var _6e;for(var i=0;i<len;i++){",
		"_6e=this.dataArr[len*_6b+i];this.dataArr[len*_6b+i]=this.dataArr[len*_6c+i];",
		"this.dataArr[len*_6c+i]=_6e;_6e=this.originalDataArr[len*_6b+i];this.originalDataArr[len*_6b+i]=this.originalDataArr[len*_6c+i];",
		"this.originalDataArr[len*_6c+i]=_6e;}_6e=this.extraData.row[_6b];this.extraData.row[_6b]=this.extraData.row[_6c];",
		"this.extraData.row[_6c]=_6e;_6e=this.extraData.cell[_6b];this.extraData.cell[_6b]=this.extraData.cell[_6c];",
		"this.extraData.cell[_6c]=_6e;var _70=this.getRowStatus(_6a+1);var _71=this.getRowStatus(_6a);",
		"this._setRowStatus(_6b,_71);this._setRowStatus(_6c,_70);var _72=this.getFocusedRowIndex();if(_72==_6a){",
		"this.setFocusedCell(_6a+1,this.getFocusedColumnIndex());}this.notifyRowChanged(_6a);}};_$W._a.an.prototype.focusedRowMoveUp=function(){",
		"var _73=this.getFocusedRowIndex();this.rowMoveUp(_73);};_$W._a.an.prototype.focusedRowMoveDown=function(){",
		"var _74=this.getFocusedRowIndex();this.rowMoveDown(_74);};_$W._a.an.prototype.removeRows=function(_75){",
		"this.removed=true;var _76=this.getTotalCol();function compare(a,b){if(parseInt(a)<parseInt(b)){return 1;}return -1;",
		"}_75=_75.sort(compare);var _79=[];for(var i=0;i<_75.length;i++){var _7b=this.removeRow(_75[i],false);",
		"_79.push(_7b);}this.notifyRowChanged(_75[_75.length-1]);return _79;};_$W._a.an.prototype.removeAll=function(){",
		"this.removed=true;this.loadFlag=true;var _7c=this.dataArr.slice(0);this.dataArr=[];this.originalDataArr=[];this.rowStyleArr=[];",
		"this.rowReadOnlyArr=[];this.rowDisabledArr=[];this.cellStyleArr=[];this.cellReadOnlyArr=[];this.cellDisabledArr=[];",
		"this.filteredRowIndexArr=[];this.extraData={grid:{},row:[],col:[],cell:[]};this.initRowStatus(0);this.removeFocusedCell();",
		"for(var i=0;i<this.drawedRowLength;i++){this._setRowDisplay(i,\"none\");}this.lastDisplayedRow=-1;this.subtotalHidden();",
		"this.rowIndex=",
		"-1;this.maxRowLength=0;this.displayNoResultMessage();this.drawFooter();this.drawHeader();if(this.getDataLength()==0){",
		"this.removeFocusedCell();}this.setScrollYHeight();return _7c;};_$W._a.an.prototype.removeRange=function(_7e,_7f){",
		"this.removed=true;var _80=this.getTotalCol();var _81=[];for(var row=_7f;row>=_7e;row--){",
		"var _83=this.removeRow(row,false);_81.push(_83);}this.notifyRowChanged(_7e);return _81;",
		"};_$W._a.an.prototype.initRowStatus=function(_84){if(_84==null||typeof _84==\"undefined\"){_84=0;}",
		"if(_84==0){this.rowStatusArr=[];}var _85=this.getTotalRow();for(var i=_84;i<_85;i++){",
		"this.rowStatusArr.push(\"R\");}};_$W._a.an.prototype.initStyleArr=function(_87){",
		"if(_87<=0){this.rowStyleArr=[];this.rowReadOnlyArr=[];this.rowDisabledArr=[];}",
		"var _88=this.getTotalRow();var len=_88*this.oneRowDataLength;if(_87<=0){this.rowStyleArr=new Array(_88);",
		"this.rowReadOnlyArr=new Array(_88);this.rowDisabledArr=new Array(_88);this.cellStyleArr=new Array(len);this.cellReadOnlyArr=new Array(len);",
		"this.cellDisabledArr=new Array(len);}else{[].push.apply(this.rowStyleArr,new Array(_88-this.rowStyleArr.length));",
		"[].push.apply(this.rowReadOnlyArr,new Array(_88-this.rowReadOnlyArr.length));[].push.apply(this.rowDisabledArr,new Array(_88-this.rowDisabledArr.length));",
		"[].push.apply(this.cellStyleArr,new Array(len-this.cellStyleArr.length));[].push.apply(this.cellReadOnlyArr,new Array(len-this.cellReadOnlyArr.length));",
		"[].push.apply(this.cellDisabledArr,new Array(len-this.cellDisabledArr.length));",
		"}};_$W._a.an.prototype._createRowStatus=function(_8a){",
		"this.rowStatusArr=this.rowStatusArr.slice(0,_8a).concat([\"C\"]).concat(this.rowStatusArr.slice(_8a));",
		"this.rowStyleArr=this.rowStyleArr.slice(0,_8a).concat([null]).concat(this.rowStyleArr.slice(_8a));",
		"this.rowReadOnlyArr=this.rowReadOnlyArr.slice(0,_8a).concat([null]).concat(this.rowReadOnlyArr.slice(_8a));",
		"this.rowDisabledArr=this.rowDisabledArr.slice(0,_8a).concat([null]).concat(this.rowDisabledArr.slice(_8a));",
		"};_$W._a.an.prototype.removeRowStatus=function(_8b)",
		"{var _8c=this.rowStatusArr[_8b];this.rowStatusArr.splice(_8b,1);this.rowStyleArr.splice(_8b,1);this.rowReadOnlyArr.splice(_8b,1);",
		"this.rowDisabledArr.splice(_8b,1);return _8c;};_$W._a.an.prototype._setRowStatus=function(_8d,_8e){",
		"var _8f=this.rowStatusArr[_8d];if(_8e!=_8f){this.rowStatusArr[_8d]=_8e;}return _8f;};",
		"_$W._a.an.prototype._updateRowStatus=function(_90){var _91=this.rowStatusArr[_90];var _92=_91;",
		"if(_91==\"C\"||_91==\"D\"){return;}var _93=false;var _94=this.getTotalCol();for(var col=0;col<_94;col++){",
		"var _96=this.cellInfoHash[this.tdIdList[col]];var _97=_96.options.inputType;var _98=this.originalDataArr[_90*_94+col];",
		"var _99=this._getData(_90,col);if(_97!=\"expression\"&&this.ignoreStatusColArr[col]!=true&&_98!=_99){",
		"if(_98!==null||_99!==\"\"){_93=true;break;}}}if(_91==\"R\"){if(_93==true){_91=\"U\";}}else{if(_91==\"U\"){",
		"if(_93==false){_91=\"R\";}}}this._setRowStatus(_90,_91);if(_91!=_92){var _9a=this.getDisplayRowIndex(_90);",
		"this.notifyStatusChanged({\"rowIndex\":[_9a]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_9a,\"newRowStatus\":_91,\"oldRowStatus\":_92}]);",
		"}};_$W._a.an.prototype.deleteRow=function(_9b){if(this.isDrillDown&&this.options.drilldownRealRowIndex){",
		"_9b=this.drilldown.getDisplayRowIndex(_9b);}var _9c=this.filteredRowIndexArr[_9b];",
		"this._deleteRowStatus(_9c);this._drawRowStatus(_9b-this.rowIndex,_9b);this.displayNoResultMessage();if(this.hasFooter){",
		"if(this.options.excludeDeletedRows){this.drawFooter();}}for(var i=0;i<this.getColCnt();i++){var _9e=this.getColumnID(i);",
		"var _9f=this.expressionAssArr[_9e];if(_9f!=null){for(var j=0;j<_9f.length;j++){var _a1=this.getColumnIndex(_9f[j]);",
		"this.drawCellData(_9b-this.rowIndex,_9b,_a1);}}}};_$W._a.an.prototype._deleteRowStatus=function(_a2){var _a3=\"\";",
		"var _a4=this.rowStatusArr[_a2];if(_a4==\"D\"||_a4==\"V\"){return;}if(_a4==\"C\"){_a3=\"V\";}else{_a3=\"D\";",
		"}this._setRowStatus(_a2,_a3);if(_a3!=_a4){var _a5=this.getDisplayRowIndex(_a2);this.notifyStatusChanged({\"rowIndex\":[_a5]});",
		"_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":",
		"_a5,\"newRowStatus\":_a3,\"oldRowStatus\":_a4}]);}};_$W._a.an.prototype.undeleteRow=function(_a6){if(this.isDrillDown&&this.options.drilldownRealRowIndex){",
		"_a6=this.drilldown.getDisplayRowIndex(_a6);}var _a7=this.filteredRowIndexArr[_a6];",
		"this._undeleteRowStatus(_a7);this._drawRowStatus(_a6-this.rowIndex,_a6);this.displayNoResultMessage();if(this.hasFooter){",
		"if(this.options.excludeDeletedRows){this.drawFooter();}}for(var i=0;i<this.getColCnt();i++){var _a9=this.getColumnID(i);",
		"var _aa=this.expressionAssArr[_a9];if(_aa!=null){for(var j=0;j<_aa.length;j++){var _ac=this.getColumnIndex(_aa[j]);",
		"this.drawCellData(_a6-this.rowIndex,_a6,_ac);}}}};_$W._a.an.prototype._undeleteRowStatus=function(_ad){var _ae=this.rowStatusArr[_ad];",
		"var _af=_ae;if(_ae!=\"D\"&&_ae!=\"V\"){return;}if(_ae==\"V\"){_ae=\"C\";}else{",
		"var _b0=false;var _b1=this.getTotalCol();for(var col=0;col<_b1;col++){var _b3=this.getCellInfo(col);",
		"var _b4=_b3.options.inputType;if(_b4!=\"expression\"&&this.ignoreStatusColArr[col]!=true&&this.originalDataArr[_ad*_b1+col]!=this._getData(_ad,col)){",
		"_b0=true;break;}}if(_b0){_ae=\"U\";}else{_ae=\"R\";}}this._setRowStatus(_ad,_ae);",
		"if(_ae!=_af){var _b5=this.getDisplayRowIndex(_ad);this.notifyStatusChanged({\"rowIndex\":[_b5]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_b5,\"newRowStatus\":_ae,\"oldRowStatus\":_af}]);",
		"}};_$W._a.an.prototype.reform=function(){this.initRowStatus();this.originalDataArr=this.dataArr.slice(0);if(this.options.rowStatusVisible){",
		"for(var i=0;i<=this.lastIndex;i++){this._drawRowStatus(i,this.rowIndex+i);}}};_$W._a.an.prototype.undoRow=function(_b7){",
		"this._undoRow(_b7);this.notifyRowChanged(_b7);};_$W._a.an.prototype._undoRow=function(_b8){",
		"var _b9=this.filteredRowIndexArr[_b8];for(var j=0;j<this.oneRowDataLength;j++){this._setData(_b9,j,this.originalDataArr[_b9*this.oneRowDataLength+j]);",
		"}this._updateRowStatus(_b9);this._undeleteRowStatus(_b9);};_$W._a.an.prototype.undoAll=function(){",
		"var _bb=this.getRowIndexByStatus(\"UDV\");for(var i=0;i<_bb.length;i++){var _bd=_bb[i];",
		"this._undoRow(_bd);}this.notifyDataChanged();};_$W._a.an.prototype.getRowStatusValue=function(_be){",
		"try{var _bf=this.filteredRowIndexArr[_be];return this._getRowStatusValue(_bf);}catch(e){$l(\"dataController.getRowStatusValue :\"+e.message);",
		"_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype._getRowStatusValue=function(_c0){",
		"try{var _c1=this.rowStatusArr[_c0];switch(_c1){case \"R\":return 0;break;case \"U\":return 1;break;",
		"case \"C\":return 2;break;case \"D\":return 3;break;case \"V\":return 4;break;}}catch(e){$l(\"dataController.getRowStatusValue :\"+e.message);",
		"_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype.getRowStatus=function(_c2){try{var _c3=this.filteredRowIndexArr[_c2];",
		"return this._getRowStatus(_c3);}catch(e){$l(\"dataController.getRowStatus :\"+e.message);_$W.exception.printStackTrace(e,null,this);}};",
		"_$W._a.an.prototype._getRowStatus=function(_c4){try{return this.rowStatusArr[_c4];}catch(e){$l(\"dataController.getRowStatus :\"+e.message);",
		"_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype.modifyAllStatus=function(_c5){",
		"var _c6=[];for(var i=0;i<this.rowStatusArr.length;i++){var _c8=this._setRowStatus(i,_c5);if(_c5!=_c8){",
		"_c6.push({\"rowIndex\":i,\"newRowStatus\":_c5,\"oldRowStatus\":_c8});}this._drawRowStatus(i-this.rowIndex,i);",
		"}this.displayNoResultMessage();this.notifyStatusChanged({\"rowIndex\":\"all\"});_$W._F.fireEvent(this,\"onrowstatuschange\",_c6);",
		"};_$W._a.an.prototype.modifyRangeStatus=function(_c9,to,_cb){var _cc=[];",
		"var _cd=this.getDataLength()+1;if(0<=_c9&&to<_cd){for(var i=_c9;i<to;i++){var _cf=this._setRowStatus(this.filteredRowIndexArr[i],_cb);",
		"if(_cb!=_cf){_cc.push({\"rowIndex\":i,\"newRowStatus\":_cb,\"oldRowStatus\":_cf});}this._drawRowStatus(i-this.rowIndex,i);",
		"this.displayNoResultMessage();}}this.notifyStatusChanged({\"startIndex\":_c9,\"endIndex\":to});_$W._F.fireEvent(this,\"onrowstatuschange\",_cc);",
		"};_$W._a.an.prototype.modifyRowStatus=function(_d0,_d1){if(_d0>-1&&_d0<this.getDataLength()){var _d2=this._setRowStatus(this.filteredRowIndexArr[_d0]",
		",_d1);this._drawRowStatus(_d0-this.rowIndex,_d0);this.displayNoResultMessage();if(_d1!=_d2){",
		"this.notifyStatusChanged({\"rowIndex\":[_d0]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_d0,\"newRowStatus\":_d1,\"oldRowStatus\":_d2}]);",
		"}}};_$W._a.an.prototype.modifyCheckedStatus=function(col,_d4){var _d5=[];var _d6=this.getCheckedIndex(col);",
		"for(var i=0;i<_d6.length;i++){var _d8=this._setRowStatus(_d6[i],_d4);if(_d4!=_d8){var _d9=this.getDisplayRowIndex(_d6[i]);",
		"_d5.push({\"rowIndex\":_d9,\"newRowStatus\":_d4,\"oldRowStatus\":_d8});}this._drawRowStatus(i-this.rowIndex,i);",
		"this.displayNoResultMessage();}this.notifyStatusChanged({\"rowIndex\":_d6});_$W._F.fireEvent(this,\"onrowstatuschange\",_d5);};",
		"_$W._a.an.prototype.modifyUncheckStatus=function(col,_db){var _dc=[];var _dd=this.getUnCheckedIndex(col);",
		"for(var i=0;i<_dd.length;i++){var _df=this._setRowStatus(_dd[i],_db);if(_db!=_df){var _e0=this.getDisplayRowIndex(_dd[i]);",
		"_dc.push({\"rowIndex\":_e0,\"newRowStatus\":_db,\"oldRowStatus\":_df});}this._drawRowStatus(i-this.rowIndex,i);",
		"this.displayNoResultMessage();}this.notifyStatusChanged({\"rowIndex\":_dd});_$W._F.fireEvent(this,\"onrowstatuschange\",_dc);",
		"};_$W._a.an.prototype.modifyMatchedStatus=function(_e1,_e2,_e3){var _e4=[];var _e5=this.getDataLength();",
		"var _e6=[];for(var row=0;row<_e5;row++){if(this.getCellData(row,_e1)+\"\"==_e2+\"\"){var _e8=this._setRowStatus(row,_e3);",
		"if(_e3!=_e8){_e4.push({\"rowIndex\":row,\"newRowStatus\":_e3,\"oldRowStatus\":_e8});_e6.push(row);",
		"}this._drawRowStatus(row-this.rowIndex,row);this.displayNoResultMessage();}}this.notifyStatusChanged({\"rowIndex\":_e6});",
		"_$W._F.fireEvent(this,\"onrowstatuschange\",_e4);};_$W._a.an.prototype.getRowIndexByStatus=function(_e9){var _ea=[];",
		"for(var i=0;i<this.getDataLength();i++){var _ec=this.filteredRowIndexArr[i];if(_e9.indexOf(this.rowStatusArr[_ec])>-1){",
		"_ea.push(i);}}return _ea;};_$W._a.an.prototype.getUpdatedIndex=function(){",
		"return this.getRowIndexByStatus(\"U\");};_$W._a.an.prototype.getInsertedIndex=function(){ret",
		"urn this.getRowIndexByStatus(\"C\");};_$W._a.an.prototype.getDeletedIndex=function(){",
		"return this.getRowIndexByStatus(\"DV\");};_$W._a.an.prototype.getModifiedIndex=function(){",
		"return this.getRowIndexByStatus(\"CUD\");};_$W._a.an.prototype.getColData=function(_ed){",
		"var _ee=[];_ed=this.getColumnIndex(_ed);for(var row=0;row<this.getTotalRow();row++){",
		"_ee.push(this._getData(row,_ed));}return _ee;};_$W._a.an.prototype.getVisibleColData=function(_f0){",
		"var _f1=[];_f0=this.getColumnIndex(_f0);for(var row=0;row<this.getDataLength();row++){",
		"_f1.push(this.getCellData(row,_f0));}return _f1;};_$W._a.an.prototype.getRowData=function(_f3,_f4){",
		"var _f5=[];for(var col=0;col<this.getColumnCount();col++){if(_f4!=\"displayData\"){",
		"_f5.push(this.getCellData(_f3,col));}else{_f5.push(this.getCellDisplayData(_f3,col));}",
		"}return _f5;};_$W._a.an.prototype._getRowData=function(_f7,_f8){var _f9=[];",
		"for(var col=0;col<this.getColumnCount();col++){if(_f8!=\"displayData\"){_f9.push(this._getData(_f7,col));",
		"}else{_f9.push(this._getDisplayData(_f7,col));}}return _f9;};_$W._a.an.prototype.getDataRow=function(_fb){",
		"try{var _fc=[];for(var col=0;col<this.getColumnCount();col++){var _fe=this.getColumnID(col);",
		"_fc[_fe]=this.getCellData(_fb,col);}return _fc;}catch(e){$l(\"dataController.getDataRow :\"+e.message);_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.getRangeXML=function(_ff,to){if(_ff>to){var tmp=to;to=_ff;_ff=tmp;}",
		"if(_ff<0){_ff=0;}if(to>this.getDataLength()){to=this.getDataLength();}var _102=[];",
		"for(var i=_ff;i<to;i++){_102.push(i);}var _104=this.getArrXML(_102);return _104;",
		"};_$W._a.an.prototype.getRangeData=function(from,to,_107){var _108=[];",
		"if(from>to){var tmp=to;to=from;from=tmp;}if(from<0){from=0;}if(to>this.getDataLength()){to=this.getDataLength();",
		"}for(var i=from;i<to;i++){_108=_108.concat(this.getRowData(i,_107));}return _108;",
		"};_$W._a.an.prototype.getRowXML=function(_10b){var _10c=this.getRangeXML(_10b,_10b+1);",
		"_10c=_$W._t.findNode(_10c,this.options.baseNode+\"/\"+this.options.repeatNode);",
		"_10c=_$W._",
		"t.parse(_$W._t.serialize(_10c));return _10c;};_$W._a.an.prototype.getMatchedIndex=function(_10d,_10e,_10f,_110,_111){",
		"_10f=(typeof _10f==\"undefined\"||_10f==null)?true:_10f;_10f=_$W._G.getBoolean(_10f);",
		"if(_10f!=false){_10f=true;}_10d=this.getColumnIndex(_10d);var _112=this.getVisibleColData(_10d);",
		"var _113=[];if(typeof _110!=\"number\"){_110=0;}if(typeof _111!=\"number\"){_111=_112.length;",
		"}if(_111>_112.length){_111=_112.length;}for(var i=_110;i<_111;i++){var _115=_112[i];",
		"if(_10f==true){if(_115==_10e){_113.push(i);}}else{if(_115.indexOf(_10e)>-1){",
		"_113.push(i);}}}return _113;};_$W._a.an.prototype.getUnmatchedIndex=function(_116,_117,_118,_119,_11a){",
		"if(_118!=false){_118=true;}_116=this.getColumnIndex(_116);var _11b=this.getVisibleColData(_116);",
		"var _11c=[];if(typeof _119!=\"number\"){_119=0;}if(typeof _11a!=\"number\"){_11a=_11b.length;",
		"}if(_11a>_11b.length){_11a=_11b.length;}for(var i=_119;i<_11a;i++){var _11e=_11b[i];",
		"if(_118==true){if(_11e!=_117){_11c.push(i);}}else{if(_11e.indexOf(_117)<=-1){",
		"_11c.push(i);}}}return _11c;};_$W._a.an.prototype.getCheckedIndex=function(_11f){",
		"var _120=[];var _121=this.cellInfoHash[this.getColumnID(_11f)];if(_121.options.inputType==\"checkbox\"||_121.options.inputType==\"radio\"){",
		"if(this.isDrillDown&&this.options.drilldownRealRowIndex){colDataArr=this.getColData(_11f);",
		"}else{colDataArr=this.getVisibleColData(_11f);}for(var i=0;i<colDataArr.length;",
		"i++){if(colDataArr[i]==_121.options.trueValue){_120.push(i);}}}return _120;",
		"};_$W._a.an.prototype.getUnCheckedIndex=function(_123){return this.getUncheckedIndex(_123);",
		"};_$W._a.an.prototype.getUncheckedIndex=function(_124){var _125=[];var _126=this.cellInfoHash[this.getColumnID(_124)];",
		"if(_126.options.inputType==\"checkbox\"||_126.options.inputType==\"radio\"){var _127=[];",
		"if(this.isDrillDown&&this.options.drilldownRealRowIndex){_127=this.getColData(_124);",
		"}else{_127=this.getVisibleColData(_124);}for(var i=0;i<_127.length;i++){if(_127[i]!=_126.options.trueValue){",
		"_125.push(i);}}}return _125;};_$W._a.an.prototype.getAllXML=f",
		"unction(){this._endEdit();if(this.getTotalRow()!=this.getDataLength()){return this.getAllArrXML();",
		"}else{return this.getAllVisibleXML();}};_$W._a.an.prototype.getAllData=function(){",
		"this._endEdit();if(this.getTotalRow()!=this.getDataLength()){var _129=[];for(var i=0;i<this.getTotalRow();",
		"i++){_129=_129.concat(this._getRowData(i));}return _129;}else{var _129=[];for(var i=0;i<this.getDataLength();",
		"i++){_129=_129.concat(this.getRowData(i));}return _129;}};_$W._a.an.prototype.getAllDisplayData=function(){",
		"this._endEdit();if(this.getTotalRow()!=this.getDataLength()){var _12b=[];",
		"for(var i=0;i<this.getTotalRow();i++){_12b=_12b.concat(this._getRowData(i,\"displayData\"));",
		"}return _12b;}else{var _12b=[];for(var i=0;i<this.getDataLength();i++){_12b=_12b.concat(this.getRowData(i,\"displayData\"));",
		"}return _12b;}};_$W._a.an.prototype.getAllDisplayXML=function(){this._endEdit();",
		"if(this.getTotalRow()!=this.getDataLength()){return this.getAllArrXML(\"displayData\");",
		"}else{return this.getAllVisibleXML(\"displayData\");}};_$W._a.an.prototype.getAllVisibleXML=function(_12d){",
		"this._endEdit();var _12e=this.getDataLength();var _12f=[];for(var i=0;i<_12e;",
		"i++){_12f.push(i);}var _131=this.getArrXML(_12f,_12d);return _131;};_$W._a.an.prototype.getAllVisibleData=function(_132){",
		"this._endEdit();var _133=this.getRangeData(0,this.getDataLength(),_132);return _133;",
		"};_$W._a.an.prototype.getInsertedData=function(){this._endEdit();var _134=[];",
		"var _135=this.getInsertedIndex();for(var i=0;i<_135.length;i++){_134.push(this.getRowData(_135[i]));",
		"}return _134;};_$W._a.an.prototype.changeToRealRowIndexArr=function(_137){",
		"var _138=[];for(var i=0;i<_137.length;i++){_138.push(this.filteredRowIndexArr[_137[i]]);",
		"}return _138;};_$W._a.an.prototype.getInsertedXML=function(){this._endEdit();",
		"var _13a=this.getInsertedIndex();var _13b=this.getArrXML(_13a);return _13b;",
		"};_$W._a.an.prototype.getDeletedData=function(){this._endEdit();var _13c=[];",
		"var _13d=this.getDeletedIndex();for(var i=0;i<_13d.length;i++){_13c.push(this.getRowData(_13d[",
		"i]));}return _13c;};_$W._a.an.prototype.getDeletedXML=function(){this._endEdit();",
		"var _13f=this.getDeletedIndex();var _140=this.getArrXML(_13f);return _140;",
		"};_$W._a.an.prototype.getUpdatedData=function(){this._endEdit();var _141=[];",
		"var _142=this.getUpdatedIndex();for(var i=0;i<_142.length;i++){_141.push(this.getRowData(_142[i]));",
		"}return _141;};_$W._a.an.prototype.getUpdatedXML=function(){this._endEdit();",
		"var _144=this.getUpdatedIndex();var _145=this.getArrXML(_144);return _145;",
		"};_$W._a.an.prototype.getModifiedData=function(){this._endEdit();var _146=[];",
		"var _147=this.getModifiedIndex();for(var i=0;i<_147.length;i++){_146.push(this.getRowData(_147[i]));",
		"}return _146;};_$W._a.an.prototype.getModifiedXML=function(){this._endEdit();",
		"var _149=this.getModifiedIndex();var _14a=this.getArrXML(_149);return _14a;",
		"};_$W._a.an.prototype.getCheckedData=function(_14b){this._endEdit();var _14c=[];",
		"var _14d=this.getCheckedIndex(_14b);for(var i=0;i<_14d.length;i++){_14c.push(this.getRowData(_14d[i]));",
		"}return _14c;};_$W._a.an.prototype.getCheckedXML=function(_14f){this._endEdit();",
		"var _150=this.getCheckedIndex(_14f);var _151=this.getArrXML(_150);return _151;",
		"};_$W._a.an.prototype.getUncheckedData=function(_152){this._endEdit();var _153=[];",
		"var _154=this.getUncheckedIndex(_152);for(var i=0;i<_154.length;i++){_153.push(this.getRowData(_154[i]));",
		"}return _153;};_$W._a.an.prototype.getUncheckedXML=function(_156){this._endEdit();",
		"var _157=this.getUncheckedIndex(_156);var _158=this.getArrXML(_157);return _158;",
		"};_$W._a.an.prototype.getMatchedData=function(_159,_15a,_15b,_15c,_15d){this._endEdit();",
		"var _15e=[];var _15f=this.getMatchedIndex(_159,_15a,_15b,_15c,_15d);for(var i=0;i<_15f.length;",
		"i++){_15e.push(this.getRowData(_15f[i]));}return _15e;};_$W._a.an.prototype.getMatchedXML=function(_161,_162,_163,_164,_165){",
		"this._endEdit();var _166=this.getMatchedIndex(_161,_162,_163,_164,_165);var _167=this.getArrXML(_166);",
		"return _167;};_$W._a.an.prototype.getUnmatchedXML=function(_168,_169,_16a,_16b,_16c){this._e",
		"ndEdit();var _16d=this.getUnmatchedIndex(_168,_169,_16a,_16b,_16c);var _16e=this.getArrXML(_16d);",
		"return _16e;};_$W._a.an.prototype.getUnmatchedData=function(_16f,_170,_171,_172,_173){",
		"this._endEdit();var _174=[];var _175=this.getUnmatchedIndex(_16f,_170,_171,_172,_173);",
		"for(var i=0;i<_175.length;i++){_174.push(this.getRowData(_175[i]));}return _174;",
		"};_$W._a.an.prototype.getCellChecked=function(_177,_178){var _179=[];var _17a=this.cellInfoHash[this.getColumnID(_178)];",
		"if(_17a.options.inputType!=\"checkbox\"&&_17a.options.inputType!=\"radio\"){return false;",
		"}var _17b=this.getCellData(_177,_178);_17b=(_17b==_17a.options.trueValue)?true:false;",
		"return _17b;};_$W._a.an.prototype.hasChild=function(_17c){return this.drilldown.hasChild(_17c);",
		"};_$W._a.an.prototype.getMatchedColumnData=function(_17d,_17e,_17f,_180,_181,_182){",
		"this._endEdit();var _183=[];var _184=this.getMatchedIndex(_17d,_17e,_180,_181,_182);",
		"for(var i=0;i<_184.length;i++){_183.push(this.getCellData(_184[i],_17f));}return _183;",
		"};_$W._a.an.prototype.getUnmatchedColumnData=function(_186,_187,_188,_189,_18a,_18b){",
		"this._endEdit();var _18c=[];var _18d=this.getUnmatchedIndex(_186,_187,_189,_18a,_18b);",
		"for(var i=0;i<_18d.length;i++){_18c.push(this.getCellData(_18d[i],_188));}return _18c;",
		"};_$W._a.an.prototype.getColumnDistinctDataArray=function(_18f){this._endEdit();",
		"var _190=[];var _191=[];if(typeof _18f==\"string\"){_18f=this.bodyIdColIndexMap[_18f];",
		"}var _192=this.getCellInfo(_18f);var _193=this.getColData(_18f);for(var i=0;",
		"i<_193.length;i++){var _195=_193[i];_191[_195]=1;}for(var _196 in _191){_190.push(_196);",
		"}if(_192.options.dataType==\"text\"){_190=_190.sort();}else{_190=_190.sort(this.comparator);",
		"}return _190;};_$W._a.an.prototype.comparator=function(a,b){var _199=(parseInt(b)==parseInt(a))?0:(parseInt(b)>parseInt(a))?1:-1;",
		"return _199;};_$W._a.an.prototype.setRowXML=function(_19a,_19b,_19c){if(_19b==null){$l(\"data is null\");",
		"return;}if(!_19c){_19a=this.insertRow(_19a);}var _19d;if(typeof _19b.documentElement==\"undefined\"){",
		"_19d=_1",
		"9b;}else{_19d=_19b.documentElement;}for(var col=0;col<this.getColumnCount();col++){",
		"var _19f=this.getColumnID(col);var _1a0=null;if(_19d.selectSingleNode(_19f)!=null){",
		"if(this.options.valueNode==\"\"){_1a0=this.getTextNodeValue(_19d.selectSingleNode(_19f));",
		"}else{_1a0=_19d.selectSingleNode(_19f).getAttribute(this.options.valueNode);",
		"}}if(_1a0==null){_1a0=this.getCellInfo(_19f).options.defaultValue;}this.setCellData(_19a,col,_1a0);",
		"}if(_19c){this.notifyRowChanged(_19a);}else{this.notifyRowInserted(_19a);}};",
		"_$W._a.an.prototype.setRowData=function(_1a1,_1a2,_1a3){if(_1a2==null){$l(\"data is null\");",
		"return;}if(!_1a3){if(this.isDrillDown){this.drilldown.newRowDepth=_1a2[this.drilldown.options.depthColumn]+\"\";",
		"}_1a1=this.insertRow(_1a1);}var _1a4=this.getColumnCount();for(var col=0;col<_1a4;",
		"col++){var _1a6=_1a2[col];if(_1a6==null){_1a6=this.getCellInfo(col).options.defaultValue;",
		"}this.setCellData(_1a1,col,_1a6);}};_$W._a.an.prototype.getTextNodeValue=function(_1a7){",
		"var _1a8=null;for(var _1a9=_1a7.firstChild;_1a9!=null;_1a9=_1a9.nextSibling){",
		"if(_1a9.nodeType==\"3\"){_1a8=_1a9.nodeValue;}}return _1a8;};_$W._a.an.prototype.setColumnFilter=function(_1aa,_1ab,_1ac,_1ad){",
		"try{this.lastTopRowIndex=null;this.scrollEvent=false;var _1ae=this.getElementById(this.id+\"_scrollY_div\");",
		"var _1af=_1ae.scrollTop;this.scrollEvent=false;this.rowIndex=0;if(typeof arguments[0]===\"object\"&&!_$W._G.isString(arguments[0])){",
		"if(arguments[0].type!==\"row\"&&arguments[0].type!==\"func\"&&arguments[0].type!==\"regExp\"){",
		"throw new Error(\"type does not support.[type:\"+arguments[0].type+\"]\");}this.setFilter({type:arguments[0].type,colIndex:arguments[0].colIndex,key:arguments[0].key,condition:arguments[0].condition,param:arguments[0].param});",
		"}else{this.setFilter({type:\"row\",colIndex:_1aa,key:_1ab,condition:_1ac,exactMatch:_1ad});",
		"}this.bScrollTop=-1;this.scrollEvent=true;_1ae.scrollTop=_1af;}catch(e){_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.removeColumnFilter=function(_1b0){try{this.lastTopRowIndex=nul",
		"l;this.scrollEvent=false;var _1b1=this.getElementById(this.id+\"_scrollY_div\");",
		"var _1b2=_1b1.scrollTop;this.scrollEvent=false;this.rowIndex=0;this.removeFilter({type:\"row\",colIndex:_1b0,key:\"\"},false);",
		"this.removeFilter({type:\"func\",colIndex:_1b0,key:\"\"},false);this.removeFilter({type:\"regExp\",colIndex:_1b0,key:\"\"},true);",
		"this.bScrollTop=-1;this.scrollEvent=true;_1b1.scrollTop=_1b2;}catch(e){_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.removeColumnFilterAll=function(){try{this.clearFilter();",
		"}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype.sort=function(_1b3,_1b4){",
		"switch(_1b4){case 0:this.setFilter({type:\"sort\",sortIndex:_1b3,sortOrder:\"1\",dataType:\"text\"});",
		"break;case 1:this.setFilter({type:\"sort\",sortIndex:_1b3,sortOrder:\"-1\",dataType:\"text\"});",
		"break;case 2:this.clearSortFilter();break;}};_$W._a.an.prototype.clearSort=function(){",
		"try{var _1b5=!!(this.focusedCell.length!=0);var _1b6;var _1b7;if(_1b5){_1b6=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];",
		"_1b7=this.focusedCell[0].focusedColIndex;}this.clearHeaderSort();this.clearSortFilter();",
		"if(_1b5){for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]==_1b6){",
		"this.setFocusedCell(i,_1b7);break;}}}}catch(e){_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.multisort=function(_1b9){try{_1b9.type=\"sort\";_1b9.sortOrder=_1b9.sortOrder||[];",
		"var _1ba;var _1bb;var _1bc=typeof _1b9.sortIndex;var _1bd=typeof _1b9.sortOrder;",
		"if(_1bc==\"object\"){_1ba=_1b9.sortIndex;}else{if(_1bc==\"string\"){_1ba=_1b9.sortIndex.split(\" \");",
		"}}if(_1bd==\"object\"){_1bb=_1b9.sortOrder;}else{if(_1bd==\"string\"){_1bb=_1b9.sortOrder.split(\" \");",
		"}}for(var i=0;i<_1ba.length-_1bb.length;i++){_1bb.push(1);}var _1bf=[];this._sortArr=[];",
		"for(var i=0;i<_1ba.length;i++){var _1c0={};var _1bc=typeof _1ba[i];var _1c1;",
		"if(_1bc==\"string\"){_1c0.headerId=this._getMatchedHeaderId(_1ba[i]);_1c1=this.getCellInfo(_1ba[i]);",
		"}else{if(_1bc==\"number\"){_1c0.headerId=this.getHeaderID(_1ba[i])",
		";_1c1=this.getCellInfo(this.getColumnID(_1ba[i]));}}_1c0.id=_1ba[i];_1c0.sortOrder=parseInt(_1bb[i]);",
		"_1c0.dataType=(_1c1.options.dataType!=\"number\")?\"text\":\"number\";_1bf.push(_1c0.dataType);",
		"this._sortArr.push(_1c0);this._sortArr[_1c0.headerId]=this._sortArr[this._sortArr.length-1];",
		"}_1b9.dataType=_1bf.join(\" \");this.setFilter(_1b9);this.drawHeaderSortImages();",
		"}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype._getMatchedHeaderId=function(_1c2){",
		"try{return this.bodyToHeaderRelation[_1c2];}catch(e){_$W.exception.printStackTrace(e,null,this);}};",
		"_$W._a.an.prototype.setFilter=function(_1c3){try{var _1c4=!!(this.focusedCell.length!=0);",
		"var _1c5;var _1c6;if(_1c4){_1c5=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];",
		"_1c6=this.focusedCell[0].focusedColIndex;}_1c3=_$W.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\",bodyIdColIndexMap:this.bodyIdColIndexMap},_1c3||{});",
		"if(typeof _1c3.colIndex==\"string\"){_1c3.colIndex=this.bodyIdColIndexMap[_1c3.colIndex];",
		"}var _1c7=this.getCellInfo(_1c3.colIndex);var _1c8=_1c7.options.dataType;_1c3.columnDataType=_1c8;",
		"if(_1c3.sortIndex){var _1c9=[];var _1ca=[];var _1cb=[];if(typeof _1c3.sortIndex==\"string\"){",
		"_1c9=_1c3.sortIndex.wq_trim().split(\" \");}else{_1c9=_1c3.sortIndex;}if(_1c3.sortOrder&&typeof _1c3.sortOrder==\"string\"){",
		"_1ca=_1c3.sortOrder.wq_trim().split(\" \");}if(_1c3.dataType){_1cb=_1c3.dataType.wq_trim().split(\" \");",
		"}_1c3.sortIndexArr=[];_1c3.sortOrderArr=[];_1c3.dataTypeArr=[];for(var i=0;i<_1c9.length;",
		"i++){if(isNaN(_1c9[i])){_1c3.sortIndexArr.push(this.bodyIdColIndexMap[_1c9[i]]);",
		"}else{_1c3.sortIndexArr.push(parseInt(_1c9[i],10));}_1c3.sortOrderArr.push(parseInt(_1ca[i])||1);",
		"_1c3.dataTypeArr.push(_1cb[i]||\"text\");}}var _1cd=_1c3.type+\"^@\"+_1c3.colIndex+\"^@\"+_1c3.key;",
		"this.dataFilter.addFilter(_1cd,this.dataArr,this.getTotalRow(),this.getTotalCol(),_1c3);",
		"if(this.groupbyStatus.grouped){for(var id in this.dataFilter.customFilterStatusObj){",
		"if(this.dataFilter.customFilterStatusObj[id]){this.rowNumArr=[];f",
		"or(var i=0;i<this.filteredRowIndexArr.length;i++){this.rowNumArr.push(i);}break;",
		"}}}this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();",
		"}this.setScrollYHeight();if(_1c4){for(var i=0;i<this.filteredRowIndexArr.length;",
		"i++){if(this.filteredRowIndexArr[i]==_1c5){this.setFocusedCell(i,_1c6);break;",
		"}}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype.removeFilter=function(_1cf,_1d0){",
		"_1cf=_$W.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\"},_1cf||{});_1d0=(typeof _1d0==\"undefined\")?true:_1d0;",
		"if(typeof _1cf.colIndex==\"string\"){_1cf.colIndex=this.bodyIdColIndexMap[_1cf.colIndex];",
		"}var _1d1=_1cf.type+\"^@\"+_1cf.colIndex+\"^@\"+_1cf.key;this.dataFilter.deleteFilter(_1d1,this.dataArr,this.getTotalRow(),this.getTotalCol(),_1cf,_1d0);",
		"this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){",
		"this.removeFocusedCell();}this.setScrollYHeight();};_$W._a.an.prototype.clearFilter=function(){",
		"this.dataFilter.clear();this.clearHeaderSort();this.rowNumArr=null;this.filteredRowIndexArr=[];",
		"var len=this.getTotalRow();for(var i=0;i<len;i++){this.filteredRowIndexArr.push(i);",
		"}this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();",
		"}this.lastTopRowIndex=null;this.setScrollYHeight();};_$W._a.an.prototype.clearSortFilter=function(){",
		"var _1d4=\"sort^@\";this.dataFilter.deleteFilterById(_1d4,false);this.dataFilter.executeAllFilter(this.dataArr,this.getTotalRow(),this.getColumnCount());",
		"this.rowNumArr=null;this.removeFocusedCell();this.notifyDataChanged({keepTop:true});",
		"if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();",
		"};_$W._a.an.prototype.getExcelAllXML=function(_1d5){try{var _1d6=new Array();_1d6.push(\"<array><![CDATA[\");",
		"_1d6.push(\"[\\\"\");for(var i=0;i<this.getDataLength();i++){for(var j=0;j<this.getTotalCol();",
		"j++){_1d6.push(this.getCellData(i,j));_1d6.push(\"\\\",\\\"\");}}_1d6[_1d6.length-1]=\"\\\"]\";",
		"_1d6.push(\"]]></array>\");return (_1d6.join(\"\"));}catch(e){_$W.exception.printSt",
		"ackTrace(e,null,this);}};_$W._a.an.prototype.getExcelAllXMLDisplay=function(){",
		"try{var _1d9=new Array();_1d9.push(\"<array><![CDATA[\");_1d9.push(\"[\\\"\");",
		"for(var i=0;i<this.getDataLength();i++){for(var j=0;j<this.getTotalCol();j++){",
		"var _1dc=this.getCellInfo(j);var _1dd=_1dc.getDisplayData(this.getCellData(i,j),i);",
		"_1d9.push(_1dd);_1d9.push(\"\\\",\\\"\");}}_1d9[_1d9.length-1]=\"\\\"]\";",
		"_1d9.push(\"]]></array>\");return (_1d9.join(\"\"));}catch(e){_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.getExcelAllXMLRaw=function(_1de){try{var len=this.dataArr.length;",
		"var _1e0=this.dataArr[0];var _1e1=this.dataArr[len-1];this.dataArr[0]=\"<array><![CDATA[[\\\"\"+_1e0;",
		"this.dataArr[len-1]=_1e1+\"\\\"]]]></array>\";var _1e2=this.dataArr.join(\"\\\",\\\"\");",
		"this.dataArr[0]=_1e0;this.dataArr[len-1]=_1e1;return _1e2;}catch(e){_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.makeExcelData=function(_1e3,_1e4,_1e5,_1e6){try{var len=_1e4.length;",
		"var to=_1e3+_1e5.rowsByN;to=(to<_1e5.dataLength)?to:_1e5.dataLength;var _1e9=this.oneRowDataLength;",
		"var _1ea=_1e5.cellInfo;var _1eb=_1e5.isPlainDataCol;var _1ec=_1e5.isSelectCol;",
		"var _1ed=_1e5.isBasicCol;var _1ee=_1e5.isExpCol;var _1ef=_1e5.separator||\",\";",
		"if(_1e5.dataProvider==\"\"){if(_1e5.type===0){for(var i=_1e3;i<to;i++){var _1f1=this.filteredRowIndexArr[i];",
		"for(var j=0;j<_1e9;j++){if(_1ee[j]){_1e4[len++]=_1ea[j].getExpressionValue(_1f1);",
		"}else{var _1f3=this.dataArr[_1f1*_1e9+j];_1e4[len++]=(_1f3!==null&&_1f3!==undefined)?_1f3:\"\";",
		"}}}}else{if(_1e5.type===1){for(var i=_1e3;i<to;i++){var _1f1=this.filteredRowIndexArr[i];",
		"for(var j=0;j<_1e9;j++){var _1f3;if(_1ee[j]){_1f3=_1ea[j].getExpressionValue(_1f1);",
		"}else{_1f3=this.dataArr[_1f1*_1e9+j];_1f3=(_1f3!==null&&_1f3!==undefined)?_1f3:\"\";",
		"}if(_1ed[j]||_1ee[j]){_1f3=_1ea[j].formatter?_1ea[j].formatter.format(_1f3):_1f3;",
		"}else{if(_1ec[j]){var ret=_1ea[j].getData(_1f3,_1f1);if(ret==null){ret=\"\";}",
		"_1f3=ret;}}_1e4[len++]=_1f3;}}}else{to=_1e5.dataLength;_1e4=this.dataArr;len=_1e4.length;",
		"}}}var _1f5=this;if(to<_1e5",
		".dataLength&&_1e5.dataProvider==\"\"){if(_1e5.massStorage!==false){this.excelTime=setTimeout(function(){",
		"try{if(_1e5.showConfirm===true){window[\"gridExceldownloadIframe\"].contentWindow.checkUpload(_1e4.length/_1f5.dataArr.length);",
		"}}catch(e){}_1f5.makeExcelData(to,_1e4,_1e5,_1e6);},10);}else{this.makeExcelData(to,_1e4,_1e5,_1e6);",
		"}}else{var _1f6;if(_1e5.dataProvider==\"\"){if(_1e4.length>=2){if(_1e5.groupby&&this.groupbyStatus.grouped){",
		"if(this.defaultColCnt>0){var _1f1=0;var _1f7=1;var _1f8=[];var _1f9=false;",
		"for(var i=0;i<_1e4.length;i++){if(i%this.getColCnt()==0||i==0){if(this.options.rowNumVisible){",
		"var _1fa=\"\";if(typeof this.filteredRowIndexArr[_1f1]!=\"number\"){_1f9=true;",
		"}else{_1f9=false;_1fa=_1f7;_1f8.push(_1fa);}}if(this.options.rowStatusVisible){",
		"var _1fb=\"\";if(typeof this.filteredRowIndexArr[_1f1]!=\"number\"){_1f9=true;",
		"}else{_1f9=false;_1fb=this.getRowStatus(_1f1);_1f8.push(_1fb);}}_1f1++;if(!_1f9){",
		"_1f7++;}}if(!_1f9){_1f8.push(_1e4[i]);}}_1e4=_1f8;len=_1e4.length;}}if(len>0){",
		"var _1fc=_1e4[0];var _1fd=_1e4[len-1];_1e4[0]=\"<array><![CDATA[[\\\"\"+_1fc;",
		"_1e4[len-1]=_1fd+\"\\\"]]]></array>\";_1f6=_1e4.join(\"\\\"\"+_1ef+\"\\\"\");",
		"_1e4[0]=_1fc;_1e4[len-1]=_1fd;}else{_1f6=\"<array><![CDATA[[\"+_1e4+\"]]]></array>\";",
		"}}else{var data=(_1e4.length===1)?(\"\\\"\"+_1e4[0]+\"\\\"\"):\"\";_1f6=\"<array><![CDATA[[\"+data+\"]]]></array>\";",
		"}}else{_1f6=\"<array><![CDATA[[ ]]]></array>\";}if(_1e5.showConfirm===true){this.excelOptions=_1e5;",
		"this.excelInfoArr=_1e6;this.excelFinalStr=_1f6;this.checkUpload();}else{if(_1e5.multiexcel==false){",
		"this.sendExcelData(_1e5,_1e6,_1f6);}else{var hash=this.sendExcelData(_1e5,_1e6,_1f6);",
		"return hash;}}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype.getRowStyleClassName=function(_200){",
		"try{var _201=this.filteredRowIndexArr[_200];if(_201==null){return null;}else{",
		"if(typeof _201!=\"number\"){_201=_201.type+\"_\"+_201.groupId;}}return this.rowStyleArr[_201];",
		"}catch(e){$l(\"getRowStyleClassName :\"+e.message);_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.se",
		"tRowStyleClassName=function(_202,_203){try{var _204=this.filteredRowIndexArr[_202];",
		"if(_204==null){return;}else{if(typeof _204!=\"number\"){_204=_204.type+\"_\"+_204.groupId;",
		"}}this.rowStyleArr[_204]=_203;}catch(e){$l(\"setRowStyleClassName :\"+e.message);",
		"_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype.getCellStyleClassName=function(_205,_206){",
		"try{_206=this.getColumnIndex(_206);var _207=this.filteredRowIndexArr[_205];if(_207==null){",
		"return null;}else{if(typeof _207==\"number\"){return this.cellStyleArr[_207*this.oneRowDataLength+_206];",
		"}else{return this.cellStyleArr[_207.type+\"_\"+_207.groupId+\"_\"+_206];}}}catch(e){",
		"$l(\"getCellStyleClassName :\"+e.message);_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.setCellStyleClassName=function(_208,_209,_20a){try{_209=this.getColumnIndex(_209);",
		"var _20b=this.filteredRowIndexArr[_208];if(_20b==null){return;}else{if(typeof _20b==\"number\"){",
		"this.cellStyleArr[_20b*this.oneRowDataLength+_209]=_20a;}else{this.cellStyleArr[_20b.type+\"_\"+_20b.groupId+\"_\"+_209]=_20a;",
		"}}}catch(e){$l(\"setCellStyleClassName :\"+e.message);_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.refreshColumnItemset=function(_20c){try{var _20d=this.getCellInfo(_20c);",
		"_20d.resetMatchInfo=true;if(_20d.options.embeddedInput){_20c=this.getColumnIndex(_20d.options.col_id);",
		"for(var i=0;i<this.drawedRowLength;i++){var td=this.data_td_list[_20c+i*this.oneRowDataLength];",
		"if(td){var _210=this.dom[td.getAttribute(\"id\")+\"_select\"];if(_210){_210.refreshItemset();",
		"}}}}else{if(_20d.options.inputType==\"select\"){if(_20d.hasRef){_20d.refHash=[];",
		"}if(_20d.select){_20d.select.refreshItemset();}}else{if(_20d.options.inputType==\"checkcombobox\"){",
		"_20d.refreshItemArr();if(_20d.checkcombobox){}}}}}catch(e){_$W.exception.printStackTrace(e,null,this);",
		"}};_$W._a.an.prototype.refreshRadioGroup=function(_211){try{var _212={};var _213=[];",
		"for(var i=0;i<this.oneRowDataLength;i++){var _215=this.getCellInfo(i);if(_215.options.inputType==\"radio\"&&_215.options.groupName==_",
		"211){if(_215.options.groupRef){_215.options.groupValue=_$W._C.getInstanceValue(_215.options.groupRef);",
		"}_212[_215.options.groupValue]=_215;_213.push(_215);}}if(_213.length==0){return;",
		"}var len=this.getDataLength();for(var i=0;i<len;i++){var _217=this.getCellData(i,_211);",
		"var _218=_212[_217];if(_218){this.setCellData(i,_218.id,_218.options.trueValue);",
		"}else{for(var j=0;j<_213.length;j++){var _215=_213[j];this.setCellData(i,_215.id,_215.options.defaultValue);",
		"}var _21a=this.getCellInfo(_211);if(_21a){this.setCellData(i,_211,_21a.options.defaultValue);",
		"}}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype.resetRadioGroup=function(_21b,_21c){",
		"return this._resetRadioGroup.call(this,_21b,_21c,true);};_$W._a.an.prototype._resetRadioGroup=function(_21d,_21e,_21f){",
		"try{var _220=[];for(var i=0;i<this.oneRowDataLength;i++){var _222=this.getCellInfo(i);",
		"if(_222.options.inputType==\"radio\"&&_222.options.groupName==_21e){_220.push(_222);",
		"}}if(_220.length==0){return;}if(typeof _21d==\"number\"){var _223=_21d;var end=_21d+1;",
		"}else{var _223=0;var end=this.getDataLength();}for(var i=_223;i<end;i++){for(var j=0;",
		"j<_220.length;j++){var _222=_220[j];this.setCellData(i,_222.id,_222.options.defaultValue);",
		"}if(_21f){var _226=this.getCellInfo(_21e);if(_226){this.setCellData(i,_21e,_226.options.defaultValue);",
		"}}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype.editEndBeforeGetData=function(){",
		"if(this.editedCell&&this.rollbackCommitFlag&&this.options.rollbackCommit==true){",
		"this.rollbackCommitFlag=false;this.editedCell.handleEndEdit();this.rollbackCommitFlag=true;",
		"}};_$W._a.an.prototype.getExtraDataObj=function(_227,_228,_229){var data=this.extraData;",
		"if(_227==\"grid\"){return data.grid;}else{if(_227==\"row\"){if(!data.row[_228]){",
		"data.row[_228]={};}return data.row[_228];}else{if(_227==\"col\"){if(!data.col[_228]){",
		"data.col[_228]={};}return data.col[_228];}else{if(_227==\"cell\"){if(!data.cell[_228]){",
		"data.cell[_228]=[];}if(!data.cell[_228][_229]){data.cell[_228][_229]={};}",
		"return data.cell[_228][_229];}}}}return null;};_$W._a.an.prototype._rangeSort=function(_22b,_22c,_22d){",
		"try{_22b=_22b||[];_22c=_22c||[];_22d=_22d||[];var _22e={};_22e.sortIndexArr=_22c;",
		"_22e.sortOrderArr=_22d;_22e.sortFuncArr=[];_22e.dataTypeArr=[];for(var i=0;i<_22c.length;",
		"i++){var _230=this.getCellInfo(_22c[i]).options.dataType;_22e.dataTypeArr.push(_230);",
		"}var _231=this._rangeSortExecute(this.dataArr,_22b.length,this.getColumnCount(),_22b,_22e);",
		"return _231;}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.an.prototype._rangeSortExecute=function(_232,_233,_234,_235,_236){",
		"try{var _237=_235.slice(0);var func=function(_239,_23a){return function(a,b){",
		"if(_239==\"number\"){a=Number(a);b=Number(b);}else{a=a||\"\";b=b||\"\";}if(a>b){",
		"return 1*_23a;}else{if(a<b){return -1*_23a;}else{return 0;}}};};for(var i=0;i<_236.sortIndexArr.length;",
		"i++){if(!_236.sortFuncArr[i]){_236.sortFuncArr[i]=func(_236.dataTypeArr[i],_236.sortOrderArr[i]);",
		"}}_237.sort(function(lhs,rhs){for(var i=0;i<_236.sortIndexArr.length;i++){var _241=_236.sortFuncArr[i](_232[lhs*_234+_236.sortIndexArr[i]],_232[rhs*_234+_236.sortIndexArr[i]],lhs,rhs);",
		"if(_241!=0){return _241;}}return 0;});return _237;}catch(e){_$W.exception.printStackTrace(e,null,this);",
		"}};;RenvaNix.uiplugin.dataController=_$W._a.an;"
	};

	
	/**
	 * This class holds the grid data controller's script as Java string fragments. The fragments
	 * are joined in array order with nothing between them, and many of them end in the middle of a
	 * name or keyword ("gr" + "oupName", "optio" + "ns"). Keep that order, and never trim, pad or
	 * reorder an element, or the joined script breaks.
	 */
	public String[] source5 = {
		"_._a.an=function(_1){[\"WebSquare.uiplugin.dataController\"];};" +
		"_._a.an.prototype._getData=function(_2,_3){[\"RenvaNix.uiplugin.dataController.prototype._getData\"];this.editEndBeforeGetData();var _4=this.cellInfoHash[this.tdIdList[_3]];if(_4.options.inputType==\"expression\"){return _4.getExpressionValue(_2);}var _5=this.dataArr[_2*this.getColumnCount()+_3];if(_5==null){_5=\"\";}return _5;};" +
		"_._a.an.prototype.getCellDisplayData=function(_6,_7){[\"RenvaNix.uiplugin.dataController.prototype.getCellDisplayData\"];var _8=this.filteredRowIndexArr[_6];return this._getDisplayData(_8,_7);};" +
		"_._a.an.prototype._getDisplayData=function(_9,_a){this.editEndBeforeGetData();_a=this.getColumnIndex(_a);var _b=this.cellInfoHash[this.tdIdList[_a]];var _c=this.dataArr[_9*this.getColumnCount()+_a];if(_b.useCustomFormatter&&this.options.keepBeforeDisplayData!=true){var _d=_b.getEscape()===\"true\"?_b.getDisplayData(_._t._encode(_c+\"\")):_b.getDisplayData(_c);var _e=_._G.getGlobalFunction(_b.options.customFormatter);_c=_e.call(this,_c,_d,_9,_a);}else{_c=_b.getDisplayData(_c,_9);}if(_c==null){_c=\"\";}return _c;};" +
		"_._a.an.prototype._setData=function(_f,_10,_11){this.dataArr[_f*this.getColumnCount()+_10]=_11;};" +
		"_._a.an.prototype.getTotalRow=function(){var _12=this.dataArr.length/this.oneRowDataLength;return _12;};" +
		"_._a.an.prototype.getTotalCol=function(){var _13=this.oneRowDataLength;return _13;};" +
		"_._a.an.prototype.setGridData=function(arr,_15){[\"RenvaNix.uiplugin.dataController.prototype.setGridData\"];var _16=arr.length/this.oneRowDataLength;for(var j=0;j<this.oneRowDataLength;j++){var _18=this.getCellInfo(this.tdIdList[j]);if(_18.options.inputType==\"radio\"&&_18.options.groupName){var _19=_18.options.trueValue;var _1a=_18.options.falseValue;switch(_18.options.valueType){case \"binary\":_19=\"1\";_1a=\"0\";break;case \"boolean\":_19=\"true\";_1a=\"false\";break;case \"other\":break;}for(var i=0;i<_16;i++){if(this.cellInfoHash[_18.options.groupName]){var _1c=arr[i*this.oneRowDataLength+this.bodyIdColIndexMap[_18.options.gr",
		"oupName]];if(_1c==_18.options.groupValue){arr[i*this.oneRowDataLength+j]=_19;}else{arr[i*this.oneRowDataLength+j]=_1a;}}}}}_15=_15||false;var _1d=this.getTotalRow();if(_15){this.dataArr=this.dataArr.concat(arr);}else{this.dataArr=arr;this.rowStyleArr=[];this.cellStyleArr=[];this.rowReadOnlyArr=[];this.cellReadOnlyArr=[];this.rowDisabledArr=[];this.cellDisabledArr=[];this.filteredRowIndexArr=[];this.extraData={grid:{},row:[],col:[],cell:[]};_1d=0;}this.beforeDataLength=-1;if(_15){this.originalDataArr=this.originalDataArr.concat(arr);}else{this.originalDataArr=[];this.originalDataArr=this.dataArr.slice(0);}var _1e=arr.length/this.oneRowDataLength;for(var i=0;i<_1e;i++){this.filteredRowIndexArr.push(i+_1d);}if(this.isDrillDown==true){this.setCellInfo();this.initDrilldown();}this.initRowStatus(_1d);this.initStyleArr(_1d);if(this.dataFilter.useFilter()){var _1f=this.getTotalCol();this.dataFilter.executeAllFilter(this.dataArr,this.getTotalRow(),_1f);}if(this.loadFlag==false&&_15){this.loadFlag=false;}else{this.loadFlag=true;}this.lastTopRowIndex=null;this.notifyDataChanged(_15?{append:true,keepTop:true}:{});this.loadFlag=true;if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();};" +
		"_._a.an.prototype.initDrilldown=function(_20){[\"RenvaNix.uiplugin.dataController.prototype.initDrilldown\"];try{var _20={showDepth:this.showDepth,depthColumn:this.depthColumn};if(typeof _20.depthColumn==\"string\"){_20.depthColumn=this.bodyIdColIndexMap[_20.depthColumn];}this.drilldown.initialize(this,_20);}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.getRealRowIndex=function(_21){[\"RenvaNix.uiplugin.dataController.prototype.getRealRowIndex\"];if(this.filteredRowIndexArr[_21]==null){return _21;}return this.filteredRowIndexArr[_21];};" +
		"_._a.an.prototype.getDisplayRowIndex=function(_22){[\"RenvaNix.uiplugin.dataController.prototype.getDisplayRowIndex\"];var _23=_22;if(this.dataFilter.useFilter()){_23=this.dataFilter.getDisplayRowIndex(_22);}if(this.isDr",
		"illDown){_23=this.drilldown.getDisplayRowIndex(_22);}return _23;};" +
		"_._a.an.prototype.setCellData=function(_24,_25,_26){this._setCellData.call(this,_24,_25,_26);};" +
		"_._a.an.prototype._setCellData=function(_27,_28,_29,_2a){[\"RenvaNix.uiplugin.dataController.prototype._setCellData\"];if(_29===null||_29===undefined){_29=\"\";}if(this.editedCell!=null){this.editedCell.handleCancelEdit();}var _2b=this.getTotalRow();var _2c=this.getTotalCol();var _2d=this.filteredRowIndexArr[_27];var _2e=\"\";_28=this.getColumnIndex(_28);if(this.isDrillDown&&this.options.drilldownRealRowIndex){_2d=_27;_27=this.drilldown.getDisplayRowIndex(_27);_2e=this.getCellData(_2d,_28,\"3\");}else{if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c){_2e=this.getCellData(_27,_28);}}if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c){var _2f=this.cellInfoHash[this.tdIdList[_28]];var _30=_2f.options.inputType||\"text\";if((_30==\"text\"||_30==\"textImage\"||_30==\"drilldown\")&&_2f.options.applyFormat==\"all\"&&!_2f.options.embeddedInput){var _31=this.getInput(_2f);_2e=_2f.formatter.format(_2e);_2e=_31.validator.validateString(_2e);}var _32=_29.toString().replace(/\\r(\\n)?/,\"\\n\");var _33=_2e.toString().replace(/\\r(\\n)?/,\"\\n\");if(_32!==_33){this._setData(_2d,_28,_29);if(!_2f.options.ignoreStatus){this._updateRowStatus(_2d);}if(!_2a){this.notifyCellChanged(_27,_28);}_._F.fireEvent(this,\"onchange\",_27,_28,_29,_2e);if(_2f.options.inputType==\"radio\"&&_2f.options.groupName&&_2f.options.trueValue==_29){_2f.resetOthers(_27);if(this.radioGroupRepChk[_2f.options.groupName]){this.setCellData(_27,_2f.options.groupName,_2f.options.groupValue);}}if(this.radioGroupRepChk[_2f.options.id]){var _34=this.getColumnCount();for(var _35=0;_35<_34;_35++){var _36=this.cellInfoHash[this.tdIdList[_35]];if(_36.options.inputType==\"radio\"&&_36.options.groupName==_2f.options.id&&_36.options.groupValue==_29){var _37=_27-this.rowIndex;this.setCellData(_27,_35,_36.options.trueValue);break;}}if(_35==_34){this._resetRadioGroup(_27,_2f.id,false);}}if(this.isDrillDown){if(this.drilldown.optio",
		"ns.depthColumn==_28){this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();}else{if(_2f.options.inputType==\"checkbox\"&&_2f.options.setRecursive){var _38=this.drilldown.getChildRowArr(_27,true);for(var i=0;i<_38.length;i++){if(this._getData(_38[i],_28)!=_29){this._setCellData(_38[i],_28,_29);}}}}}}else{if(this.editedCell!=null&&!_2a){this.notifyCellChanged(_27,_28);}}}};" +
		"_._a.an.prototype.getCellData=function(_3a,_3b,_3c){[\"RenvaNix.uiplugin.dataController.prototype.getCellData\"];_3c=(_3c==null||typeof _3c==\"undefined\")?\"0\":_3c+\"\";if(_3c==\"2\"){return this.getCellDisplayData(_3a,_3b);}else{_3b=this.getColumnIndex(_3b);if(_3c!=\"3\"&&this.filteredRowIndexArr[_3a]!=null){_3a=this.filteredRowIndexArr[_3a];}return this._getData(_3a,_3b);}};" +
		"_._a.an.prototype.getOriginalCellData=function(_3d,_3e,_3f){[\"RenvaNix.uiplugin.dataController.prototype.getOriginalCellData\"];_3e=this.getColumnIndex(_3e);_3f=(_3f==null||typeof _3f==\"undefined\")?\"0\":_3f+\"\";if(_3f==\"2\"){this.editEndBeforeGetData();_3e=this.getColumnIndex(_3e);var _40=this.getCellInfo(_3e);var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];_41=_40.getDisplayData(_41,_3d);if(_41==null){_41=\"\";}return _41;}else{this.editEndBeforeGetData();var _40=this.getCellInfo(_3e);if(_40.options.inputType==\"expression\"){return _40.getExpressionValue(_3d);}var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];if(_._G.isNull(_41)){_41=\"\";}return _41;}};" +
		"_._a.an.prototype.toggle=function(_42){[\"RenvaNix.uiplugin.dataController.prototype.toggle\"];_42=parseInt(_42);this.drilldown.toggle(_42);this.setScrollYHeight();this.notifyRowChanged(_42);if(this.options.autoFit){this.autoFitFunc();}};" +
		"_._a.an.prototype.getParentRowIndex=function(_43){[\"RenvaNix.uiplugin.dataController.prototype.getParentRowIndex\"];_43=parseInt(_43);return this.drilldown.getParentRowIndex(_43);};" +
		"_._a.an.prototype.getChildrenRowIndexArray=function(_44){[\"RenvaNix.uiplugin.dataController.prototy",
		"pe.getChildrenRowIndexArray\"];_44=parseInt(_44);return this.drilldown.getChildrenRowArr(_44);};" +
		"_._a.an.prototype.getOpenStatus=function(_45){[\"RenvaNix.uiplugin.dataController.prototype.getOpenStatus\"];_45=parseInt(_45);return this.drilldown.isOpen(_45);};" +
		"_._a.an.prototype.getDataLength=function(){[\"RenvaNix.uiplugin.dataController.prototype.getDataLength\"];return this.filteredRowIndexArr.length;};" +
		"_._a.an.prototype.insertRow=function(_46){var _47=this.getDataLength();var _48=this.getTotalRow();if(isNaN(parseInt(_46))){_46=_47;}var _49=_46;if(this.dataFilter.useFilter()||_49>_48){_49=_48;}if(!this.isDrillDown&&_46>_47){_46=_47;}var _4a=false;var _4b=[];if(this.isDrillDown){var _4c=this.drilldown.getParentRowIndex(_46);while(_4c>-1){if(!this.drilldown.isOpen(_4c)){_4a=true;_4b.push(_4c);}_4c=this.drilldown.getParentRowIndex(_4c);}if(_4a){for(var i=_4b.length-1;i>=0;i--){if(!this.drilldown.isOpen(_4b[i])){var _4e=this.drilldown.getDisplayRowIndex(_4b[i]);this.toggle(_4e);}}}}var _4f=this.getTotalCol();var _50=[_49*_4f,0];var _51=[_49*_4f,0];for(var i=0;i<_4f;i++){var _52=this.getCellInfo(i).options.defaultValue;_50.push(_52);_51.push(null);}[].splice.apply(this.dataArr,_50);[].splice.apply(this.originalDataArr,_50);[].splice.apply(this.cellStyleArr,_51);[].splice.apply(this.cellReadOnlyArr,_51);[].splice.apply(this.cellDisabledArr,_51);this.extraData.row.splice(_49,0,null);this.extraData.cell.splice(_49,0,null);this._createRowStatus(_49);if(this.isDrillDown){var _53=this.getTotalCol()*_49;this.dataArr[_53+this.drilldown.options.depthColumn]=this.drilldown.newRowDepth;this.drilldown.statusArr.splice(_49,0,true);var _54=this.drilldown.getDisplayRowIndex(_49);this.filteredRowIndexArr.splice(_54,0,_49);var _55=false;for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]>=_49){if(!_55&&this.filteredRowIndexArr[i]==_49){_55=true;continue;}this.filteredRowIndexArr[i]++;}}_46=_49;}else{for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filt",
		"eredRowIndexArr[i]>=_49){this.filteredRowIndexArr[i]++;}}this.filteredRowIndexArr.splice(_46,0,_49);}this.notifyRowInserted(_46);this.notifyStatusChanged({\"rowIndex\":[_46]});_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_46,\"newRowStatus\":\"C\",\"oldRowStatus\":\"\"}]);return _46;};" +
		"_._a.an.prototype.removeRow=function(_56,_57){this.removed=true;if(_56==null){_56=this.getTotalRow()-1;}_56=parseInt(_56);if(this.isDrillDown&&this.options.drilldownRealRowIndex){var _58=false;var _59=[];var _5a=this.drilldown.getParentRowIndex(_56);while(_5a>-1){if(!this.drilldown.isOpen(_5a)){_58=true;_59.push(_5a);}_5a=this.drilldown.getParentRowIndex(_5a);}if(_58){for(var i=_59.length-1;i>=0;i--){if(!this.drilldown.isOpen(_59[i])){var _5c=this.drilldown.getDisplayRowIndex(_59[i]);this.toggle(_5c);}}}_56=this.drilldown.getDisplayRowIndex(_56);}if(typeof _57==\"undefined\"){_57=true;}else{notyfy=_._G.getBoolean(_57);}var _5d=this.filteredRowIndexArr[_56];var _5e=this.getTotalCol();if(_5d==null||_5d>=this.getTotalRow()){return;}var _5f=this.dataArr.splice(_5d*_5e,_5e);this.originalDataArr.splice(_5d*_5e,_5e);this.cellStyleArr.splice(_5d*_5e,_5e);this.cellReadOnlyArr.splice(_5d*_5e,_5e);this.cellDisabledArr.splice(_5d*_5e,_5e);this.extraData.row.splice(_5d,1);this.extraData.cell.splice(_5d,1);this.filteredRowIndexArr.splice(_56,1);for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]>=_5d){this.filteredRowIndexArr[i]--;}}if(this.isDrillDown){this.drilldown.statusArr.splice(_5d,1);}this.removeRowFocus(this.getDataLength());var _60=this.removeRowStatus(_5d);if(_57){this.notifyRowChanged(_56);}if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();this.notifyStatusChanged({\"rowindex\":[_56]});_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_56,\"newRowStatus\":\"\",\"oldRowStatus\":_60}]);return _5f;};" +
		"_._a.an.prototype.rowMoveUp=function(_61){[\"RenvaNix.uiplugin.dataController.prototype.rowMoveUp\"];if(_61>=this.getDataLength()){_61=this.getDat",
		"aLength()-1;}if(_61<=0){return;}else{var _62=this.filteredRowIndexArr[_61-1];var _63=this.filteredRowIndexArr[_61];var len=this.oneRowDataLength;var _65;for(var i=0;i<len;i++){_65=this.dataArr[len*_62+i];this.dataArr[len*_62+i]=this.dataArr[len*_63+i];this.dataArr[len*_63+i]=_65;_65=this.originalDataArr[len*_62+i];this.originalDataArr[len*_62+i]=this.originalDataArr[len*_63+i];this.originalDataArr[len*_63+i]=_65;}_65=this.extraData.row[_62];this.extraData.row[_62]=this.extraData.row[_63];this.extraData.row[_63]=_65;_65=this.extraData.cell[_62];this.extraData.cell[_62]=this.extraData.cell[_63];this.extraData.cell[_63]=_65;var _67=this.getRowStatus(_61-1);var _68=this.getRowStatus(_61);this._setRowStatus(_62,_68);this._setRowStatus(_63,_67);var _69=this.getFocusedRowIndex();if(_69==_61){this.setFocusedCell(_61-1,this.getFocusedColumnIndex());}this.notifyRowChanged(_61-1);}};" +
		"_._a.an.prototype.rowMoveDown=function(_6a){[\"RenvaNix.uiplugin.dataController.prototype.rowMoveUp\"];if(_6a<0){_6a=0;}if(_6a>=this.getDataLength()-1){return;}else{var _6b=this.filteredRowIndexArr[_6a+1];var _6c=this.filteredRowIndexArr[_6a];var len=this.oneRowDataLength;var _6e;for(var i=0;i<len;i++){_6e=this.dataArr[len*_6b+i];this.dataArr[len*_6b+i]=this.dataArr[len*_6c+i];this.dataArr[len*_6c+i]=_6e;_6e=this.originalDataArr[len*_6b+i];this.originalDataArr[len*_6b+i]=this.originalDataArr[len*_6c+i];this.originalDataArr[len*_6c+i]=_6e;}_6e=this.extraData.row[_6b];this.extraData.row[_6b]=this.extraData.row[_6c];this.extraData.row[_6c]=_6e;_6e=this.extraData.cell[_6b];this.extraData.cell[_6b]=this.extraData.cell[_6c];this.extraData.cell[_6c]=_6e;var _70=this.getRowStatus(_6a+1);var _71=this.getRowStatus(_6a);this._setRowStatus(_6b,_71);this._setRowStatus(_6c,_70);var _72=this.getFocusedRowIndex();if(_72==_6a){this.setFocusedCell(_6a+1,this.getFocusedColumnIndex());}this.notifyRowChanged(_6a);}};" +
		"_._a.an.prototype.focusedRowMoveUp=function(){[\"RenvaNix.uiplugin.dataController.prototype.focusedRowMov",
		"eUp\"];var _73=this.getFocusedRowIndex();this.rowMoveUp(_73);};" +
		"_._a.an.prototype.focusedRowMoveDown=function(){[\"RenvaNix.uiplugin.dataController.prototype.focusedRowMoveUp\"];var _74=this.getFocusedRowIndex();this.rowMoveDown(_74);};" +
		"_._a.an.prototype.removeRows=function(_75){this.removed=true;var _76=this.getTotalCol();function compare(a,b){if(parseInt(a)<parseInt(b)){return 1;}return -1;}_75=_75.sort(compare);var _79=[];for(var i=0;i<_75.length;i++){var _7b=this.removeRow(_75[i],false);_79.push(_7b);}this.notifyRowChanged(_75[_75.length-1]);return _79;};" +
		"_._a.an.prototype.removeAll=function(){this.removed=true;this.loadFlag=true;var _7c=this.dataArr.slice(0);this.dataArr=[];this.originalDataArr=[];this.rowStyleArr=[];this.rowReadOnlyArr=[];this.rowDisabledArr=[];this.cellStyleArr=[];this.cellReadOnlyArr=[];this.cellDisabledArr=[];this.filteredRowIndexArr=[];this.extraData={grid:{},row:[],col:[],cell:[]};this.initRowStatus(0);this.removeFocusedCell();for(var i=0;i<this.drawedRowLength;i++){this._setRowDisplay(i,\"none\");}this.lastDisplayedRow=-1;this.subtotalHidden();this.rowIndex=-1;this.maxRowLength=0;this.displayNoResultMessage();this.drawFooter();this.drawHeader();if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();return _7c;};" +
		"_._a.an.prototype.removeRange=function(_7e,_7f){this.removed=true;var _80=this.getTotalCol();var _81=[];for(var row=_7f;row>=_7e;row--){var _83=this.removeRow(row,false);_81.push(_83);}this.notifyRowChanged(_7e);return _81;};" +
		"_._a.an.prototype.initRowStatus=function(_84){if(_84==null||typeof _84==\"undefined\"){_84=0;}if(_84==0){this.rowStatusArr=[];}var _85=this.getTotalRow();for(var i=_84;i<_85;i++){this.rowStatusArr.push(\"R\");}};" +
		"_._a.an.prototype.initStyleArr=function(_87){if(_87<=0){this.rowStyleArr=[];this.rowReadOnlyArr=[];this.rowDisabledArr=[];}var _88=this.getTotalRow();var len=_88*this.oneRowDataLength;if(_87<=0){this.rowStyleArr=new Array(_88);this.rowReadOnlyArr=new Array(_88);this.rowDisabledArr=new Array",
		"(_88);this.cellStyleArr=new Array(len);this.cellReadOnlyArr=new Array(len);this.cellDisabledArr=new Array(len);}else{[].push.apply(this.rowStyleArr,new Array(_88-this.rowStyleArr.length));[].push.apply(this.rowReadOnlyArr,new Array(_88-this.rowReadOnlyArr.length));[].push.apply(this.rowDisabledArr,new Array(_88-this.rowDisabledArr.length));[].push.apply(this.cellStyleArr,new Array(len-this.cellStyleArr.length));[].push.apply(this.cellReadOnlyArr,new Array(len-this.cellReadOnlyArr.length));[].push.apply(this.cellDisabledArr,new Array(len-this.cellDisabledArr.length));}};" +
		"_._a.an.prototype._createRowStatus=function(_8a){this.rowStatusArr=this.rowStatusArr.slice(0,_8a).concat([\"C\"]).concat(this.rowStatusArr.slice(_8a));this.rowStyleArr=this.rowStyleArr.slice(0,_8a).concat([null]).concat(this.rowStyleArr.slice(_8a));this.rowReadOnlyArr=this.rowReadOnlyArr.slice(0,_8a).concat([null]).concat(this.rowReadOnlyArr.slice(_8a));this.rowDisabledArr=this.rowDisabledArr.slice(0,_8a).concat([null]).concat(this.rowDisabledArr.slice(_8a));};" +
		"_._a.an.prototype.removeRowStatus=function(_8b){var _8c=this.rowStatusArr[_8b];this.rowStatusArr.splice(_8b,1);this.rowStyleArr.splice(_8b,1);this.rowReadOnlyArr.splice(_8b,1);this.rowDisabledArr.splice(_8b,1);return _8c;};" +
		"_._a.an.prototype._setRowStatus=function(_8d,_8e){var _8f=this.rowStatusArr[_8d];if(_8e!=_8f){this.rowStatusArr[_8d]=_8e;}return _8f;};" +
		"_._a.an.prototype._updateRowStatus=function(_90){var _91=this.rowStatusArr[_90];var _92=_91;if(_91==\"C\"||_91==\"D\"){return;}var _93=false;var _94=this.getTotalCol();for(var col=0;col<_94;col++){var _96=this.cellInfoHash[this.tdIdList[col]];var _97=_96.options.inputType;var _98=this.originalDataArr[_90*_94+col];var _99=this._getData(_90,col);if(_97!=\"expression\"&&this.ignoreStatusColArr[col]!=true&&_98!=_99){if(_98!==null||_99!==\"\"){_93=true;break;}}}if(_91==\"R\"){if(_93==true){_91=\"U\";}}else{if(_91==\"U\"){if(_93==false){_91=\"R\";}}}this._setRowStatus(_90,_91);if(_91!=_92){var _9a=this.getDisplayRowIn",
		"dex(_90);this.notifyStatusChanged({\"rowIndex\":[_9a]});_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_9a,\"newRowStatus\":_91,\"oldRowStatus\":_92}]);}};" +
		"_._a.an.prototype.deleteRow=function(_9b){if(this.isDrillDown&&this.options.drilldownRealRowIndex){_9b=this.drilldown.getDisplayRowIndex(_9b);}var _9c=this.filteredRowIndexArr[_9b];this._deleteRowStatus(_9c);this._drawRowStatus(_9b-this.rowIndex,_9b);this.displayNoResultMessage();if(this.hasFooter){if(this.options.excludeDeletedRows){this.drawFooter();}}for(var i=0;i<this.getColCnt();i++){var _9e=this.getColumnID(i);var _9f=this.expressionAssArr[_9e];if(_9f!=null){for(var j=0;j<_9f.length;j++){var _a1=this.getColumnIndex(_9f[j]);this.drawCellData(_9b-this.rowIndex,_9b,_a1);}}}};" +
		"_._a.an.prototype._deleteRowStatus=function(_a2){var _a3=\"\";if(_a3==\"D\"||_a3==\"V\"){return;}var _a4=this.rowStatusArr[_a2];if(_a4==\"C\"){_a3=\"V\";}else{_a3=\"D\";}this._setRowStatus(_a2,_a3);if(_a3!=_a4){var _a5=this.getDisplayRowIndex(_a2);this.notifyStatusChanged({\"rowIndex\":[_a5]});_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_a5,\"newRowStatus\":_a3,\"oldRowStatus\":_a4}]);}};" +
		"_._a.an.prototype.undeleteRow=function(_a6){if(this.isDrillDown&&this.options.drilldownRealRowIndex){_a6=this.drilldown.getDisplayRowIndex(_a6);}var _a7=this.filteredRowIndexArr[_a6];this._undeleteRowStatus(_a7);this._drawRowStatus(_a6-this.rowIndex,_a6);this.displayNoResultMessage();if(this.hasFooter){if(this.options.excludeDeletedRows){this.drawFooter();}}for(var i=0;i<this.getColCnt();i++){var _a9=this.getColumnID(i);var _aa=this.expressionAssArr[_a9];if(_aa!=null){for(var j=0;j<_aa.length;j++){var _ac=this.getColumnIndex(_aa[j]);this.drawCellData(_a6-this.rowIndex,_a6,_ac);}}}};" +
		"_._a.an.prototype._undeleteRowStatus=function(_ad){var _ae=this.rowStatusArr[_ad];var _af=_ae;if(_ae!=\"D\"&&_ae!=\"V\"){return;}if(_ae==\"V\"){_ae=\"C\";}else{var _b0=false;var _b1=this.getTotalCol();for(var col=0;col<_b1;col++){var _b3=this.getCellInfo(col);var _b4=_b3.options.inputType;if(_b4!",
		"=\"expression\"&&this.ignoreStatusColArr[col]!=true&&this.originalDataArr[_ad*_b1+col]!=this._getData(_ad,col)){_b0=true;break;}}if(_b0){_ae=\"U\";}else{_ae=\"R\";}}this._setRowStatus(_ad,_ae);if(_ae!=_af){var _b5=this.getDisplayRowIndex(_ad);this.notifyStatusChanged({\"rowIndex\":[_b5]});_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_b5,\"newRowStatus\":_ae,\"oldRowStatus\":_af}]);}};" +
		"_._a.an.prototype.reform=function(){this.initRowStatus();this.originalDataArr=this.dataArr.slice(0);if(this.options.rowStatusVisible){for(var i=0;i<=this.lastIndex;i++){this._drawRowStatus(i,this.rowIndex+i);}}};" +
		"_._a.an.prototype.undoRow=function(_b7){this._undoRow(_b7);this.notifyRowChanged(_b7);};" +
		"_._a.an.prototype._undoRow=function(_b8){var _b9=this.filteredRowIndexArr[_b8];for(var j=0;j<this.oneRowDataLength;j++){this._setData(_b9,j,this.originalDataArr[_b9*this.oneRowDataLength+j]);}this._updateRowStatus(_b9);this._undeleteRowStatus(_b9);};" +
		"_._a.an.prototype.undoAll=function(){var _bb=this.getRowIndexByStatus(\"UDV\");for(var i=0;i<_bb.length;i++){var _bd=_bb[i];this._undoRow(_bd);}this.notifyDataChanged();};" +
		"_._a.an.prototype.getRowStatusValue=function(_be){[\"RenvaNix.uiplugin.dataController.prototype.getRowStatusValue\"];try{var _bf=this.filteredRowIndexArr[_be];return this._getRowStatusValue(_bf);}catch(e){$l(\"dataController.getRowStatusValue :\"+e.message);_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype._getRowStatusValue=function(_c0){[\"RenvaNix.uiplugin.dataController.prototype._getRowStatusValue\"];try{var _c1=this.rowStatusArr[_c0];switch(_c1){case \"R\":return 0;break;case \"U\":return 1;break;case \"C\":return 2;break;case \"D\":return 3;break;case \"V\":return 4;break;}}catch(e){$l(\"dataController.getRowStatusValue :\"+e.message);_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.getRowStatus=function(_c2){[\"RenvaNix.uiplugin.dataController.prototype.getRowStatus\"];try{var _c3=this.filteredRowIndexArr[_c2];return this._getRowStatus(_c3);}catch(e){$l(\"dataController.",
		"getRowStatus :\"+e.message);_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype._getRowStatus=function(_c4){[\"RenvaNix.uiplugin.dataController.prototype._getRowStatus\"];try{return this.rowStatusArr[_c4];}catch(e){$l(\"dataController.getRowStatus :\"+e.message);_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.modifyAllStatus=function(_c5){var _c6=[];for(var i=0;i<this.rowStatusArr.length;i++){var _c8=this._setRowStatus(i,_c5);if(_c5!=_c8){_c6.push({\"rowIndex\":i,\"newRowStatus\":_c5,\"oldRowStatus\":_c8});}this._drawRowStatus(i-this.rowIndex,i);}this.displayNoResultMessage();this.notifyStatusChanged({\"rowIndex\":\"all\"});_._F.fireEvent(this,\"onrowstatuschange\",_c6);};" +
		"_._a.an.prototype.modifyRangeStatus=function(_c9,to,_cb){var _cc=[];var _cd=this.getDataLength()+1;if(0<=_c9&&to<_cd){for(var i=_c9;i<to;i++){var _cf=this._setRowStatus(this.filteredRowIndexArr[i],_cb);if(_cb!=_cf){_cc.push({\"rowIndex\":i,\"newRowStatus\":_cb,\"oldRowStatus\":_cf});}this._drawRowStatus(i-this.rowIndex,i);this.displayNoResultMessage();}}this.notifyStatusChanged({\"startIndex\":_c9,\"endIndex\":to});_._F.fireEvent(this,\"onrowstatuschange\",_cc);};" +
		"_._a.an.prototype.modifyRowStatus=function(_d0,_d1){if(_d0>-1&&_d0<this.getDataLength()){var _d2=this._setRowStatus(this.filteredRowIndexArr[_d0],_d1);this._drawRowStatus(_d0-this.rowIndex,_d0);this.displayNoResultMessage();if(_d1!=_d2){this.notifyStatusChanged({\"rowIndex\":[_d0]});_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_d0,\"newRowStatus\":_d1,\"oldRowStatus\":_d2}]);}}};" +
		"_._a.an.prototype.modifyCheckedStatus=function(col,_d4){var _d5=[];var _d6=this.getCheckedIndex(col);for(var i=0;i<_d6.length;i++){var _d8=this._setRowStatus(_d6[i],_d4);if(_d4!=_d8){var _d9=this.getDisplayRowIndex(_d6[i]);_d5.push({\"rowIndex\":_d9,\"newRowStatus\":_d4,\"oldRowStatus\":_d8});}this._drawRowStatus(i-this.rowIndex,i);this.displayNoResultMessage();}this.notifyStatusChanged({\"rowIndex\":_d6});_._F.fireEvent(this,\"onrowstatuschange\",_d5);};" +
		"_._a.an.prototype.modi",
		"fyUncheckStatus=function(col,_db){var _dc=[];var _dd=this.getUnCheckedIndex(col);for(var i=0;i<_dd.length;i++){var _df=this._setRowStatus(_dd[i],_db);if(_db!=_df){var _e0=this.getDisplayRowIndex(_dd[i]);_dc.push({\"rowIndex\":_e0,\"newRowStatus\":_db,\"oldRowStatus\":_df});}this._drawRowStatus(i-this.rowIndex,i);this.displayNoResultMessage();}this.notifyStatusChanged({\"rowIndex\":_dd});_._F.fireEvent(this,\"onrowstatuschange\",_dc);};" +
		"_._a.an.prototype.modifyMatchedStatus=function(_e1,_e2,_e3){var _e4=[];var _e5=this.getDataLength();var _e6=[];for(var row=0;row<_e5;row++){if(this.getCellData(row,_e1)+\"\"==_e2+\"\"){var _e8=this._setRowStatus(row,_e3);if(_e3!=_e8){_e4.push({\"rowIndex\":row,\"newRowStatus\":_e3,\"oldRowStatus\":this._setRowStatus(row,_e3)});_e6.push(row);}this._drawRowStatus(row-this.rowIndex,row);this.displayNoResultMessage();}}this.notifyStatusChanged({\"rowIndex\":_e6});_._F.fireEvent(this,\"onrowstatuschange\",_e4);};" +
		"_._a.an.prototype.getRowIndexByStatus=function(_e9){[\"RenvaNix.uiplugin.dataController.prototype.getRowIndexByStatus\"];var _ea=[];for(var i=0;i<this.getDataLength();i++){var _ec=this.filteredRowIndexArr[i];if(_e9.indexOf(this.rowStatusArr[_ec])>-1){_ea.push(i);}}return _ea;};" +
		"_._a.an.prototype.getUpdatedIndex=function(){[\"RenvaNix.uiplugin.dataController.prototype.getUpdatedIndex\"];return this.getRowIndexByStatus(\"U\");};" +
		"_._a.an.prototype.getInsertedIndex=function(){[\"RenvaNix.uiplugin.dataController.prototype.getInsertedIndex\"];return this.getRowIndexByStatus(\"C\");};" +
		"_._a.an.prototype.getDeletedIndex=function(){return this.getRowIndexByStatus(\"DV\");};" +
		"_._a.an.prototype.getModifiedIndex=function(){[\"RenvaNix.uiplugin.dataController.prototype.getModifiedIndex\"];return this.getRowIndexByStatus(\"CUD\");};" +
		"_._a.an.prototype.getColData=function(_ed){[\"RenvaNix.uiplugin.dataController.prototype.getColData\"];var _ee=[];_ed=this.getColumnIndex(_ed);for(var row=0;row<this.getTotalRow();row++){_ee.push(this._getData(row,_ed));}return _ee;};" +
		"_._a.an.prototype.getVisibl",
		"eColData=function(_f0){[\"RenvaNix.uiplugin.dataController.prototype.getColData\"];var _f1=[];_f0=this.getColumnIndex(_f0);for(var row=0;row<this.getDataLength();row++){_f1.push(this.getCellData(row,_f0));}return _f1;};" +
		"_._a.an.prototype.getRowData=function(_f3,_f4){[\"RenvaNix.uiplugin.dataController.prototype.getRowData\"];var _f5=[];for(var col=0;col<this.getColumnCount();col++){if(_f4!=\"displayData\"){_f5.push(this.getCellData(_f3,col));}else{_f5.push(this.getCellDisplayData(_f3,col));}}return _f5;};" +
		"_._a.an.prototype._getRowData=function(_f7,_f8){[\"RenvaNix.uiplugin.dataController.prototype.getRowData\"];var _f9=[];for(var col=0;col<this.getColumnCount();col++){if(_f8!=\"displayData\"){_f9.push(this._getData(_f7,col));}else{_f9.push(this._getDisplayData(_f7,col));}}return _f9;};" +
		"_._a.an.prototype.getDataRow=function(_fb){[\"RenvaNix.uiplugin.dataController.prototype.getDataRow\"];try{var _fc=[];for(var col=0;col<this.getColumnCount();col++){var _fe=this.getColumnID(col);_fc[_fe]=this.getCellData(_fb,col);}return _fc;}catch(e){$l(\"dataController.getDataRow :\"+e.message);_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.getRangeXML=function(_ff,to){[\"RenvaNix.uiplugin.dataController.prototype.getRangeXML\"];if(_ff>to){var tmp=to;to=_ff;_ff=tmp;}if(_ff<0){_ff=0;}if(to>this.getDataLength()){to=this.getDataLength();}var _102=[];for(var i=_ff;i<to;i++){_102.push(i);}var _104=this.getArrXML(_102);return _104;};" +
		"_._a.an.prototype.getRangeData=function(from,to,_107){[\"RenvaNix.uiplugin.dataController.prototype.getRangeData\"];var _108=[];if(from>to){var tmp=to;to=from;from=tmp;}if(from<0){from=0;}if(to>this.getDataLength()){to=this.getDataLength();}for(var i=from;i<to;i++){_108=_108.concat(this.getRowData(i,_107));}return _108;};" +
		"_._a.an.prototype.getRowXML=function(_10b){[\"RenvaNix.uiplugin.dataController.prototype.getRowXML\"];var _10c=this.getRangeXML(_10b,_10b+1);_10c=_._t.findNode(_10c,this.options.baseNode+\"/\"+this.options.repeatNode);_10c=_._t.parse(_._t.seriali",
		"ze(_10c));return _10c;};" +
		"_._a.an.prototype.getMatchedIndex=function(_10d,_10e,_10f,_110,_111){[\"RenvaNix.uiplugin.dataController.prototype.getMatchedIndex\"];_10f=(typeof _10f==\"undefined\"||_10f==null)?true:_10f;_10f=_._G.getBoolean(_10f);if(_10f!=false){_10f=true;}_10d=this.getColumnIndex(_10d);var _112=this.getVisibleColData(_10d);var _113=[];if(typeof _110!=\"number\"){_110=0;}if(typeof _111!=\"number\"){_111=_112.length;}if(_111>_112.length){_111=_112.length;}for(var i=_110;i<_111;i++){var _115=_112[i];if(_10f==true){if(_115==_10e){_113.push(i);}}else{if(_115.indexOf(_10e)>-1){_113.push(i);}}}return _113;};" +
		"_._a.an.prototype.getUnmatchedIndex=function(_116,_117,_118,_119,_11a){[\"RenvaNix.uiplugin.dataController.prototype.getUnmatchedIndex\"];if(_118!=false){_118=true;}_116=this.getColumnIndex(_116);var _11b=this.getVisibleColData(_116);var _11c=[];if(typeof _119!=\"number\"){_119=0;}if(typeof _11a!=\"number\"){_11a=_11b.length;}if(_11a>_11b.length){_11a=_11b.length;}for(var i=_119;i<_11a;i++){var _11e=_11b[i];if(_118==true){if(_11e!=_117){_11c.push(i);}}else{if(_11e.indexOf(_117)<=-1){_11c.push(i);}}}return _11c;};" +
		"_._a.an.prototype.getCheckedIndex=function(_11f){[\"RenvaNix.uiplugin.dataController.prototype.getCheckedIndex\"];var _120=[];var _121=this.cellInfoHash[this.getColumnID(_11f)];if(_121.options.inputType==\"checkbox\"||_121.options.inputType==\"radio\"){if(this.isDrillDown&&this.options.drilldownRealRowIndex){colDataArr=this.getColData(_11f);}else{colDataArr=this.getVisibleColData(_11f);}for(var i=0;i<colDataArr.length;i++){if(colDataArr[i]==_121.options.trueValue){_120.push(i);}}}return _120;};" +
		"_._a.an.prototype.getUnCheckedIndex=function(_123){return this.getUncheckedIndex(_123);};" +
		"_._a.an.prototype.getUncheckedIndex=function(_124){[\"RenvaNix.uiplugin.dataController.prototype.getUncheckedIndex\"];var _125=[];var _126=this.cellInfoHash[this.getColumnID(_124)];if(_126.options.inputType==\"checkbox\"||_126.options.inputType==\"radio\"){var _127=[];if(this.isDrillDown&&this.o",
		"ptions.drilldownRealRowIndex){_127=this.getColData(_124);}else{_127=this.getVisibleColData(_124);}for(var i=0;i<_127.length;i++){if(_127[i]!=_126.options.trueValue){_125.push(i);}}}return _125;};" +
		"_._a.an.prototype.getAllXML=function(){[\"RenvaNix.uiplugin.dataController.prototype.getAllXML\"];this._endEdit();if(this.getTotalRow()!=this.getDataLength()){return this.getAllArrXML();}else{return this.getAllVisibleXML();}};" +
		"_._a.an.prototype.getAllData=function(){[\"RenvaNix.uiplugin.dataController.prototype.getAllData\"];this._endEdit();if(this.getTotalRow()!=this.getDataLength()){var _129=[];for(var i=0;i<this.getTotalRow();i++){_129=_129.concat(this._getRowData(i));}return _129;}else{var _129=[];for(var i=0;i<this.getDataLength();i++){_129=_129.concat(this.getRowData(i));}return _129;}};" +
		"_._a.an.prototype.getAllDisplayData=function(){[\"RenvaNix.uiplugin.dataController.prototype.getAllData\"];this._endEdit();if(this.getTotalRow()!=this.getDataLength()){var _12b=[];for(var i=0;i<this.getTotalRow();i++){_12b=_12b.concat(this._getRowData(i,\"displayData\"));}return _12b;}else{var _12b=[];for(var i=0;i<this.getDataLength();i++){_12b=_12b.concat(this.getRowData(i,\"displayData\"));}return _12b;}};" +
		"_._a.an.prototype.getAllDisplayXML=function(){[\"RenvaNix.uiplugin.dataController.prototype.getAllDisplayXML\"];this._endEdit();if(this.getTotalRow()!=this.getDataLength()){return this.getAllArrXML(\"displayData\");}else{return this.getAllVisibleXML(\"displayData\");}};" +
		"_._a.an.prototype.getAllVisibleXML=function(_12d){[\"RenvaNix.uiplugin.dataController.prototype.getAllVisibleXML\"];this._endEdit();var _12e=this.getDataLength();var _12f=[];for(var i=0;i<_12e;i++){_12f.push(i);}var _131=this.getArrXML(_12f,_12d);return _131;};" +
		"_._a.an.prototype.getAllVisibleData=function(_132){[\"RenvaNix.uiplugin.dataController.prototype.getAllData\"];this._endEdit();var _133=this.getRangeData(0,this.getDataLength(),_132);return _133;};" +
		"_._a.an.prototype.getInsertedData=function(){[\"RenvaNix.uiplugin.dataController",
		".prototype.getDeletedData\"];this._endEdit();var _134=[];var _135=this.getInsertedIndex();for(var i=0;i<_135.length;i++){_134.push(this.getRowData(_135[i]));}return _134;};" +
		"_._a.an.prototype.changeToRealRowIndexArr=function(_137){[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];var _138=[];for(var i=0;i<_137.length;i++){_138.push(this.filteredRowIndexArr[_137[i]]);}return _138;};" +
		"_._a.an.prototype.getInsertedXML=function(){[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];this._endEdit();var _13a=this.getInsertedIndex();var _13b=this.getArrXML(_13a);return _13b;};" +
		"_._a.an.prototype.getDeletedData=function(){[\"RenvaNix.uiplugin.dataController.prototype.getDeletedData\"];this._endEdit();var _13c=[];var _13d=this.getDeletedIndex();for(var i=0;i<_13d.length;i++){_13c.push(this.getRowData(_13d[i]));}return _13c;};" +
		"_._a.an.prototype.getDeletedXML=function(){[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];this._endEdit();var _13f=this.getDeletedIndex();var _140=this.getArrXML(_13f);return _140;};" +
		"_._a.an.prototype.getUpdatedData=function(){[\"RenvaNix.uiplugin.dataController.prototype.getDeletedData\"];this._endEdit();var _141=[];var _142=this.getUpdatedIndex();for(var i=0;i<_142.length;i++){_141.push(this.getRowData(_142[i]));}return _141;};" +
		"_._a.an.prototype.getUpdatedXML=function(){[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];this._endEdit();var _144=this.getUpdatedIndex();var _145=this.getArrXML(_144);return _145;};" +
		"_._a.an.prototype.getModifiedData=function(){[\"RenvaNix.uiplugin.dataController.prototype.getDeletedData\"];this._endEdit();var _146=[];var _147=this.getModifiedIndex();for(var i=0;i<_147.length;i++){_146.push(this.getRowData(_147[i]));}return _146;};" +
		"_._a.an.prototype.getModifiedXML=function(){[\"RenvaNix.uiplugin.dataController.prototype.getDeletedXML\"];this._endEdit();var _149=this.getModifiedIndex();var _14a=this.getArrXML(_149);return _14a;};" +
		"_._a.an.prototype.getCheckedData=function(_14b){[\"RenvaNix.uiplug",
		"in.dataController.prototype.getCheckedData\"];this._endEdit();var _14c=[];var _14d=this.getCheckedIndex(_14b);for(var i=0;i<_14d.length;i++){_14c.push(this.getRowData(_14d[i]));}return _14c;};" +
		"_._a.an.prototype.getCheckedXML=function(_14f){[\"RenvaNix.uiplugin.dataController.prototype.getCheckedXML\"];this._endEdit();var _150=this.getCheckedIndex(_14f);var _151=this.getArrXML(_150);return _151;};" +
		"_._a.an.prototype.getUncheckedData=function(_152){[\"RenvaNix.uiplugin.dataController.prototype.getUncheckedData\"];this._endEdit();var _153=[];var _154=this.getUncheckedIndex(_152);for(var i=0;i<_154.length;i++){_153.push(this.getRowData(_154[i]));}return _153;};" +
		"_._a.an.prototype.getUncheckedXML=function(_156){[\"RenvaNix.uiplugin.dataController.prototype.getUncheckedXML\"];this._endEdit();var _157=this.getUncheckedIndex(_156);var _158=this.getArrXML(_157);return _158;};" +
		"_._a.an.prototype.getMatchedData=function(_159,_15a,_15b,_15c,_15d){[\"RenvaNix.uiplugin.dataController.prototype.getMatchedData\"];this._endEdit();var _15e=[];var _15f=this.getMatchedIndex(_159,_15a,_15b,_15c,_15d);for(var i=0;i<_15f.length;i++){_15e.push(this.getRowData(_15f[i]));}return _15e;};" +
		"_._a.an.prototype.getMatchedXML=function(_161,_162,_163,_164,_165){[\"RenvaNix.uiplugin.dataController.prototype.getMatchedXML\"];this._endEdit();var _166=this.getMatchedIndex(_161,_162,_163,_164,_165);var _167=this.getArrXML(_166);return _167;};" +
		"_._a.an.prototype.getUnmatchedXML=function(_168,_169,_16a,_16b,_16c){[\"RenvaNix.uiplugin.dataController.prototype.getUnmatchedXML\"];this._endEdit();var _16d=this.getUnmatchedIndex(_168,_169,_16a,_16b,_16c);var _16e=this.getArrXML(_16d);return _16e;};" +
		"_._a.an.prototype.getUnmatchedData=function(_16f,_170,_171,_172,_173){[\"RenvaNix.uiplugin.dataController.prototype.getUnmatchedData\"];this._endEdit();var _174=[];var _175=this.getUnmatchedIndex(_16f,_170,_171,_172,_173);for(var i=0;i<_175.length;i++){_174.push(this.getRowData(_175[i]));}return _174;};" +
		"_._a.an.prototype.getCellChecked=f",
		"unction(_177,_178){[\"RenvaNix.uiplugin.dataController.prototype.getCellChecked\"];var _179=[];var _17a=this.cellInfoHash[this.getColumnID(_178)];if(_17a.options.inputType!=\"checkbox\"&&_17a.options.inputType!=\"radio\"){return false;}var _17b=this.getCellData(_177,_178);_17b=(_17b==_17a.options.trueValue)?true:false;return _17b;};" +
		"_._a.an.prototype.hasChild=function(_17c){return this.drilldown.hasChild(_17c);};" +
		"_._a.an.prototype.getMatchedColumnData=function(_17d,_17e,_17f,_180,_181,_182){[\"RenvaNix.uiplugin.dataController.prototype.getMatchedColumnData\"];this._endEdit();var _183=[];var _184=this.getMatchedIndex(_17d,_17e,_180,_181,_182);for(var i=0;i<_184.length;i++){_183.push(this.getCellData(_184[i],_17f));}return _183;};" +
		"_._a.an.prototype.getUnmatchedColumnData=function(_186,_187,_188,_189,_18a,_18b){[\"RenvaNix.uiplugin.dataController.prototype.getUnmatchedColumnData\"];this._endEdit();var _18c=[];var _18d=this.getUnmatchedIndex(_186,_187,_189,_18a,_18b);for(var i=0;i<_18d.length;i++){_18c.push(this.getCellData(_18d[i],_188));}return _18c;};" +
		"_._a.an.prototype.getColumnDistinctDataArray=function(_18f){[\"RenvaNix.uiplugin.dataController.prototype.getColumnDistinctDataArray\"];this._endEdit();var _190=[];var _191=[];if(typeof _18f==\"string\"){_18f=this.bodyIdColIndexMap[_18f];}var _192=this.getCellInfo(_18f);var _193=this.getColData(_18f);for(var i=0;i<_193.length;i++){var _195=_193[i];_191[_195]=1;}for(var _196 in _191){_190.push(_196);}if(_192.options.dataType==\"text\"){_190=_190.sort();}else{_190=_190.sort(this.comparator);}return _190;};" +
		"_._a.an.prototype.comparator=function(a,b){[\"RenvaNix.uiplugin.dataController.prototype.comparator\"];var _199=(parseInt(b)==parseInt(a))?0:(parseInt(b)>parseInt(a))?1:-1;return _199;};" +
		"_._a.an.prototype.setRowXML=function(_19a,_19b,_19c){[\"RenvaNix.uiplugin.dataController.prototype.setRowXML\"];if(_19b==null){$l(\"data is null\");return;}if(!_19c){_19a=this.insertRow(_19a);}var _19d;if(typeof _19b.documentElement==\"undefined\"){_19d=_19b;}",
		"else{_19d=_19b.documentElement;}for(var col=0;col<this.getColumnCount();col++){var _19f=this.getColumnID(col);var _1a0=null;if(_19d.selectSingleNode(_19f)!=null){if(this.options.valueNode==\"\"){_1a0=this.getTextNodeValue(_19d.selectSingleNode(_19f));}else{_1a0=_19d.selectSingleNode(_19f).getAttribute(this.options.valueNode);}}if(_1a0==null){_1a0=this.getCellInfo(_19f).options.defaultValue;}this.setCellData(_19a,col,_1a0);}if(_19c){this.notifyRowChanged(_19a);}else{this.notifyRowInserted(_19a);}};" +
		"_._a.an.prototype.setRowData=function(_1a1,_1a2,_1a3){[\"RenvaNix.uiplugin.dataController.prototype.setRowData\"];if(_1a2==null){$l(\"data is null\");return;}if(!_1a3){if(this.isDrillDown){this.drilldown.newRowDepth=_1a2[this.drilldown.options.depthColumn]+\"\";}_1a1=this.insertRow(_1a1);}var _1a4=this.getColumnCount();for(var col=0;col<_1a4;col++){var _1a6=_1a2[col];if(_1a6==null){_1a6=this.getCellInfo(col).options.defaultValue;}this.setCellData(_1a1,col,_1a6);}};" +
		"_._a.an.prototype.getTextNodeValue=function(_1a7){[\"RenvaNix.uiplugin.dataController.prototype.getTextNodeValue\"];var _1a8=null;for(var _1a9=_1a7.firstChild;_1a9!=null;_1a9=_1a9.nextSibling){if(_1a9.nodeType==\"3\"){_1a8=_1a9.nodeValue;}}return _1a8;};" +
		"_._a.an.prototype.setColumnFilter=function(_1aa,_1ab,_1ac,_1ad){[\"RenvaNix.uiplugin.dataController.prototype.setColumnFilter\"];try{this.lastTopRowIndex=null;this.scrollEvent=false;var _1ae=this.getElementById(this.id+\"_scrollY_div\");var _1af=_1ae.scrollTop;this.scrollEvent=false;this.rowIndex=0;if(typeof arguments[0]===\"object\"&&!_._G.isString(arguments[0])){if(arguments[0].type!==\"row\"&&arguments[0].type!==\"func\"&&arguments[0].type!==\"regExp\"){throw new Error(\"type does not support.[type:\"+arguments[0].type+\"]\");}this.setFilter({type:arguments[0].type,colIndex:arguments[0].colIndex,key:arguments[0].key,condition:arguments[0].condition,param:arguments[0].param});}else{this.setFilter({type:\"row\",colIndex:_1aa,key:_1ab,condition:_1ac,exactMatch:_1ad});}this.bScrollTop=-1;this",
		".scrollEvent=true;_1ae.scrollTop=_1af;}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.removeColumnFilter=function(_1b0){[\"RenvaNix.uiplugin.dataController.prototype.removeColumnFilter\"];try{this.lastTopRowIndex=null;this.scrollEvent=false;var _1b1=this.getElementById(this.id+\"_scrollY_div\");var _1b2=_1b1.scrollTop;this.scrollEvent=false;this.rowIndex=0;this.removeFilter({type:\"row\",colIndex:_1b0,key:\"\"},false);this.removeFilter({type:\"func\",colIndex:_1b0,key:\"\"},false);this.removeFilter({type:\"regExp\",colIndex:_1b0,key:\"\"},true);this.bScrollTop=-1;this.scrollEvent=true;_1b1.scrollTop=_1b2;}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.removeColumnFilterAll=function(){[\"RenvaNix.uiplugin.dataController.prototype.removeColumnFilter\"];try{this.clearFilter();}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.sort=function(_1b3,_1b4){[\"RenvaNix.uiplugin.grid.prototype.sort\"];switch(_1b4){case 0:this.setFilter({type:\"sort\",sortIndex:_1b3,sortOrder:\"1\",dataType:\"text\"});break;case 1:this.setFilter({type:\"sort\",sortIndex:_1b3,sortOrder:\"-1\",dataType:\"text\"});break;case 2:this.clearSortFilter();break;}};" +
		"_._a.an.prototype.clearSort=function(){[\"RenvaNix.uiplugin.dataController.prototype.removeColumnFilter\"];try{var _1b5=!!(this.focusedCell.length!=0);var _1b6;var _1b7;if(_1b5){_1b6=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];_1b7=this.focusedCell[0].focusedColIndex;}this.clearHeaderSort();this.clearSortFilter();if(_1b5){for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]==_1b6){this.setFocusedCell(i,_1b7);break;}}}}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.multisort=function(_1b9){[\"RenvaNix.uiplugin.dataController.prototype.multisort\"];try{_1b9.type=\"sort\";_1b9.sortOrder=_1b9.sortOrder||[];var _1ba;var _1bb;var _1bc=typeof _1b9.sortIndex;var _1bd=typeof _1b9.sortOrder;if(_1bc==\"object\"){_1ba=_1b9.sortIndex;}else{if(_1bc==\"str",
		"ing\"){_1ba=_1b9.sortIndex.split(\" \");}}if(_1bd==\"object\"){_1bb=_1b9.sortOrder;}else{if(_1bd==\"string\"){_1bb=_1b9.sortOrder.split(\" \");}}for(var i=0;i<_1ba.length-_1bb.length;i++){_1bb.push(1);}var _1bf=[];this._sortArr=[];for(var i=0;i<_1ba.length;i++){var _1c0={};var _1bc=typeof _1ba[i];var _1c1;if(_1bc==\"string\"){_1c0.headerId=this._getMatchedHeaderId(_1ba[i]);_1c1=this.getCellInfo(_1ba[i]);}else{if(_1bc==\"number\"){_1c0.headerId=this.getHeaderID(_1ba[i]);_1c1=this.getCellInfo(this.getColumnID(_1ba[i]));}}_1c0.id=_1ba[i];_1c0.sortOrder=parseInt(_1bb[i]);_1c0.dataType=(_1c1.options.dataType!=\"number\")?\"text\":\"number\";_1bf.push(_1c0.dataType);this._sortArr.push(_1c0);this._sortArr[_1c0.headerId]=this._sortArr[this._sortArr.length-1];}_1b9.dataType=_1bf.join(\" \");this.setFilter(_1b9);this.drawHeaderSortImages();}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype._getMatchedHeaderId=function(_1c2){[\"RenvaNix.uiplugin.dataController.prototype._getMatchedHeaderId\"];try{return this.bodyToHeaderRelation[_1c2];}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.setFilter=function(_1c3){[\"RenvaNix.uiplugin.dataController.prototype.setFilter\"];try{var _1c4=!!(this.focusedCell.length!=0);var _1c5;var _1c6;if(_1c4){_1c5=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];_1c6=this.focusedCell[0].focusedColIndex;}_1c3=_.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\",bodyIdColIndexMap:this.bodyIdColIndexMap},_1c3||{});if(typeof _1c3.colIndex==\"string\"){_1c3.colIndex=this.bodyIdColIndexMap[_1c3.colIndex];}var _1c7=this.getCellInfo(_1c3.colIndex);var _1c8=_1c7.options.dataType;_1c3.columnDataType=_1c8;if(_1c3.sortIndex){var _1c9=[];var _1ca=[];var _1cb=[];if(typeof _1c3.sortIndex==\"string\"){_1c9=_1c3.sortIndex.wq_trim().split(\" \");}else{_1c9=_1c3.sortIndex;}if(_1c3.sortOrder&&typeof _1c3.sortOrder==\"string\"){_1ca=_1c3.sortOrder.wq_trim().split(\" \");}if(_1c3.dataType){_1cb=_1c3.dataType.wq_trim().split(\" \");}_1c3.sortIndexArr=[",
		"];_1c3.sortOrderArr=[];_1c3.dataTypeArr=[];for(var i=0;i<_1c9.length;i++){if(isNaN(_1c9[i])){_1c3.sortIndexArr.push(this.bodyIdColIndexMap[_1c9[i]]);}else{_1c3.sortIndexArr.push(parseInt(_1c9[i],10));}_1c3.sortOrderArr.push(parseInt(_1ca[i])||1);_1c3.dataTypeArr.push(_1cb[i]||\"text\");}}var _1cd=_1c3.type+\"^@\"+_1c3.colIndex+\"^@\"+_1c3.key;this.dataFilter.addFilter(_1cd,this.dataArr,this.getTotalRow(),this.getTotalCol(),_1c3);if(this.groupbyStatus.grouped){for(var id in this.dataFilter.customFilterStatusObj){if(this.dataFilter.customFilterStatusObj[id]){this.rowNumArr=[];for(var i=0;i<this.filteredRowIndexArr.length;i++){this.rowNumArr.push(i);}break;}}}this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();if(_1c4){for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]==_1c5){this.setFocusedCell(i,_1c6);break;}}}}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.removeFilter=function(_1cf,_1d0){_1cf=_.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\"},_1cf||{});_1d0=(typeof _1d0==\"undefined\")?true:_1d0;if(typeof _1cf.colIndex==\"string\"){_1cf.colIndex=this.bodyIdColIndexMap[_1cf.colIndex];}var _1d1=_1cf.type+\"^@\"+_1cf.colIndex+\"^@\"+_1cf.key;this.dataFilter.deleteFilter(_1d1,this.dataArr,this.getTotalRow(),this.getTotalCol(),_1cf,_1d0);this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();};" +
		"_._a.an.prototype.clearFilter=function(){this.dataFilter.clear();this.clearHeaderSort();this.rowNumArr=null;this.filteredRowIndexArr=[];var len=this.getTotalRow();for(var i=0;i<len;i++){this.filteredRowIndexArr.push(i);}this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.lastTopRowIndex=null;this.setScrollYHeight();};" +
		"_._a.an.prototype.clearSortFilter=function(){var _1d4=\"sort^@\";this.dataFilter.deleteFilterById(_1d4,false);this.dataFilter.executeAllFilter(this.dataArr",
		",this.getTotalRow(),this.getColumnCount());this.rowNumArr=null;this.removeFocusedCell();this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();};" +
		"_._a.an.prototype.getExcelAllXML=function(_1d5){[\"RenvaNix.uiplugin.dataController.prototype.getExcelAllXML\"];try{var _1d6=new Array();_1d6.push(\"<array><![CDATA[\");_1d6.push(\"[\\\"\");for(var i=0;i<this.getDataLength();i++){for(var j=0;j<this.getTotalCol();j++){_1d6.push(this.getCellData(i,j));_1d6.push(\"\\\",\\\"\");}}_1d6[_1d6.length-1]=\"\\\"]\";_1d6.push(\"]]></array>\");return (_1d6.join(\"\"));}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.getExcelAllXMLDisplay=function(){[\"RenvaNix.uiplugin.dataController.prototype.getExcelAllXMLDisplay\"];try{var _1d9=new Array();_1d9.push(\"<array><![CDATA[\");_1d9.push(\"[\\\"\");for(var i=0;i<this.getDataLength();i++){for(var j=0;j<this.getTotalCol();j++){var _1dc=this.getCellInfo(j);var _1dd=_1dc.getDisplayData(this.getCellData(i,j),i);_1d9.push(_1dd);_1d9.push(\"\\\",\\\"\");}}_1d9[_1d9.length-1]=\"\\\"]\";_1d9.push(\"]]></array>\");return (_1d9.join(\"\"));}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.getExcelAllXMLRaw=function(_1de){[\"RenvaNix.uiplugin.dataController.prototype.getExcelAllXML\"];try{var len=this.dataArr.length;var _1e0=this.dataArr[0];var _1e1=this.dataArr[len-1];this.dataArr[0]=\"<array><![CDATA[[\\\"\"+_1e0;this.dataArr[len-1]=_1e1+\"\\\"]]]></array>\";var _1e2=this.dataArr.join(\"\\\",\\\"\");this.dataArr[0]=_1e0;this.dataArr[len-1]=_1e1;return _1e2;}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.makeExcelData=function(_1e3,_1e4,_1e5,_1e6){[\"RenvaNix.uiplugin.dataController.prototype.makeExcelData\"];try{var len=_1e4.length;var to=_1e3+_1e5.rowsByN;to=(to<_1e5.dataLength)?to:_1e5.dataLength;var _1e9=this.oneRowDataLength;var _1ea=_1e5.cellInfo;var _1eb=_1e5.isPlainDataCol;var _1ec=_1e5.isSelectCol;var _1ed=_1e5.isBasicCol;var _1ee=_1e5.isExpCol;var _1ef=_1e5.separator||",
		"\",\";if(_1e5.dataProvider==\"\"){if(_1e5.type===0){for(var i=_1e3;i<to;i++){var _1f1=this.filteredRowIndexArr[i];for(var j=0;j<_1e9;j++){if(_1ee[j]){_1e4[len++]=_1ea[j].getExpressionValue(_1f1);}else{var _1f3=this.dataArr[_1f1*_1e9+j];_1e4[len++]=(_1f3!==null&&_1f3!==undefined)?_1f3:\"\";}}}}else{if(_1e5.type===1){for(var i=_1e3;i<to;i++){var _1f1=this.filteredRowIndexArr[i];for(var j=0;j<_1e9;j++){var _1f3;if(_1ee[j]){_1f3=_1ea[j].getExpressionValue(_1f1);}else{_1f3=this.dataArr[_1f1*_1e9+j];_1f3=(_1f3!==null&&_1f3!==undefined)?_1f3:\"\";}if(_1ed[j]||_1ee[j]){_1f3=_1ea[j].formatter?_1ea[j].formatter.format(_1f3):_1f3;}else{if(_1ec[j]){var ret=_1ea[j].getData(_1f3,_1f1);if(ret==null){ret=\"\";}_1f3=ret;}}_1e4[len++]=_1f3;}}}else{to=_1e5.dataLength;_1e4=this.dataArr;len=_1e4.length;}}}var _1f5=this;if(to<_1e5.dataLength&&_1e5.dataProvider==\"\"){if(_1e5.massStorage!==false){this.excelTime=setTimeout(function(){try{if(_1e5.showConfirm===true){window[\"gridExceldownloadIframe\"].contentWindow.checkUpload(_1e4.length/_1f5.dataArr.length);}}catch(e){}_1f5.makeExcelData(to,_1e4,_1e5,_1e6);},10);}else{this.makeExcelData(to,_1e4,_1e5,_1e6);}}else{var _1f6;if(_1e5.dataProvider==\"\"){if(_1e4.length>=2){if(_1e5.groupby&&this.groupbyStatus.grouped){if(this.defaultColCnt>0){var _1f1=0;var _1f7=1;var _1f8=[];var _1f9=false;for(var i=0;i<_1e4.length;i++){if(i%this.getColCnt()==0||i==0){if(this.options.rowNumVisible){var _1fa=\"\";if(typeof this.filteredRowIndexArr[_1f1]!=\"number\"){_1f9=true;}else{_1f9=false;_1fa=_1f7;_1f8.push(_1fa);}}if(this.options.rowStatusVisible){var _1fb=\"\";if(typeof this.filteredRowIndexArr[_1f1]!=\"number\"){_1f9=true;}else{_1f9=false;_1fb=this.getRowStatus(_1f1);_1f8.push(_1fb);}}_1f1++;if(!_1f9){_1f7++;}}if(!_1f9){_1f8.push(_1e4[i]);}}_1e4=_1f8;len=_1e4.length;}}if(len>0){var _1fc=_1e4[0];var _1fd=_1e4[len-1];_1e4[0]=\"<array><![CDATA[[\\\"\"+_1fc;_1e4[len-1]=_1fd+\"\\\"]]]></array>\";_1f6=_1e4.join(\"\\\"\"+_1ef+\"\\\"\");_1e4[0]=_1fc;_1e4[len-1]=_1fd;}else{_1f6=\"<array><![CDATA[[\"+_1e4",
		"+\"]]]></array>\";}}else{var data=(_1e4.length===1)?(\"\\\"\"+_1e4[0]+\"\\\"\"):\"\";_1f6=\"<array><![CDATA[[\"+data+\"]]]></array>\";}}else{_1f6=\"<array><![CDATA[[ ]]]></array>\";}if(_1e5.showConfirm===true){this.excelOptions=_1e5;this.excelInfoArr=_1e6;this.excelFinalStr=_1f6;this.checkUpload();}else{if(_1e5.multiexcel==false){this.sendExcelData(_1e5,_1e6,_1f6);}else{var hash=this.sendExcelData(_1e5,_1e6,_1f6);return hash;}}}}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.getRowStyleClassName=function(_200){[\"RenvaNix.uiplugin.dataController.prototype.getRowStyleClassName\"];try{var _201=this.filteredRowIndexArr[_200];if(_201==null){return null;}else{if(typeof _201!=\"number\"){_201=_201.type+\"_\"+_201.groupId;}}return this.rowStyleArr[_201];}catch(e){$l(\"getRowStyleClassName :\"+e.message);_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.setRowStyleClassName=function(_202,_203){[\"RenvaNix.uiplugin.dataController.prototype.setRowStyleClassName\"];try{var _204=this.filteredRowIndexArr[_202];if(_204==null){return;}else{if(typeof _204!=\"number\"){_204=_204.type+\"_\"+_204.groupId;}}this.rowStyleArr[_204]=_203;}catch(e){$l(\"setRowStyleClassName :\"+e.message);_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.getCellStyleClassName=function(_205,_206){[\"RenvaNix.uiplugin.dataController.prototype.getCellStyleClassName\"];try{_206=this.getColumnIndex(_206);var _207=this.filteredRowIndexArr[_205];if(_207==null){return null;}else{if(typeof _207==\"number\"){return this.cellStyleArr[_207*this.oneRowDataLength+_206];}else{return this.cellStyleArr[_207.type+\"_\"+_207.groupId+\"_\"+_206];}}}catch(e){$l(\"getCellStyleClassName :\"+e.message);_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.setCellStyleClassName=function(_208,_209,_20a){[\"RenvaNix.uiplugin.dataController.prototype.setCellStyleClassName\"];try{_209=this.getColumnIndex(_209);var _20b=this.filteredRowIndexArr[_208];if(_20b==null){return;}else{if(typeof _20b==\"number\"){this.cellStyleArr[",
		"_20b*this.oneRowDataLength+_209]=_20a;}else{this.cellStyleArr[_20b.type+\"_\"+_20b.groupId+\"_\"+_209]=_20a;}}}catch(e){$l(\"setCellStyleClassName :\"+e.message);_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.refreshColumnItemset=function(_20c){[\"RenvaNix.uiplugin.dataController.prototype.refreshColumnItemset\"];try{var _20d=this.getCellInfo(_20c);_20d.resetMatchInfo=true;if(_20d.options.embeddedInput){_20c=this.getColumnIndex(_20d.options.col_id);for(var i=0;i<this.drawedRowLength;i++){var td=this.data_td_list[_20c+i*this.oneRowDataLength];if(td){var _210=this.dom[td.getAttribute(\"id\")+\"_select\"];if(_210){_210.refreshItemset();}}}}else{if(_20d.options.inputType==\"select\"){if(_20d.hasRef){_20d.refHash=[];}if(_20d.select){_20d.select.refreshItemset();}}else{if(_20d.options.inputType==\"checkcombobox\"){_20d.refreshItemArr();if(_20d.checkcombobox){}}}}}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.refreshRadioGroup=function(_211){[\"RenvaNix.uiplugin.dataController.prototype.refreshRadioGroup\"];try{var _212={};var _213=[];for(var i=0;i<this.oneRowDataLength;i++){var _215=this.getCellInfo(i);if(_215.options.inputType==\"radio\"&&_215.options.groupName==_211){if(_215.options.groupRef){_215.options.groupValue=_._C.getInstanceValue(_215.options.groupRef);}_212[_215.options.groupValue]=_215;_213.push(_215);}}if(_213.length==0){return;}var len=this.getDataLength();for(var i=0;i<len;i++){var _217=this.getCellData(i,_211);var _218=_212[_217];if(_218){this.setCellData(i,_218.id,_218.options.trueValue);}else{for(var j=0;j<_213.length;j++){var _215=_213[j];this.setCellData(i,_215.id,_215.options.defaultValue);}var _21a=this.getCellInfo(_211);if(_21a){this.setCellData(i,_211,_21a.options.defaultValue);}}}}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.resetRadioGroup=function(_21b,_21c){return this._resetRadioGroup.call(this,_21b,_21c,true);};" +
		"_._a.an.prototype._resetRadioGroup=function(_21d,_21e,_21f){[\"RenvaNix.uiplugin.data",
		"Controller.prototype.refreshRadioGroup\"];try{var _220=[];for(var i=0;i<this.oneRowDataLength;i++){var _222=this.getCellInfo(i);if(_222.options.inputType==\"radio\"&&_222.options.groupName==_21e){_220.push(_222);}}if(_220.length==0){return;}if(typeof _21d==\"number\"){var _223=_21d;var end=_21d+1;}else{var _223=0;var end=this.getDataLength();}for(var i=_223;i<end;i++){for(var j=0;j<_220.length;j++){var _222=_220[j];this.setCellData(i,_222.id,_222.options.defaultValue);}if(_21f){var _226=this.getCellInfo(_21e);if(_226){this.setCellData(i,_21e,_226.options.defaultValue);}}}}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype.editEndBeforeGetData=function(){if(this.editedCell&&this.rollbackCommitFlag&&this.options.rollbackCommit==true){this.rollbackCommitFlag=false;this.editedCell.handleEndEdit();this.rollbackCommitFlag=true;}};" +
		"_._a.an.prototype.getExtraDataObj=function(_227,_228,_229){var data=this.extraData;if(_227==\"grid\"){return data.grid;}else{if(_227==\"row\"){if(!data.row[_228]){data.row[_228]={};}return data.row[_228];}else{if(_227==\"col\"){if(!data.col[_228]){data.col[_228]={};}return data.col[_228];}else{if(_227==\"cell\"){if(!data.cell[_228]){data.cell[_228]=[];}if(!data.cell[_228][_229]){data.cell[_228][_229]={};}return data.cell[_228][_229];}}}}return null;};" +
		"_._a.an.prototype._rangeSort=function(_22b,_22c,_22d){[\"RenvaNix.uiplugin.dataController.prototype._rangeSort\"];try{_22b=_22b||[];_22c=_22c||[];_22d=_22d||[];var _22e={};_22e.sortIndexArr=_22c;_22e.sortOrderArr=_22d;_22e.sortFuncArr=[];_22e.dataTypeArr=[];for(var i=0;i<_22c.length;i++){var _230=this.getCellInfo(_22c[i]).options.dataType;_22e.dataTypeArr.push(_230);}var _231=this._rangeSortExecute(this.dataArr,_22b.length,this.getColumnCount(),_22b,_22e);return _231;}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		"_._a.an.prototype._rangeSortExecute=function(_232,_233,_234,_235,_236){[\"RenvaNix.uiplugin.dataController.prototype._rangeSortExecute\"];try{var _237=_235.slice(0);var func=func",
		"tion(_239,_23a){return function(a,b){if(_239==\"number\"){a=Number(a);b=Number(b);}else{a=a||\"\";b=b||\"\";}if(a>b){return 1*_23a;}else{if(a<b){return -1*_23a;}else{return 0;}}};};for(var i=0;i<_236.sortIndexArr.length;i++){if(!_236.sortFuncArr[i]){_236.sortFuncArr[i]=func(_236.dataTypeArr[i],_236.sortOrderArr[i]);}}_237.sort(function(lhs,rhs){for(var i=0;i<_236.sortIndexArr.length;i++){var _241=_236.sortFuncArr[i](_232[lhs*_234+_236.sortIndexArr[i]],_232[rhs*_234+_236.sortIndexArr[i]],lhs,rhs);if(_241!=0){return _241;}}return 0;});return _237;}catch(e){_.exception.printStackTrace(e,null,this);}};" +
		";RenvaNix.uiplugin.dataController=_._a.an;"
	};


	/**
	 * Each element holds one line of script, and the elements only make sense in array order:
	 * several statements and brace groups span elements, so a line cannot be moved or dropped
	 * alone.
	 */
	public String[] source6 = {
		"_._a.an=function(gridScope){\n",
		"};\n",
		"_._a.an.prototype._getData=function(row,cIndex){\n",
		"this.editEndBeforeGetData();\n",
		"var ci=this.cellInfoHash[this.tdIdList[cIndex]];\n",
		"if(ci.options.inputType==\"expression\")return ci.getExpressionValue(row);\n",
		"var value=this.dataArr[row*this.getColumnCount()+cIndex];\n",
		"if(value==null)value=\"\";\n",
		"return value;\n",
		"};\n",
		"_._a.an.prototype.getCellDisplayData=function(row,cIndex){\n",
		"var rowNum=this.filteredRowIndexArr[row];\n",
		"return this._getDisplayData(rowNum,cIndex);\n",
		"};\n",
		"_._a.an.prototype._getDisplayData=function(row,cIndex){\n",
		"this.editEndBeforeGetData();\n",
		"cIndex=this.getColumnIndex(cIndex);\n",
		"var ci=this.cellInfoHash[this.tdIdList[cIndex]];\n",
		"var value=this.dataArr[row*this.getColumnCount()+cIndex];\n",
		"if(ci.useCustomFormatter&&this.options.keepBeforeDisplayData!=true){\n",
		"var displayValue=(ci.getEscape()===\"true\")?ci.getDisplayData(_._t._encode(value+\"\")):ci.getDisplayData(value);\n",
		"var customFrmt=_._G.getGlobalFunction(ci.options.customFormatter);\n",
		"value=customFrmt.call(this,value,displayValue,row,cIndex);\n",
		"}else{\n",
		"value=ci.getDisplayData(value,row);\n",
		"}\n",
		"if(value==null){\n",
		"value=\"\";\n",
		"}\n",
		"return value;\n",
		"};\n",
		"_._a.an.prototype._setData=function(row,cIndex,value){\n",
		"this.dataArr[row*this.getColumnCount()+cIndex]=value;\n",
		"};\n",
		"_._a.an.prototype.getTotalRow=function(){\n",
		"return this.dataArr.length/this.oneRowDataLength;\n",
		"};\n",
		"_._a.an.prototype.getTotalCol=function(){\n",
		"return this.oneRowDataLength;\n",
		"};\n",
		"_._a.an.prototype.setGridData=function(arr,isAppend){\n",
		"var dataLength=arr.length/this.oneRowDataLength;\n",
		"for(var i=0;i<this.oneRowDataLength;i++){\n",
		"var colId=this.tdIdList[i];\n",
		"var ci=this.getCellInfo(colId);\n",
		"if(ci.options.inputType==\"radio\"&&ci.options.groupName){\n",
		"var trueValue=ci.options.trueValue;\n",
		"var falseValue=ci.options.falseValue;\n",
		"switch(ci.options.valueType){\n",
		"case \"binary\":\n",
		"trueValue=\"1\";\n",
		"falseValue=\"0\";\n",
		"break;\n",
		"case \"boolean\":\n",
		"trueValue=\"true\";\n",
		"falseValue=\"false\";\n",
		"break;\n",
		"case \"other\":\n",
		"break;\n",
		"}\n",
		"for(var j=0;j<dataLength;j++){\n",
		"if(this.cellInfoHash[ci.options.groupName]){\n",
		"var cValue=arr[j*this.oneRowDataLength+this.bodyIdColIndexMap[ci.options.groupName]];\n",
		"if(cValue==ci.options.groupValue)\n",
		"arr[j*this.oneRowDataLength+i]=trueValue;else arr[j*this.oneRowDataLength+i]=falseValue;\n",
		"}}}}\n",
		"isAppend=isAppend||false;\n",
		"var tmpDataLength=this.getTotalRow();\n",
		"if(isAppend){\n",
		"this.dataArr=this.dataArr.concat(arr);\n",
		"}else{\n",
		"this.dataArr=arr;\n",
		"this.rowStyleArr=[];\n",
		"this.cellStyleArr=[];\n",
		"this.rowReadOnlyArr=[];\n",
		"this.cellReadOnlyArr=[];\n",
		"this.rowDisabledArr=[];\n",
		"this.cellDisabledArr=[];\n",
		"this.filteredRowIndexArr=[];\n",
		"this.extraData={grid:{},row:[],col:[],cell:[]};\n",
		"tmpDataLength=0;\n",
		"}\n",
		"this.beforeDataLength=-1;\n",
		"if(isAppend){\n",
		"this.originalDataArr=this.originalDataArr.concat(arr);\n",
		"}else{\n",
		"this.originalDataArr=[];\n",
		"this.originalDataArr=this.dataArr.slice(0);\n",
		"}\n",
		"var dataArrLength=arr.length/this.oneRowDataLength;\n",
		"for(var i=0;i<dataArrLength;i++){\n",
		"this.filteredRowIndexArr.push(i+tmpDataLength);\n",
		"}\n",
		"if(this.isDrillDown==true){\n",
		"this.setCellInfo();\n",
		"this.initDrilldown();\n",
		"}\n",
		"this.initRowStatus(tmpDataLength);\n",
		"this.initStyleArr(tmpDataLength);\n",
		"if(this.dataFilter.useFilter()){\n",
		"var colCnt=this.getTotalCol();\n",
		"this.dataFilter.executeAllFilter(this.dataArr,this.getTotalRow(),colCnt);\n",
		"}\n",
		"if(this.loadFlag==false&&isAppend){\n",
		"this.loadFlag=false;\n",
		"}else{\n",
		"this.loadFlag=true;\n",
		"}\n",
		"this.lastTopRowIndex=null;\n",
		"var opt=(isAppend)?{append:true,keepTop:true}:{};\n",
		"this.notifyDataChanged(opt);\n",
		"this.loadFlag=true;\n",
		"if(this.getDataLength()==0){\n",
		"this.removeFocusedCell();\n",
		"}\n",
		"this.setScrollYHeight();\n",
		"};\n",
		"_._a.an.prototype.initDrilldown=function(data){\n",
		"try{\n",
		"var data={\"showDepth\":this.showDepth,\"depthColumn\":this.depthColumn};\n",
		"if(typeof data.depthColumn==\"string\")data.depthColumn=this.bodyIdColIndexMap[data.depthColumn];\n",
		"this.drilldown.initialize(this,data);\n",
		"}catch(e){_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.getRealRowIndex=function(rowIndex){\n",
		"if(this.filteredRowIndexArr[rowIndex]==null){\n",
		"return rowIndex;\n",
		"}else{\n",
		"return this.filteredRowIndexArr[rowIndex];\n",
		"}\n",
		"};\n",
		"_._a.an.prototype.getDisplayRowIndex=function(rowNum){\n",
		"var drn=rowNum;\n",
		"if(this.dataFilter.useFilter()){\n",
		"drn=this.dataFilter.getDisplayRowIndex(rowNum);\n",
		"}\n",
		"if(this.isDrillDown){\n",
		"drn=this.drilldown.getDisplayRowIndex(rowNum);\n",
		"}\n",
		"return drn;\n",
		"};\n",
		"_._a.an.prototype.setCellData=function(rowIndex,cId,value){\n",
		"this._setCellData.call(this,rowIndex,cId,value);\n",
		"};\n",
		"_._a.an.prototype._setCellData=function(rowIndex,cIndex,value,isEdit){\n",
		"if(value===null||value===undefined){\n",
		"value=\"\";\n",
		"}\n",
		"if(this.editedCell!=null)this.editedCell.handleCancelEdit();\n",
		"var realRowCnt=this.getTotalRow();\n",
		"var realColCnt=this.getTotalCol();\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"var beforeValue=\"\";\n",
		"cIndex=this.getColumnIndex(cIndex);\n",
		"if(this.isDrillDown&&this.options.drilldownRealRowIndex){\n",
		"realRowIndex=rowIndex;\n",
		"rowIndex=this.drilldown.getDisplayRowIndex(rowIndex);\n",
		"beforeValue=this.getCellData(realRowIndex,cIndex,\"3\");\n",
		"}else{\n",
		"if(rowIndex>=0&&rowIndex<realRowCnt&&cIndex>=0&&cIndex<realColCnt){\n",
		"beforeValue=this.getCellData(rowIndex,cIndex);\n",
		"}}\n",
		"if(rowIndex>=0&&rowIndex<realRowCnt&&cIndex>=0&&cIndex<realColCnt){\n",
		"var ci=this.cellInfoHash[this.tdIdList[cIndex]];\n",
		"var inputType=ci.options.inputType||\"text\";\n",
		"if((inputType==\"text\"||inputType==\"textImage\"||inputType==\"drilldown\")&&ci.options.applyFormat==\"all\"&&!ci.options.embeddedInput){\n",
		"var validator=this.getInput(ci);\n",
		"beforeValue=ci.formatter.format(beforeValue);\n",
		"beforeValue=validator.validator.validateString(beforeValue);\n",
		"}\n",
		"var newText=value.toString().replace(/\\r(\\n)?/,\"\\n\");\n",
		"var oldText=beforeValue.toString().replace(/\\r(\\n)?/,\"\\n\");\n",
		"if(newText!==oldText){\n",
		"this._setData(realRowIndex,cIndex,value);\n",
		"if(!ci.options.ignoreStatus)this._updateRowStatus(realRowIndex);\n",
		"if(!isEdit)this.notifyCellChanged(rowIndex,cIndex);\n",
		"_._F.fireEvent(this,\"onchange\",rowIndex,cIndex,value,beforeValue);\n",
		"if(ci.options.inputType==\"radio\"&&ci.options.groupName&&ci.options.trueValue==value){\n",
		"ci.resetOthers(rowIndex);\n",
		"if(this.radioGroupRepChk[ci.options.groupName]){\n",
		"this.setCellData(rowIndex,ci.options.groupName,ci.options.groupValue);\n",
		"}}\n",
		"if(this.radioGroupRepChk[ci.options.id]){\n",
		"var colCount=this.getColumnCount();\n",
		"var idx=0;\n",
		"for(idx=0;idx<colCount;idx++){\n",
		"var tRadio=this.cellInfoHash[this.tdIdList[idx]];\n",
		"if(tRadio.options.inputType!=\"radio\"||tRadio.options.groupName!=ci.options.id||tRadio.options.groupValue!=value)continue;\n",
		"var tr=rowIndex-this.rowIndex;\n",
		"this.setCellData(rowIndex,idx,tRadio.options.trueValue);\n",
		"break;\n",
		"}\n",
		"if(idx==colCount)this._resetRadioGroup(rowIndex,ci.id,false);\n",
		"}\n",
		"if(this.isDrillDown){\n",
		"if(this.drilldown.options.depthColumn==cIndex){\n",
		"var options={keepTop:true};\n",
		"this.notifyDataChanged(options);\n",
		"if(this.getDataLength()==0){\n",
		"this.removeFocusedCell();\n",
		"}this.setScrollYHeight();\n",
		"}else{\n",
		"if(ci.options.inputType==\"checkbox\"&&ci.options.setRecursive){\n",
		"var rowArr=this.drilldown.getChildRowArr(rowIndex,true);\n",
		"for(var i=0;i<rowArr.length;i++){\n",
		"if(this._getData(rowArr[i],cIndex)!=value){\n",
		"this._setCellData(rowArr[i],cIndex,value);\n",
		"}}}}}\n",
		"}else{\n",
		"if(this.editedCell!=null&&!isEdit){\n",
		"this.notifyCellChanged(rowIndex,cIndex);\n",
		"}}}}\n",
		";\n",
		"_._a.an.prototype.getCellData=function(rowIndex,cId,updateOption){\n",
		"updateOption=(updateOption==null||typeof updateOption==\"undefined\")?\'0\':updateOption+\"\";\n",
		"if(updateOption==\"2\"){\n",
		"return this.getCellDisplayData(rowIndex,cId);\n",
		"}else{\n",
		"cId=this.getColumnIndex(cId);\n",
		"if(updateOption!=\"3\"&&this.filteredRowIndexArr[rowIndex]!=null)rowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"return this._getData(rowIndex,cId);\n",
		"}};\n",
		"_._a.an.prototype.getOriginalCellData=function(rowIndex,cId,updateOption){\n",
		"cId=this.getColumnIndex(cId);\n",
		"updateOption=(updateOption==null||typeof updateOption==\"undefined\")?\'0\':updateOption+\"\";\n",
		"if(updateOption==\"2\"){\n",
		"this.editEndBeforeGetData();\n",
		"cId=this.getColumnIndex(cId);\n",
		"var ci=this.getCellInfo(cId);\n",
		"var value=this.originalDataArr[rowIndex*this.getColumnCount()+cId];\n",
		"value=ci.getDisplayData(value,rowIndex);\n",
		"if(value==null){\n",
		"value=\"\";\n",
		"}\n",
		"return value;\n",
		"}else{\n",
		"this.editEndBeforeGetData();\n",
		"var ci=this.getCellInfo(cId);\n",
		"if(ci.options.inputType==\"expression\")return ci.getExpressionValue(rowIndex);\n",
		"var value=this.originalDataArr[rowIndex*this.getColumnCount()+cId];\n",
		"if(_._G.isNull(value)){\n",
		"value=\"\";\n",
		"}\n",
		"return value;\n",
		"}};\n",
		"_._a.an.prototype.toggle=function(rowIndex){\n",
		"rowIndex=parseInt(rowIndex);\n",
		"this.drilldown.toggle(rowIndex);\n",
		"this.setScrollYHeight();\n",
		"this.notifyRowChanged(rowIndex);\n",
		"if(this.options.autoFit){\n",
		"this.autoFitFunc();\n",
		"}};\n",
		"_._a.an.prototype.getParentRowIndex=function(rowIndex){\n",
		"rowIndex=parseInt(rowIndex);\n",
		"return this.drilldown.getParentRowIndex(rowIndex);\n",
		"};\n",
		"_._a.an.prototype.getChildrenRowIndexArray=function(rowIndex){\n",
		"rowIndex=parseInt(rowIndex);\n",
		"return this.drilldown.getChildrenRowArr(rowIndex);\n",
		"};\n",
		"_._a.an.prototype.getOpenStatus=function(rowIndex){\n",
		"rowIndex=parseInt(rowIndex);\n",
		"return this.drilldown.isOpen(rowIndex);\n",
		"};\n",
		"_._a.an.prototype.getDataLength=function(){\n",
		"return this.filteredRowIndexArr.length;\n",
		"};\n",
		"_._a.an.prototype.insertRow=function(nrowIndex){\n",
		"var dataLength=this.getDataLength();\n",
		"var tmpRowNum=this.getTotalRow();\n",
		"if(isNaN(parseInt(nrowIndex))){\n",
		"nrowIndex=dataLength;\n",
		"}\n",
		"var tmpIdx=nrowIndex;\n",
		"if(this.dataFilter.useFilter()||tmpIdx>tmpRowNum){\n",
		"tmpIdx=tmpRowNum;\n",
		"}\n",
		"if(!this.isDrillDown&&nrowIndex>dataLength){\n",
		"nrowIndex=dataLength;\n",
		"}\n",
		"var isClose=false;\n",
		"var openPathArr=[];\n",
		"if(this.isDrillDown){\n",
		"var openPath=this.drilldown.getParentRowIndex(nrowIndex);\n",
		"while(openPath>-1){\n",
		"if(!this.drilldown.isOpen(openPath)){\n",
		"isClose=true;\n",
		"openPathArr.push(openPath);\n",
		"}\n",
		"openPath=this.drilldown.getParentRowIndex(openPath);\n",
		"}\n",
		"if(isClose){\n",
		"for(var i=openPathArr.length-1;i>=0;i--){\n",
		"if(!this.drilldown.isOpen(openPathArr[i])){\n",
		"var displayRowIndex=this.drilldown.getDisplayRowIndex(openPathArr[i]);\n",
		"this.toggle(displayRowIndex);\n",
		"}}}}\n",
		"var cCnt=this.getTotalCol();\n",
		"var params=[tmpIdx*cCnt,0];\n",
		"var params2=[tmpIdx*cCnt,0];\n",
		"for(var j=0;j<cCnt;j++){\n",
		"var cid=this.getCellInfo(j);\n",
		"var insertData=cid.options.defaultValue;\n",
		"params.push(insertData);\n",
		"params2.push(null);\n",
		"}\n",
		"[].splice.apply(this.dataArr,params);\n",
		"[].splice.apply(this.originalDataArr,params);\n",
		"[].splice.apply(this.cellStyleArr,params2);\n",
		"[].splice.apply(this.cellReadOnlyArr,params2);\n",
		"[].splice.apply(this.cellDisabledArr,params2);\n",
		"this.extraData.row.splice(tmpIdx,0,null);\n",
		"this.extraData.cell.splice(tmpIdx,0,null);\n",
		"this._createRowStatus(tmpIdx);\n",
		"if(this.isDrillDown){\n",
		"var dIdx=this.getTotalCol()*tmpIdx;\n",
		"this.dataArr[dIdx+this.drilldown.options.depthColumn]=this.drilldown.newRowDepth;\n",
		"this.drilldown.statusArr.splice(tmpIdx,0,true);\n",
		"var drn=this.drilldown.getDisplayRowIndex(tmpIdx);\n",
		"this.filteredRowIndexArr.splice(drn,0,tmpIdx);\n",
		"var startChk=false;\n",
		"for(var i=0;i<this.filteredRowIndexArr.length;i++){\n",
		"if(this.filteredRowIndexArr[i]>=tmpIdx){\n",
		"if(!startChk&&this.filteredRowIndexArr[i]==tmpIdx){\n",
		"startChk=true;\n",
		"continue;\n",
		"}\n",
		"this.filteredRowIndexArr[i]++;\n",
		"}}\n",
		"nrowIndex=tmpIdx;\n",
		"}else{\n",
		"for(var i=0;i<this.filteredRowIndexArr.length;i++){\n",
		"if(this.filteredRowIndexArr[i]>=tmpIdx){\n",
		"this.filteredRowIndexArr[i]++;\n",
		"}}\n",
		"this.filteredRowIndexArr.splice(nrowIndex,0,tmpIdx);\n",
		"}\n",
		"this.notifyRowInserted(nrowIndex);\n",
		"this.notifyStatusChanged({\"rowIndex\":[nrowIndex]});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":nrowIndex,\"newRowStatus\":\"C\",\"oldRowStatus\":\"\"}]);\n",
		"return nrowIndex;\n",
		"};\n",
		"_._a.an.prototype.removeRow=function(rowIndex,notyfy){\n",
		"this.removed=true;\n",
		"if(rowIndex==null){\n",
		"rowIndex=this.getTotalRow()-1;\n",
		"}rowIndex=parseInt(rowIndex);\n",
		"if(this.isDrillDown&&this.options.drilldownRealRowIndex){\n",
		"var isClose=false;\n",
		"var openPathArr=[];\n",
		"var openPath=this.drilldown.getParentRowIndex(rowIndex);\n",
		"while(openPath>-1){\n",
		"if(!this.drilldown.isOpen(openPath)){\n",
		"isClose=true;\n",
		"openPathArr.push(openPath);\n",
		"}\n",
		"openPath=this.drilldown.getParentRowIndex(openPath);\n",
		"}\n",
		"if(isClose){\n",
		"for(var i=openPathArr.length-1;i>=0;i--){\n",
		"if(!this.drilldown.isOpen(openPathArr[i])){\n",
		"var displayRowIndex=this.drilldown.getDisplayRowIndex(openPathArr[i]);\n",
		"this.toggle(displayRowIndex);\n",
		"}}}\n",
		"var drn=this.drilldown.getDisplayRowIndex(rowIndex);\n",
		"rowIndex=drn;\n",
		"}if(typeof notyfy==\"undefined\")notyfy=true;\n",
		"else notyfy=_._G.getBoolean(notyfy);\n",
		"var r=this.filteredRowIndexArr[rowIndex];\n",
		"var cCnt=this.getTotalCol();\n",
		"if(r==null||r>=this.getTotalRow()){\n",
		"return;\n",
		"}var value=this.dataArr.splice(r*cCnt,cCnt);\n",
		"this.originalDataArr.splice(r*cCnt,cCnt);\n",
		"this.cellStyleArr.splice(r*cCnt,cCnt);\n",
		"this.cellReadOnlyArr.splice(r*cCnt,cCnt);\n",
		"this.cellDisabledArr.splice(r*cCnt,cCnt);\n",
		"this.extraData.row.splice(r,1);\n",
		"this.extraData.cell.splice(r,1);\n",
		"this.filteredRowIndexArr.splice(rowIndex,1);\n",
		"for(var i=0;i<this.filteredRowIndexArr.length;i++){\n",
		"if(this.filteredRowIndexArr[i]>=r){\n",
		"this.filteredRowIndexArr[i]--;\n",
		"}}\n",
		"if(this.isDrillDown){\n",
		"this.drilldown.statusArr.splice(r,1);\n",
		"}this.removeRowFocus(this.getDataLength());\n",
		"var rst=this.removeRowStatus(r);\n",
		"if(notyfy){\n",
		"this.notifyRowChanged(rowIndex);\n",
		"}if(this.getDataLength()==0){\n",
		"this.removeFocusedCell();\n",
		"}this.setScrollYHeight();\n",
		"this.notifyStatusChanged({\"rowindex\":[rowIndex]});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":rowIndex,\"newRowStatus\":\"\",\"oldRowStatus\":rst}]);\n",
		"return value;\n",
		"};\n",
		"_._a.an.prototype.rowMoveUp=function(rowIndex){\n",
		"if(rowIndex>=this.getDataLength()){\n",
		"rowIndex=this.getDataLength()-1;\n",
		"}if(rowIndex<=0)return;\n",
		"else{\n",
		"var r=this.filteredRowIndexArr[rowIndex-1];\n",
		"var r2=this.filteredRowIndexArr[rowIndex];\n",
		"var len=this.oneRowDataLength;\n",
		"var tmp;\n",
		"for(var i=0;i<len;i++){\n",
		"tmp=this.dataArr[len*r+i];\n",
		"this.dataArr[len*r+i]=this.dataArr[len*r2+i];\n",
		"this.dataArr[len*r2+i]=tmp;\n",
		"tmp=this.originalDataArr[len*r+i];\n",
		"this.originalDataArr[len*r+i]=this.originalDataArr[len*r2+i];\n",
		"this.originalDataArr[len*r2+i]=tmp;\n",
		"}tmp=this.extraData.row[r];\n",
		"this.extraData.row[r]=this.extraData.row[r2];\n",
		"this.extraData.row[r2]=tmp;\n",
		"tmp=this.extraData.cell[r];\n",
		"this.extraData.cell[r]=this.extraData.cell[r2];\n",
		"this.extraData.cell[r2]=tmp;\n",
		"var st1=this.getRowStatus(rowIndex-1);\n",
		"var st2=this.getRowStatus(rowIndex);\n",
		"this._setRowStatus(r,st2);\n",
		"this._setRowStatus(r2,st1);\n",
		"var ri=this.getFocusedRowIndex();\n",
		"if(ri==rowIndex){\n",
		"this.setFocusedCell(rowIndex-1,this.getFocusedColumnIndex());\n",
		"}this.notifyRowChanged(rowIndex-1);\n",
		"}};\n",
		"_._a.an.prototype.rowMoveDown=function(rowIndex){\n",
		"if(rowIndex<0){\n",
		"rowIndex=0;\n",
		"}if(rowIndex>=this.getDataLength()-1)return;\n",
		"else{\n",
		"var r=this.filteredRowIndexArr[rowIndex+1];\n",
		"var r2=this.filteredRowIndexArr[rowIndex];\n",
		"var len=this.oneRowDataLength;\n",
		"var tmp;\n",
		"for(var i=0;i<len;i++){\n",
		"tmp=this.dataArr[len*r+i];\n",
		"this.dataArr[len*r+i]=this.dataArr[len*r2+i];\n",
		"this.dataArr[len*r2+i]=tmp;\n",
		"tmp=this.originalDataArr[len*r+i];\n",
		"this.originalDataArr[len*r+i]=this.originalDataArr[len*r2+i];\n",
		"this.originalDataArr[len*r2+i]=tmp;\n",
		"}tmp=this.extraData.row[r];\n",
		"this.extraData.row[r]=this.extraData.row[r2];\n",
		"this.extraData.row[r2]=tmp;\n",
		"tmp=this.extraData.cell[r];\n",
		"this.extraData.cell[r]=this.extraData.cell[r2];\n",
		"this.extraData.cell[r2]=tmp;\n",
		"var st1=this.getRowStatus(rowIndex+1);\n",
		"var st2=this.getRowStatus(rowIndex);\n",
		"this._setRowStatus(r,st2);\n",
		"this._setRowStatus(r2,st1);\n",
		"var ri=this.getFocusedRowIndex();\n",
		"if(ri==rowIndex){\n",
		"this.setFocusedCell(rowIndex+1,this.getFocusedColumnIndex());\n",
		"}this.notifyRowChanged(rowIndex);\n",
		"}};\n",
		"_._a.an.prototype.focusedRowMoveUp=function(){\n",
		"var ri=this.getFocusedRowIndex();\n",
		"this.rowMoveUp(ri);\n",
		"};\n",
		"_._a.an.prototype.focusedRowMoveDown=function(){\n",
		"var ri=this.getFocusedRowIndex();\n",
		"this.rowMoveDown(ri);\n",
		"};\n",
		"_._a.an.prototype.removeRows=function(arr){\n",
		"this.removed=true;\n",
		"var cCnt=this.getTotalCol();\n",
		"function compare(a,b){\n",
		"if(parseInt(a)<parseInt(b)){\n",
		"return 1;\n",
		"}return-1;\n",
		"}arr=arr.sort(compare);\n",
		"var value,ret=[];\n",
		"for(var i=0;i<arr.length;i++){\n",
		"value=this.removeRow(arr[i],false);\n",
		"ret.push(value);\n",
		"}\n",
		"this.notifyRowChanged(arr[arr.length-1]);\n",
		"return ret;\n",
		"};\n",
		"_._a.an.prototype.removeAll=function(){\n",
		"this.removed=true;\n",
		"this.loadFlag=true;\n",
		"var value=this.dataArr.slice(0);\n",
		"this.dataArr=[];\n",
		"this.originalDataArr=[];\n",
		"this.rowStyleArr=[];\n",
		"this.rowReadOnlyArr=[];\n",
		"this.rowDisabledArr=[];\n",
		"this.cellStyleArr=[];\n",
		"this.cellReadOnlyArr=[];\n",
		"this.cellDisabledArr=[];\n",
		"this.filteredRowIndexArr=[];\n",
		"this.extraData={grid:{},row:[],col:[],cell:[]};\n",
		"this.initRowStatus(0);\n",
		"this.removeFocusedCell();\n",
		"for(var i=0;i<this.drawedRowLength;i++){\n",
		"this._setRowDisplay(i,\"none\");\n",
		"}\n",
		"this.lastDisplayedRow=-1;\n",
		"this.subtotalHidden();\n",
		"this.rowIndex=-1;\n",
		"this.maxRowLength=0;\n",
		"this.displayNoResultMessage();\n",
		"this.drawFooter();\n",
		"this.drawHeader();\n",
		"if(this.getDataLength()==0){\n",
		"this.removeFocusedCell();\n",
		"}this.setScrollYHeight();\n",
		"return value;\n",
		"};\n",
		"_._a.an.prototype.removeRange=function(from,to){\n",
		"this.removed=true;\n",
		"var cCnt=this.getTotalCol();\n",
		"var value,ret=[];\n",
		"for(var i=to;i>=from;i--){\n",
		"value=this.removeRow(i,false);\n",
		"ret.push(value);\n",
		"}\n",
		"this.notifyRowChanged(from);\n",
		"return ret;\n",
		"};\n",
		"_._a.an.prototype.initRowStatus=function(startIdx){\n",
		"if(startIdx==null||typeof startIdx==\"undefined\"){\n",
		"startIdx=0;\n",
		"}if(startIdx==0){\n",
		"this.rowStatusArr=[];\n",
		"}var dataLength=this.getTotalRow();\n",
		"for(var i=startIdx;i<dataLength;i++){\n",
		"this.rowStatusArr.push(\"R\");\n",
		"}}\n",
		";\n",
		"_._a.an.prototype.initStyleArr=function(startIndex){\n",
		"if(startIndex<=0){\n",
		"this.rowStyleArr=[];\n",
		"this.rowReadOnlyArr=[];\n",
		"this.rowDisabledArr=[];\n",
		"}var rowLength=this.getTotalRow();\n",
		"var cellLen=rowLength*this.oneRowDataLength;\n",
		"if(startIndex<=0){\n",
		"this.rowStyleArr=new Array(rowLength);\n",
		"this.rowReadOnlyArr=new Array(rowLength);\n",
		"this.rowDisabledArr=new Array(rowLength);\n",
		"this.cellStyleArr=new Array(cellLen);\n",
		"this.cellReadOnlyArr=new Array(cellLen);\n",
		"this.cellDisabledArr=new Array(cellLen);\n",
		"}else{\n",
		"[].push.apply(this.rowStyleArr,new Array(rowLength-this.rowStyleArr.length));\n",
		"[].push.apply(this.rowReadOnlyArr,new Array(rowLength-this.rowReadOnlyArr.length));\n",
		"[].push.apply(this.rowDisabledArr,new Array(rowLength-this.rowDisabledArr.length));\n",
		"[].push.apply(this.cellStyleArr,new Array(cellLen-this.cellStyleArr.length));\n",
		"[].push.apply(this.cellReadOnlyArr,new Array(cellLen-this.cellReadOnlyArr.length));\n",
		"[].push.apply(this.cellDisabledArr,new Array(cellLen-this.cellDisabledArr.length));\n",
		"}};\n",
		"_._a.an.prototype._createRowStatus=function(nrowIndex){\n",
		"this.rowStatusArr=this.rowStatusArr.slice(0,nrowIndex).concat([\"C\"]).concat(this.rowStatusArr.slice(nrowIndex));\n",
		"this.rowStyleArr=this.rowStyleArr.slice(0,nrowIndex).concat([null]).concat(this.rowStyleArr.slice(nrowIndex));\n",
		"this.rowReadOnlyArr=this.rowReadOnlyArr.slice(0,nrowIndex).concat([null]).concat(this.rowReadOnlyArr.slice(nrowIndex));\n",
		"this.rowDisabledArr=this.rowDisabledArr.slice(0,nrowIndex).concat([null]).concat(this.rowDisabledArr.slice(nrowIndex));\n",
		"};\n",
		"_._a.an.prototype.removeRowStatus=function(rowIndex){\n",
		"var oldStatus=this.rowStatusArr[rowIndex];\n",
		"this.rowStatusArr.splice(rowIndex,1);\n",
		"this.rowStyleArr.splice(rowIndex,1);\n",
		"this.rowReadOnlyArr.splice(rowIndex,1);\n",
		"this.rowDisabledArr.splice(rowIndex,1);\n",
		"return oldStatus;\n",
		"};\n",
		"_._a.an.prototype._setRowStatus=function(rowIndex,status){\n",
		"var oldStatus=this.rowStatusArr[rowIndex];\n",
		"if(status!=oldStatus)this.rowStatusArr[rowIndex]=status;\n",
		"return oldStatus;\n",
		"};\n",
		"_._a.an.prototype._updateRowStatus=function(rowIndex){\n",
		"var oldRowStatus=this.rowStatusArr[rowIndex];\n",
		"var newRowStatus=oldRowStatus;\n",
		"if(oldRowStatus==\"C\"||oldRowStatus==\"D\")return;\n",
		"var isUpdated=false;\n",
		"var cCnt=this.getTotalCol();\n",
		"for(var i=0;i<cCnt;i++){\n",
		"var ci=this.cellInfoHash[this.tdIdList[i]];\n",
		"var inputType=ci.options.inputType;\n",
		"var oldData=this.originalDataArr[rowIndex*cCnt+i];\n",
		"var newData=this._getData(rowIndex,i);\n",
		"if(inputType!=\"expression\"&&this.ignoreStatusColArr[i]!=true){\n",
		"if(oldData!=newData){\n",
		"if(!(oldData===null&&newData===\"\")){\n",
		"isUpdated=true;break;\n",
		"}}}}\n",
		"if(oldRowStatus==\"R\"){\n",
		"if(isUpdated==true)newRowStatus=\"U\";\n",
		"}else if(oldRowStatus==\"U\"){\n",
		"if(isUpdated==false)newRowStatus=\"R\";\n",
		"}this._setRowStatus(rowIndex,newRowStatus);\n",
		"if(newRowStatus!=oldRowStatus){\n",
		"var displayRowIndex=this.getDisplayRowIndex(rowIndex);\n",
		"this.notifyStatusChanged({\"rowIndex\":[displayRowIndex]});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":displayRowIndex,\"newRowStatus\":newRowStatus,\"oldRowStatus\":oldRowStatus}]);\n",
		"}};\n",
		"_._a.an.prototype.deleteRow=function(rowIndex){\n",
		"if(this.isDrillDown&&this.options.drilldownRealRowIndex){\n",
		"rowIndex=this.drilldown.getDisplayRowIndex(rowIndex);\n",
		"}\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"this._deleteRowStatus(realRowIndex);\n",
		"this._drawRowStatus(rowIndex-this.rowIndex,rowIndex);\n",
		"this.displayNoResultMessage();\n",
		"if(this.hasFooter){\n",
		"if(this.options.excludeDeletedRows)this.drawFooter();\n",
		"}for(var i=0;i<this.getColCnt();i++){\n",
		"var colId=this.getColumnID(i);\n",
		"var expressionAssInfoArr=this.expressionAssArr[colId];\n",
		"if(expressionAssInfoArr!=null){\n",
		"for(var j=0;j<expressionAssInfoArr.length;j++){\n",
		"var cId=this.getColumnIndex(expressionAssInfoArr[j]);\n",
		"this.drawCellData(rowIndex-this.rowIndex,rowIndex,cId);\n",
		"}}}};\n",
		"_._a.an.prototype._deleteRowStatus=function(rowIndex){\n",
		"var newRowStatus=\"\";\n",
		"if(newRowStatus==\"D\"||newRowStatus==\"V\")return;\n",
		"var oldRowStatus=this.rowStatusArr[rowIndex];\n",
		"if(oldRowStatus==\"C\"){\n",
		"newRowStatus=\"V\";\n",
		"}else{\n",
		"newRowStatus=\"D\";\n",
		"}this._setRowStatus(rowIndex,newRowStatus);\n",
		"if(newRowStatus!=oldRowStatus){\n",
		"var displayRowIndex=this.getDisplayRowIndex(rowIndex);\n",
		"this.notifyStatusChanged({\"rowIndex\":[displayRowIndex]});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":displayRowIndex,\"newRowStatus\":newRowStatus,\"oldRowStatus\":oldRowStatus}]);\n",
		"}};\n",
		"_._a.an.prototype.undeleteRow=function(rowIndex){\n",
		"if(this.isDrillDown&&this.options.drilldownRealRowIndex){\n",
		"rowIndex=this.drilldown.getDisplayRowIndex(rowIndex);\n",
		"}\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"this._undeleteRowStatus(realRowIndex);\n",
		"this._drawRowStatus(rowIndex-this.rowIndex,rowIndex);\n",
		"this.displayNoResultMessage();\n",
		"if(this.hasFooter){\n",
		"if(this.options.excludeDeletedRows)this.drawFooter();\n",
		"}for(var i=0;i<this.getColCnt();i++){\n",
		"var colId=this.getColumnID(i);\n",
		"var expressionAssInfoArr=this.expressionAssArr[colId];\n",
		"if(expressionAssInfoArr!=null){\n",
		"for(var j=0;j<expressionAssInfoArr.length;j++){\n",
		"var cId=this.getColumnIndex(expressionAssInfoArr[j]);\n",
		"this.drawCellData(rowIndex-this.rowIndex,rowIndex,cId);\n",
		"}}}};\n",
		"_._a.an.prototype._undeleteRowStatus=function(rowIndex){\n",
		"var oldRowStatus=this.rowStatusArr[rowIndex];\n",
		"var newRowStatus=oldRowStatus;\n",
		"if(oldRowStatus!=\"D\"&&oldRowStatus!=\"V\")return;\n",
		"if(oldRowStatus==\"V\"){\n",
		"newRowStatus=\"C\";\n",
		"}else{\n",
		"var isUpdated=false;\n",
		"var cCnt=this.getTotalCol();\n",
		"for(var i=0;i<cCnt;i++){\n",
		"var ci=this.getCellInfo(i);\n",
		"var inputType=ci.options.inputType;\n",
		"if(inputType!=\"expression\"&&this.ignoreStatusColArr[i]!=true){\n",
		"if(this.originalDataArr[rowIndex*cCnt+i]!=this._getData(rowIndex,i)){\n",
		"isUpdated=true;break;\n",
		"}}}if(isUpdated){\n",
		"newRowStatus=\"U\";\n",
		"}else{\n",
		"newRowStatus=\"R\";\n",
		"}}this._setRowStatus(rowIndex,newRowStatus);\n",
		"if(newRowStatus!=oldRowStatus){\n",
		"var displayRowIndex=this.getDisplayRowIndex(rowIndex);\n",
		"this.notifyStatusChanged({\"rowIndex\":[displayRowIndex]});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":displayRowIndex,\"newRowStatus\":newRowStatus,\"oldRowStatus\":oldRowStatus}]);\n",
		"}};\n",
		"_._a.an.prototype.reform=function(){\n",
		"this.initRowStatus();\n",
		"this.originalDataArr=this.dataArr.slice(0);\n",
		"if(this.options.rowStatusVisible)for(var i=0;i<=this.lastIndex;i++){\n",
		"this._drawRowStatus(i,this.rowIndex+i);\n",
		"}};\n",
		"_._a.an.prototype.undoRow=function(rowIndex){\n",
		"this._undoRow(rowIndex);\n",
		"this.notifyRowChanged(rowIndex);\n",
		"};\n",
		"_._a.an.prototype._undoRow=function(rowIndex){\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"for(var i=0;i<this.oneRowDataLength;i++){\n",
		"this._setData(realRowIndex,i,this.originalDataArr[realRowIndex*this.oneRowDataLength+i]);\n",
		"}this._updateRowStatus(realRowIndex);\n",
		"this._undeleteRowStatus(realRowIndex);\n",
		"};\n",
		"_._a.an.prototype.undoAll=function(){\n",
		"var rowIndexArr=this.getRowIndexByStatus(\"UDV\");\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"var rowIndex=rowIndexArr[i];\n",
		"this._undoRow(rowIndex);\n",
		"}this.notifyDataChanged();\n",
		"};\n",
		"_._a.an.prototype.getRowStatusValue=function(rowIndex){\n",
		"try{\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"return this._getRowStatusValue(realRowIndex);\n",
		"}catch(e){$l(\"dataController.getRowStatusValue :\"+e.message);_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype._getRowStatusValue=function(rowIndex){\n",
		"try{\n",
		"var rowStatus=this.rowStatusArr[rowIndex];\n",
		"switch(rowStatus){\n",
		"case \"R\":\n",
		"return 0;\n",
		"case \"U\":\n",
		"return 1;\n",
		"case \"C\":\n",
		"return 2;\n",
		"case \"D\":\n",
		"return 3;\n",
		"case \"V\":\n",
		"return 4;\n",
		"}}catch(e){$l(\"dataController.getRowStatusValue :\"+e.message);_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.getRowStatus=function(rowIndex){\n",
		"try{\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"return this._getRowStatus(realRowIndex);\n",
		"}catch(e){$l(\"dataController.getRowStatus :\"+e.message);_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype._getRowStatus=function(rowIndex){\n",
		"try{\n",
		"return this.rowStatusArr[rowIndex];\n",
		"}catch(e){$l(\"dataController.getRowStatus :\"+e.message);_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.modifyAllStatus=function(newRowStatus){\n",
		"var chageEventInfoArr=[];\n",
		"for(var i=0;i<this.rowStatusArr.length;i++){\n",
		"var oldStatus=this._setRowStatus(i,newRowStatus);\n",
		"if(newRowStatus!=oldStatus)chageEventInfoArr.push({\"rowIndex\":i,\"newRowStatus\":newRowStatus,\"oldRowStatus\":oldStatus});\n",
		"this._drawRowStatus(i-this.rowIndex,i);\n",
		"}this.displayNoResultMessage();\n",
		"this.notifyStatusChanged({\"rowIndex\":\"all\"});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",chageEventInfoArr);\n",
		"};\n",
		"_._a.an.prototype.modifyRangeStatus=function(from,to,newStatus){\n",
		"var chageEventInfoArr=[];\n",
		"var dataLength=this.getDataLength()+1;\n",
		"if(from>=0&&to<dataLength){\n",
		"for(var i=from;i<to;i++){\n",
		"var oldStatus=this._setRowStatus(this.filteredRowIndexArr[i],newStatus);\n",
		"if(newStatus!=oldStatus)chageEventInfoArr.push({\"rowIndex\":i,\"newRowStatus\":newStatus,\"oldRowStatus\":oldStatus});\n",
		"this._drawRowStatus(i-this.rowIndex,i);\n",
		"this.displayNoResultMessage();\n",
		"}}this.notifyStatusChanged({\"startIndex\":from,\"endIndex\":to});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",chageEventInfoArr);\n",
		"};\n",
		"_._a.an.prototype.modifyRowStatus=function(rowIndex,newRowStatus){\n",
		"if(rowIndex>-1&&rowIndex<this.getDataLength()){\n",
		"var oldStatus=this._setRowStatus(this.filteredRowIndexArr[rowIndex],newRowStatus);\n",
		"this._drawRowStatus(rowIndex-this.rowIndex,rowIndex);\n",
		"this.displayNoResultMessage();\n",
		"if(newRowStatus!=oldStatus){\n",
		"this.notifyStatusChanged({\"rowIndex\":[rowIndex]});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":rowIndex,\"newRowStatus\":newRowStatus,\"oldRowStatus\":oldStatus}]);\n",
		"}}};\n",
		"_._a.an.prototype.modifyCheckedStatus=function(colId,rowStatus){\n",
		"var chageEventInfoArr=[];\n",
		"var checkedArr=this.getCheckedIndex(colId);\n",
		"for(var i=0;i<checkedArr.length;i++){\n",
		"var oldRowStatus=this._setRowStatus(checkedArr[i],rowStatus);\n",
		"if(rowStatus!=oldRowStatus){\n",
		"var displayRowIndex=this.getDisplayRowIndex(checkedArr[i]);\n",
		"chageEventInfoArr.push({\"rowIndex\":displayRowIndex,\"newRowStatus\":rowStatus,\"oldRowStatus\":oldRowStatus});\n",
		"}this._drawRowStatus(i-this.rowIndex,i);\n",
		"this.displayNoResultMessage();\n",
		"}this.notifyStatusChanged({\"rowIndex\":checkedArr});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",chageEventInfoArr);\n",
		"};\n",
		"_._a.an.prototype.modifyUncheckStatus=function(colId,rowStatus){\n",
		"var chageEventInfoArr=[];\n",
		"var uncheckedArr=this.getUnCheckedIndex(colId);\n",
		"for(var i=0;i<uncheckedArr.length;i++){\n",
		"var oldRowStatus=this._setRowStatus(uncheckedArr[i],rowStatus);\n",
		"if(rowStatus!=oldRowStatus){\n",
		"var displayRowIndex=this.getDisplayRowIndex(uncheckedArr[i]);\n",
		"chageEventInfoArr.push({\"rowIndex\":displayRowIndex,\"newRowStatus\":rowStatus,\"oldRowStatus\":oldRowStatus});\n",
		"}this._drawRowStatus(i-this.rowIndex,i);\n",
		"this.displayNoResultMessage();\n",
		"}this.notifyStatusChanged({\"rowIndex\":uncheckedArr});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",chageEventInfoArr);\n",
		"};\n",
		"_._a.an.prototype.modifyMatchedStatus=function(colId,value,rowStatus){\n",
		"var chageEventInfoArr=[];\n",
		"var dataLength=this.getDataLength();\n",
		"var drawArr=[];\n",
		"for(var row=0;row<dataLength;row++){\n",
		"if(this.getCellData(row,colId)+\"\"==value+\"\"){\n",
		"var oldRowStatus=this._setRowStatus(row,rowStatus);\n",
		"if(rowStatus!=oldRowStatus){\n",
		"chageEventInfoArr.push({\"rowIndex\":row,\"newRowStatus\":rowStatus,\"oldRowStatus\":oldRowStatus});\n",
		"drawArr.push(row);\n",
		"}this._drawRowStatus(row-this.rowIndex,row);\n",
		"this.displayNoResultMessage();\n",
		"}}this.notifyStatusChanged({\"rowIndex\":drawArr});\n",
		"_._F.fireEvent(this,\"onrowstatuschange\",chageEventInfoArr);\n",
		"};\n",
		"_._a.an.prototype.getRowIndexByStatus=function(rowStatus){\n",
		"var rtArr=[];\n",
		"for(var i=0;i<this.getDataLength();i++){\n",
		"var rowIndex=this.filteredRowIndexArr[i];\n",
		"if(rowStatus.indexOf(this.rowStatusArr[rowIndex])>-1){\n",
		"rtArr.push(i);\n",
		"}}return rtArr;\n",
		"};\n",
		"_._a.an.prototype.getUpdatedIndex=function(){\n",
		"return this.getRowIndexByStatus(\"U\");\n",
		"};\n",
		"_._a.an.prototype.getInsertedIndex=function(){\n",
		"return this.getRowIndexByStatus(\"C\");\n",
		"};\n",
		"_._a.an.prototype.getDeletedIndex=function(){\n",
		"return this.getRowIndexByStatus(\"DV\");\n",
		"};\n",
		"_._a.an.prototype.getModifiedIndex=function(){\n",
		"return this.getRowIndexByStatus(\"CUD\");\n",
		"};\n",
		"_._a.an.prototype.getColData=function(colId){\n",
		"var arr=[];\n",
		"colId=this.getColumnIndex(colId);\n",
		"for(var i=0;i<this.getTotalRow();i++){\n",
		"arr.push(this._getData(i,colId));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getVisibleColData=function(colId){\n",
		"var arr=[];\n",
		"colId=this.getColumnIndex(colId);\n",
		"for(var i=0;i<this.getDataLength();i++){\n",
		"arr.push(this.getCellData(i,colId));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getRowData=function(rowIndex,displayFlag){\n",
		"var arr=[];\n",
		"for(var i=0;i<this.getColumnCount();i++){\n",
		"if(displayFlag!=\"displayData\"){\n",
		"arr.push(this.getCellData(rowIndex,i));\n",
		"}else{\n",
		"arr.push(this.getCellDisplayData(rowIndex,i));\n",
		"}\n",
		"}\n",
		"return arr;\n",
		"};\n",
		"_._a.an.prototype._getRowData=function(rowIndex,displayFlag){\n",
		"var arr=[];\n",
		"for(var i=0;i<this.getColumnCount();i++){\n",
		"if(displayFlag!=\"displayData\"){\n",
		"arr.push(this._getData(rowIndex,i));\n",
		"}else{\n",
		"arr.push(this._getDisplayData(rowIndex,i));\n",
		"}\n",
		"}\n",
		"return arr;\n",
		"};\n",
		"_._a.an.prototype.getDataRow=function(rowIndex){\n",
		"try{\n",
		"var arr=[];\n",
		"for(var i=0;i<this.getColumnCount();i++){\n",
		"var colId=this.getColumnID(i);\n",
		"arr[colId]=this.getCellData(rowIndex,i);\n",
		"}\n",
		"return arr;\n",
		"}catch(e){$l(\"dataController.getDataRow :\"+e.message);_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.getRangeXML=function(from,to){\n",
		"if(from>to){\n",
		"var tmp=to;\n",
		"to=from;\n",
		"from=tmp;\n",
		"}if(from<0)from=0;\n",
		"if(to>this.getDataLength())to=this.getDataLength();\n",
		"var arr=[];\n",
		"for(var i=from;i<to;i++)arr.push(i);\n",
		"var xml=this.getArrXML(arr);\n",
		"return xml;\n",
		"};\n",
		"_._a.an.prototype.getRangeData=function(from,to,fg){\n",
		"var data=[];\n",
		"if(from>to){\n",
		"var tmp=to;\n",
		"to=from;\n",
		"from=tmp;\n",
		"}if(from<0)from=0;\n",
		"if(to>this.getDataLength())to=this.getDataLength();\n",
		"for(var i=from;i<to;i++)data=data.concat(this.getRowData(i,fg));\n",
		"return data;\n",
		"};\n",
		"_._a.an.prototype.getRowXML=function(rowIndex){\n",
		"var xml=this.getRangeXML(rowIndex,rowIndex+1);\n",
		"xml=_._t.findNode(xml,this.options.baseNode+\"/\"+this.options.repeatNode);\n",
		"xml=_._t.parse(_._t.serialize(xml));\n",
		"return xml;\n",
		"};\n",
		"_._a.an.prototype.getMatchedIndex=function(colId,value,isStringCompare,rowStart,rowEnd){\n",
		"isStringCompare=(typeof isStringCompare==\"undefined\"||isStringCompare==null)?true:isStringCompare;\n",
		"isStringCompare=_._G.getBoolean(isStringCompare);\n",
		"if(isStringCompare!=false)isStringCompare=true;\n",
		"colId=this.getColumnIndex(colId);\n",
		"var arr=this.getVisibleColData(colId);\n",
		"var rtArr=[];\n",
		"if(typeof rowStart!=\"number\")rowStart=0;\n",
		"if(typeof rowEnd!=\"number\")rowEnd=arr.length;\n",
		"if(rowEnd>arr.length)rowEnd=arr.length;\n",
		"for(var i=rowStart;i<rowEnd;i++){\n",
		"var tmp=arr[i];\n",
		"if(isStringCompare==true){\n",
		"if(tmp==value)rtArr.push(i);\n",
		"}else{\n",
		"if(tmp.indexOf(value)>-1)rtArr.push(i);\n",
		"}}return rtArr;\n",
		"};\n",
		"_._a.an.prototype.getUnmatchedIndex=function(colId,value,isStringCompare,rowStart,rowEnd){\n",
		"if(isStringCompare!=false)isStringCompare=true;\n",
		"colId=this.getColumnIndex(colId);\n",
		"var arr=this.getVisibleColData(colId);\n",
		"var rtArr=[];\n",
		"if(typeof rowStart!=\"number\")rowStart=0;\n",
		"if(typeof rowEnd!=\"number\")rowEnd=arr.length;\n",
		"if(rowEnd>arr.length)rowEnd=arr.length;\n",
		"for(var i=rowStart;i<rowEnd;i++){\n",
		"var tmp=arr[i];\n",
		"if(isStringCompare==true){\n",
		"if(tmp!=value)rtArr.push(i);\n",
		"}else{\n",
		"if(tmp.indexOf(value)<=-1)rtArr.push(i);\n",
		"}}return rtArr;\n",
		"};\n",
		"_._a.an.prototype.getCheckedIndex=function(colId){\n",
		"var rtArr=[];\n",
		"var input=this.cellInfoHash[this.getColumnID(colId)];\n",
		"if(input.options.inputType==\"checkbox\"||input.options.inputType==\"radio\"){\n",
		"if(this.isDrillDown&&this.options.drilldownRealRowIndex)colDataArr=this.getColData(colId);\n",
		"else colDataArr=this.getVisibleColData(colId);\n",
		"for(var i=0;i<colDataArr.length;i++){\n",
		"var colData=colDataArr[i];\n",
		"if(colData==input.options.trueValue)rtArr.push(i);\n",
		"}}return rtArr;\n",
		"};\n",
		"_._a.an.prototype.getUnCheckedIndex=function(colId){\n",
		"return this.getUncheckedIndex(colId);\n",
		"};\n",
		"_._a.an.prototype.getUncheckedIndex=function(colId){\n",
		"var rtArr=[];\n",
		"var input=this.cellInfoHash[this.getColumnID(colId)];\n",
		"if(input.options.inputType==\"checkbox\"||input.options.inputType==\"radio\"){\n",
		"var colDataArr=[];\n",
		"if(this.isDrillDown&&this.options.drilldownRealRowIndex)colDataArr=this.getColData(colId);\n",
		"else colDataArr=this.getVisibleColData(colId);\n",
		"for(var i=0;i<colDataArr.length;i++){\n",
		"var colData=colDataArr[i];\n",
		"if(colData!=input.options.trueValue){\n",
		"rtArr.push(i);\n",
		"}}}return rtArr;\n",
		"};\n",
		"_._a.an.prototype.getAllXML=function(){\n",
		"this._endEdit();\n",
		"if(this.getTotalRow()!=this.getDataLength())return this.getAllArrXML();\n",
		"else return this.getAllVisibleXML();\n",
		"};\n",
		"_._a.an.prototype.getAllData=function(){\n",
		"this._endEdit();\n",
		"if(this.getTotalRow()!=this.getDataLength()){\n",
		"var arr=[];\n",
		"for(var i=0;i<this.getTotalRow();i++){\n",
		"arr=arr.concat(this._getRowData(i));\n",
		"}return arr;\n",
		"}else{\n",
		"var arr=[];\n",
		"for(var i=0;i<this.getDataLength();i++){\n",
		"arr=arr.concat(this.getRowData(i));\n",
		"}return arr;\n",
		"}};\n",
		"_._a.an.prototype.getAllDisplayData=function(){\n",
		"this._endEdit();\n",
		"if(this.getTotalRow()!=this.getDataLength()){\n",
		"var arr=[];\n",
		"for(var i=0;i<this.getTotalRow();i++){\n",
		"arr=arr.concat(this._getRowData(i,\"displayData\"));\n",
		"}return arr;\n",
		"}else{\n",
		"var arr=[];\n",
		"for(var i=0;i<this.getDataLength();i++){\n",
		"arr=arr.concat(this.getRowData(i,\"displayData\"));\n",
		"}return arr;\n",
		"}};\n",
		"_._a.an.prototype.getAllDisplayXML=function(){\n",
		"this._endEdit();\n",
		"if(this.getTotalRow()!=this.getDataLength())return this.getAllArrXML(\"displayData\");\n",
		"else return this.getAllVisibleXML(\"displayData\");\n",
		"};\n",
		"_._a.an.prototype.getAllVisibleXML=function(displayFlag){\n",
		"this._endEdit();\n",
		"var dCnt=this.getDataLength();\n",
		"var arr=[];\n",
		"for(var i=0;i<dCnt;i++){\n",
		"arr.push(i);\n",
		"}\n",
		"var xml=this.getArrXML(arr,displayFlag);\n",
		"return xml;\n",
		"};\n",
		"_._a.an.prototype.getAllVisibleData=function(displayFlag){\n",
		"this._endEdit();\n",
		"var data=this.getRangeData(0,this.getDataLength(),displayFlag);\n",
		"return data;\n",
		"};\n",
		"_._a.an.prototype.getInsertedData=function(){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getInsertedIndex();\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getRowData(rowIndexArr[i]));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.changeToRealRowIndexArr=function(rowIndexArr){\n",
		"var rIndexArr=[];\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"rIndexArr.push(this.filteredRowIndexArr[rowIndexArr[i]]);\n",
		"}return rIndexArr;\n",
		"};\n",
		"_._a.an.prototype.getInsertedXML=function(){\n",
		"this._endEdit();\n",
		"var indexArr=this.getInsertedIndex();\n",
		"var xml=this.getArrXML(indexArr);\n",
		"return xml;\n",
		"};\n",
		"_._a.an.prototype.getDeletedData=function(){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getDeletedIndex();\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getRowData(rowIndexArr[i]));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getDeletedXML=function(){\n",
		"this._endEdit();\n",
		"var indexArr=this.getDeletedIndex();\n",
		"var xml=this.getArrXML(indexArr);\n",
		"return xml;\n",
		"};\n",
		"_._a.an.prototype.getUpdatedData=function(){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getUpdatedIndex();\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getRowData(rowIndexArr[i]));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getUpdatedXML=function(){\n",
		"this._endEdit();\n",
		"var indexArr=this.getUpdatedIndex();\n",
		"var xml=this.getArrXML(indexArr);\n",
		"return xml;\n",
		"};\n",
		"_._a.an.prototype.getModifiedData=function(){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getModifiedIndex();\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getRowData(rowIndexArr[i]));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getModifiedXML=function(){\n",
		"this._endEdit();\n",
		"var indexArr=this.getModifiedIndex();\n",
		"var xml=this.getArrXML(indexArr);\n",
		"return xml;\n",
		"};\n",
		"_._a.an.prototype.getCheckedData=function(isStringCompare){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getCheckedIndex(isStringCompare);\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getRowData(rowIndexArr[i]));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getCheckedXML=function(isStringCompare){\n",
		"this._endEdit();\n",
		"var indexArr=this.getCheckedIndex(isStringCompare);\n",
		"var xml=this.getArrXML(indexArr);\n",
		"return xml;\n",
		"};\n",
		"_._a.an.prototype.getUncheckedData=function(isStringCompare){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getUncheckedIndex(isStringCompare);\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getRowData(rowIndexArr[i]));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getUncheckedXML=function(isStringCompare){\n",
		"this._endEdit();\n",
		"var indexArr=this.getUncheckedIndex(isStringCompare);\n",
		"var xml=this.getArrXML(indexArr);\n",
		"return xml;\n",
		"};\n",
		"_._a.an.prototype.getMatchedData=function(colId,value,isStringCompare,rowStart,rowEnd){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getMatchedIndex(colId,value,isStringCompare,rowStart,rowEnd);\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getRowData(rowIndexArr[i]));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getMatchedXML=function(colId,value,isStringCompare,rowStart,rowEnd){\n",
		"this._endEdit();\n",
		"var rowIndexArr=this.getMatchedIndex(colId,value,isStringCompare,rowStart,rowEnd);\n",
		"var indexArr=this.getArrXML(rowIndexArr);\n",
		"return indexArr;\n",
		"};\n",
		"_._a.an.prototype.getUnmatchedXML=function(colId,value,isStringCompare,rowStart,rowEnd){\n",
		"this._endEdit();\n",
		"var rowIndexArr=this.getUnmatchedIndex(colId,value,isStringCompare,rowStart,rowEnd);\n",
		"var indexArr=this.getArrXML(rowIndexArr);\n",
		"return indexArr;\n",
		"};\n",
		"_._a.an.prototype.getUnmatchedData=function(colId,value,isStringCompare,rowStart,rowEnd){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getUnmatchedIndex(colId,value,isStringCompare,rowStart,rowEnd);\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getRowData(rowIndexArr[i]));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getCellChecked=function(rowIndex,colId){\n",
		"var rtArr=[];\n",
		"var input=this.cellInfoHash[this.getColumnID(colId)];\n",
		"if(input.options.inputType!=\"checkbox\"&&input.options.inputType!=\"radio\"){\n",
		"return false;\n",
		"}var value=this.getCellData(rowIndex,colId);\n",
		"value=(value==input.options.trueValue)?true:false;\n",
		"return value;\n",
		"};\n",
		"_._a.an.prototype.hasChild=function(rowIndex){\n",
		"return this.drilldown.hasChild(rowIndex);\n",
		"};\n",
		"_._a.an.prototype.getMatchedColumnData=function(colId,value,colId2,isStringCompare,rowStart,rowEnd){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getMatchedIndex(colId,value,isStringCompare,rowStart,rowEnd);\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getCellData(rowIndexArr[i],colId2));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getUnmatchedColumnData=function(colId,value,colId2,isStringCompare,rowStart,rowEnd){\n",
		"this._endEdit();\n",
		"var arr=[];\n",
		"var rowIndexArr=this.getUnmatchedIndex(colId,value,isStringCompare,rowStart,rowEnd);\n",
		"for(var i=0;i<rowIndexArr.length;i++){\n",
		"arr.push(this.getCellData(rowIndexArr[i],colId2));\n",
		"}return arr;\n",
		"};\n",
		"_._a.an.prototype.getColumnDistinctDataArray=function(colId){\n",
		"this._endEdit();\n",
		"var rtArr=[];\n",
		"var keyObject=[];\n",
		"if(typeof colId==\"string\")colId=this.bodyIdColIndexMap[colId];\n",
		"var ci=this.getCellInfo(colId);\n",
		"var colData=this.getColData(colId);\n",
		"for(var i=0;i<colData.length;i++){\n",
		"var value=colData[i];\n",
		"keyObject[value]=1;\n",
		"}for(var obj in keyObject){\n",
		"rtArr.push(obj);\n",
		"}if(ci.options.dataType==\"text\"){\n",
		"rtArr=rtArr.sort();\n",
		"}else 	rtArr=rtArr.sort(this.comparator);\n",
		"return rtArr;\n",
		"};\n",
		"_._a.an.prototype.comparator=function(o1,o2){\n",
		"var rtNum=(parseInt(o2)==parseInt(o1))?0:(parseInt(o2)>parseInt(o1))?1:-1;\n",
		"return rtNum;\n",
		"};\n",
		"_._a.an.prototype.setRowXML=function(rowIndex,xml,isEdit){\n",
		"if(xml==null){\n",
		"$l(\"data is null\");\n",
		"return;\n",
		"}if(!isEdit){\n",
		"rowIndex=this.insertRow(rowIndex);\n",
		"}var xmlDoc;\n",
		"if(typeof xml.documentElement==\"undefined\"){\n",
		"xmlDoc=xml;\n",
		"}else{\n",
		"xmlDoc=xml.documentElement;\n",
		"}for(var i=0;i<this.getColumnCount();i++){\n",
		"var colId=this.getColumnID(i);\n",
		"var data=null;\n",
		"if(xmlDoc.selectSingleNode(colId)!=null){\n",
		"if(this.options.valueNode==\"\")data=this.getTextNodeValue(xmlDoc.selectSingleNode(colId))\n",
		";\n",
		"else data=xmlDoc.selectSingleNode(colId).getAttribute(this.options.valueNode);\n",
		"}if(data==null){\n",
		"var ci=this.getCellInfo(colId);\n",
		"data=ci.options.defaultValue;\n",
		"}this.setCellData(rowIndex,i,data);\n",
		"}if(isEdit){\n",
		"this.notifyRowChanged(rowIndex);\n",
		"}else{\n",
		"this.notifyRowInserted(rowIndex);\n",
		"}};\n",
		"_._a.an.prototype.setRowData=function(rowIndex,data,isEdit){\n",
		"if(data==null){\n",
		"$l(\"data is null\");\n",
		"return;\n",
		"}if(!isEdit){\n",
		"if(this.isDrillDown){\n",
		"this.drilldown.newRowDepth=data[this.drilldown.options.depthColumn]+\"\";\n",
		"}rowIndex=this.insertRow(rowIndex);\n",
		"}var columnCnt=this.getColumnCount();\n",
		"for(var i=0;i<columnCnt;i++){\n",
		"var cData=data[i];\n",
		"if(cData==null){\n",
		"var ci=this.getCellInfo(i);\n",
		"cData=ci.options.defaultValue;\n",
		"}this.setCellData(rowIndex,i,cData);\n",
		"}};\n",
		"_._a.an.prototype.getTextNodeValue=function(dataNode){\n",
		"var dataVal=null;\n",
		"for(var n=dataNode.firstChild;n!=null;n=n.nextSibling){\n",
		"if(n.nodeType==\"3\"){\n",
		"dataVal=n.nodeValue;\n",
		"}}return dataVal;\n",
		"};\n",
		"_._a.an.prototype.setColumnFilter=function(colIndex,key,condition,exactMatch){\n",
		"try{\n",
		"this.lastTopRowIndex=null;\n",
		"this.scrollEvent=false;\n",
		"var scrollY=this.getElementById(this.id+\"_scrollY_div\");\n",
		"var tmpTop=scrollY.scrollTop;\n",
		"this.scrollEvent=false;\n",
		"this.rowIndex=0;\n",
		"if(typeof arguments[0]===\"object\"&&!_._G.isString(arguments[0])){\n",
		"if(arguments[0].type!==\"row\"&&arguments[0].type!==\"func\"&&arguments[0].type!==\"regExp\"){\n",
		"throw new Error(\"type does not support.[type:\"+arguments[0].type+\"]\");}\n",
		"this.setFilter({type:arguments[0].type,colIndex:arguments[0].colIndex,key:arguments[0].key,condition:arguments[0].condition,param:arguments[0].param});\n",
		"}else{\n",
		"this.setFilter({type:\"row\",colIndex:colIndex,key:key,condition:condition,exactMatch:exactMatch});\n",
		"}this.bScrollTop=-1;\n",
		"this.scrollEvent=true;\n",
		"scrollY.scrollTop=tmpTop;\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);\n",
		"}\n",
		"};\n",
		"_._a.an.prototype.removeColumnFilter=function(index){\n",
		"try{\n",
		"this.lastTopRowIndex=null;\n",
		"this.scrollEvent=false;\n",
		"var scrollY=this.getElementById(this.id+\"_scrollY_div\");\n",
		"var tmpTop=scrollY.scrollTop;\n",
		"this.scrollEvent=false;\n",
		"this.rowIndex=0;\n",
		"this.removeFilter({type:\"row\",colIndex:index,key:\"\"},false);\n",
		"this.removeFilter({type:\"func\",colIndex:index,key:\"\"},false);\n",
		"this.removeFilter({type:\"regExp\",colIndex:index,key:\"\"},true);\n",
		"this.bScrollTop=-1;\n",
		"this.scrollEvent=true;\n",
		"scrollY.scrollTop=tmpTop;\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.removeColumnFilterAll=function(){\n",
		"try{\n",
		"this.clearFilter();\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);\n",
		"}};\n",
		"_._a.an.prototype.sort=function(index,order){\n",
		"switch(order){\n",
		"case 0:\n",
		"this.setFilter({type:\"sort\",sortIndex:index,sortOrder:\"1\",dataType:\"text\"});\n",
		"break;\n",
		"case 1:\n",
		"this.setFilter({type:\"sort\",sortIndex:index,sortOrder:\"-1\",dataType:\"text\"});\n",
		"break;\n",
		"case 2:\n",
		"this.clearSortFilter();\n",
		"break;\n",
		"}\n",
		"};\n",
		"_._a.an.prototype.clearSort=function(){\n",
		"try{\n",
		"var isFocused=!!(this.focusedCell.length!=0);\n",
		"var focusedRowNum;\n",
		"var focusedColIndex;\n",
		"if(isFocused){\n",
		"focusedRowNum=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];\n",
		"focusedColIndex=this.focusedCell[0].focusedColIndex;\n",
		"}this.clearHeaderSort();\n",
		"this.clearSortFilter();\n",
		"if(isFocused){\n",
		"for(var i=0;i<this.filteredRowIndexArr.length;i++){\n",
		"if(this.filteredRowIndexArr[i]==focusedRowNum){\n",
		"this.setFocusedCell(i,focusedColIndex);\n",
		"break;\n",
		"}}}}catch(e){_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.multisort=function(data){\n",
		"try{\n",
		"data.type=\"sort\";\n",
		"data.sortOrder=data.sortOrder||[];\n",
		"var sortIndexArr;\n",
		"var sortOrderArr;\n",
		"var sortDataType=typeof data.sortIndex;\n",
		"var sortOrderDataType=typeof data.sortOrder;\n",
		"if(sortDataType==\"object\"){\n",
		"sortIndexArr=data.sortIndex;\n",
		"}else if(sortDataType==\"string\"){\n",
		"sortIndexArr=data.sortIndex.split(\" \");\n",
		"}if(sortOrderDataType==\"object\"){\n",
		"sortOrderArr=data.sortOrder;\n",
		"}else if(sortOrderDataType==\"string\"){\n",
		"sortOrderArr=data.sortOrder.split(\" \");\n",
		"}for(var i=0;i<sortIndexArr.length-sortOrderArr.length;i++){\n",
		"sortOrderArr.push(1);\n",
		"}var dataTypeArr=[];\n",
		"this._sortArr=[];\n",
		"for(var i=0;i<sortIndexArr.length;i++){\n",
		"var obj={};\n",
		"var sortDataType=typeof sortIndexArr[i];\n",
		"var ci;\n",
		"if(sortDataType==\"string\"){\n",
		"obj.headerId=this._getMatchedHeaderId(sortIndexArr[i]);\n",
		"ci=this.getCellInfo(sortIndexArr[i]);\n",
		"}else if(sortDataType==\"number\"){\n",
		"obj.headerId=this.getHeaderID(sortIndexArr[i]);\n",
		"ci=this.getCellInfo(this.getColumnID(sortIndexArr[i]));\n",
		"}obj.id=sortIndexArr[i];\n",
		"obj.sortOrder=parseInt(sortOrderArr[i]);\n",
		"obj.dataType=(ci.options.dataType!=\"number\")?\"text\":\"number\";\n",
		"dataTypeArr.push(obj.dataType);\n",
		"this._sortArr.push(obj);\n",
		"this._sortArr[obj.headerId]=this._sortArr[this._sortArr.length-1];\n",
		"}data.dataType=dataTypeArr.join(\" \");\n",
		"this.setFilter(data);\n",
		"this.drawHeaderSortImages();\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);\n",
		"}};\n",
		"_._a.an.prototype._getMatchedHeaderId=function(colId){\n",
		"try{\n",
		"return this.bodyToHeaderRelation[colId];\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);\n",
		"}};\n",
		"_._a.an.prototype.setFilter=function(opts){\n",
		"try{\n",
		"var isFocused=!!(this.focusedCell.length!=0);\n",
		"var focusedRowNum;\n",
		"var focusedColIndex;\n",
		"if(isFocused){\n",
		"focusedRowNum=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];\n",
		"focusedColIndex=this.focusedCell[0].focusedColIndex;\n",
		"}opts=_.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\",bodyIdColIndexMap:this.bodyIdColIndexMap},opts||{});\n",
		"if(typeof opts.colIndex==\"string\"){\n",
		"opts.colIndex=this.bodyIdColIndexMap[opts.colIndex];\n",
		"}var ci=this.getCellInfo(opts.colIndex);\n",
		"var columnDataType=ci.options.dataType;\n",
		"opts.columnDataType=columnDataType;\n",
		"if(opts.sortIndex){\n",
		"var sortIndexArr=[];\n",
		"var sortOrderArr=[];\n",
		"var dataTypeArr=[];\n",
		"if(typeof opts.sortIndex==\"string\"){\n",
		"sortIndexArr=opts.sortIndex.wq_trim().split(\" \");\n",
		"}else{\n",
		"sortIndexArr=opts.sortIndex;\n",
		"}if(opts.sortOrder&&typeof opts.sortOrder==\"string\"){\n",
		"sortOrderArr=opts.sortOrder.wq_trim().split(\" \");\n",
		"}if(opts.dataType){\n",
		"dataTypeArr=opts.dataType.wq_trim().split(\" \");\n",
		"}opts.sortIndexArr=[];\n",
		"opts.sortOrderArr=[];\n",
		"opts.dataTypeArr=[];\n",
		"for(var i=0;i<sortIndexArr.length;i++){\n",
		"if(isNaN(sortIndexArr[i]))opts.sortIndexArr.push(this.bodyIdColIndexMap[sortIndexArr[i]]);\n",
		"else opts.sortIndexArr.push(parseInt(sortIndexArr[i],10));\n",
		"opts.sortOrderArr.push(parseInt(sortOrderArr[i])||1);\n",
		"opts.dataTypeArr.push(dataTypeArr[i]||\"text\");\n",
		"}}var key=opts.type+\"^@\"+opts.colIndex+\"^@\"+opts.key;\n",
		"this.dataFilter.addFilter(key,this.dataArr,this.getTotalRow(),this.getTotalCol(),opts);\n",
		"if(this.groupbyStatus.grouped){\n",
		"for(var id in this.dataFilter.customFilterStatusObj){\n",
		"if(this.dataFilter.customFilterStatusObj[id]){\n",
		"this.rowNumArr=[];\n",
		"for(var j=0;j<this.filteredRowIndexArr.length;j++){\n",
		"this.rowNumArr.push(j);\n",
		"}break;\n",
		"}}}this.notifyDataChanged({keepTop:true});\n",
		"if(this.getDataLength()==0){\n",
		"this.removeFocusedCell();\n",
		"}this.setScrollYHeight();\n",
		"if(isFocused){\n",
		"for(var i=0;i<this.filteredRowIndexArr.length;i++){\n",
		"if(this.filteredRowIndexArr[i]==focusedRowNum){\n",
		"this.setFocusedCell(i,focusedColIndex);\n",
		"break;\n",
		"}}}}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);\n",
		"}};\n",
		"_._a.an.prototype.removeFilter=function(opts,isConjunction){\n",
		"opts=_.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\"},opts||{});\n",
		"isConjunction=(typeof isConjunction==\"undefined\")?true:isConjunction;\n",
		"if(typeof opts.colIndex==\"string\"){\n",
		"opts.colIndex=this.bodyIdColIndexMap[opts.colIndex];\n",
		"}var key=opts.type+\"^@\"+opts.colIndex+\"^@\"+opts.key;\n",
		"this.dataFilter.deleteFilter(key,this.dataArr,this.getTotalRow(),this.getTotalCol(),opts,isConjunction);\n",
		"this.notifyDataChanged({keepTop:true});\n",
		"if(this.getDataLength()==0){\n",
		"this.removeFocusedCell();\n",
		"}this.setScrollYHeight();\n",
		"};\n",
		"_._a.an.prototype.clearFilter=function(){\n",
		"this.dataFilter.clear();\n",
		"this.clearHeaderSort();\n",
		"this.rowNumArr=null;\n",
		"this.filteredRowIndexArr=[];\n",
		"var rowNum=this.getTotalRow();\n",
		"for(var i=0;i<rowNum;i++){\n",
		"this.filteredRowIndexArr.push(i);\n",
		"}this.notifyDataChanged({keepTop:true});\n",
		"if(this.getDataLength()==0){\n",
		"this.removeFocusedCell();\n",
		"}this.lastTopRowIndex=null;\n",
		"this.setScrollYHeight();\n",
		"};\n",
		"_._a.an.prototype.clearSortFilter=function(){\n",
		"var sortKey=\"sort^@\";\n",
		"this.dataFilter.deleteFilterById(sortKey,false);\n",
		"this.dataFilter.executeAllFilter(this.dataArr,this.getTotalRow(),this.getColumnCount());\n",
		"this.rowNumArr=null;\n",
		"this.removeFocusedCell();\n",
		"this.notifyDataChanged({keepTop:true});\n",
		"if(this.getDataLength()==0){\n",
		"this.removeFocusedCell();\n",
		"}this.setScrollYHeight();\n",
		"};\n",
		"_._a.an.prototype.getExcelAllXML=function(options){\n",
		"try{\n",
		"var str=new Array();\n",
		"str.push(\"<array><![CDATA[\");\n",
		"str.push(\"[\\\"\");\n",
		"for(var i=0;i<this.getDataLength();i++){\n",
		"for(var j=0;j<this.getTotalCol();j++){\n",
		"str.push(this.getCellData(i,j));\n",
		"str.push(\"\\\",\\\"\"\n",
		");}}str[str.length-1]=\"\\\"]\";\n",
		"str.push(\"]]></array>\");\n",
		"return (str.join(\"\"));\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.getExcelAllXMLDisplay=function(){\n",
		"try{\n",
		"var str=new Array();\n",
		"str.push(\"<array><![CDATA[\");\n",
		"str.push(\"[\\\"\");for(var i=0;i<this.getDataLength();i++){\n",
		"for(var j=0;j<this.getTotalCol();j++){\n",
		"var ci=this.getCellInfo(j);\n",
		"var displayData=ci.getDisplayData(this.getCellData(i,j),i);\n",
		"str.push(displayData);\n",
		"str.push(\"\\\",\\\"\"\n",
		");}}str[str.length-1]=\"\\\"]\";\n",
		"str.push(\"]]></array>\");\n",
		"return (str.join(\"\"));\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.getExcelAllXMLRaw=function(options){\n",
		"try{\n",
		"var len=this.dataArr.length;\n",
		"var firstElem=this.dataArr[0];\n",
		"var lastElem=this.dataArr[len-1];\n",
		"this.dataArr[0]=\"<array><![CDATA[[\\\"\"+firstElem;\n",
		"this.dataArr[len-1]=lastElem+\"\\\"]]]></array>\";\n",
		"var ret=this.dataArr.join(\"\\\",\\\"\");\n",
		"this.dataArr[0]=firstElem;\n",
		"this.dataArr[len-1]=lastElem;\n",
		"return ret;\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.makeExcelData=function(from,dataSetArr,opts,infoArr){\n",
		"try{\n",
		"var len=dataSetArr.length;\n",
		"var to=from+opts.rowsByN;\n",
		"to=(to<opts.dataLength)?to:opts.dataLength;\n",
		"var num=this.oneRowDataLength;\n",
		"var cellInfo=opts.cellInfo;\n",
		"var isPlainDataCol=opts.isPlainDataCol;\n",
		"var isSelectCol=opts.isSelectCol;\n",
		"var isBasicCol=opts.isBasicCol;\n",
		"var isExpCol=opts.isExpCol;\n",
		"var separator=opts.separator||\",\";\n",
		"if(opts.dataProvider==\"\"){\n",
		"if(opts.type===0){\n",
		"for(var i=from;i<to;i++){\n",
		"var row=this.filteredRowIndexArr[i];\n",
		"for(var j=0;j<num;j++){\n",
		"if(isExpCol[j]){\n",
		"dataSetArr[len++]=cellInfo[j].getExpressionValue(row);\n",
		"}else{\n",
		"var tmp=this.dataArr[row*num+j];\n",
		"dataSetArr[len++]=(tmp!==null&&tmp!==undefined)?tmp:\"\";\n",
		"}}}\n",
		"}else if(opts.type===1){\n",
		"for(var i=from;i<to;i++){\n",
		"var row=this.filteredRowIndexArr[i];\n",
		"for(var j=0;j<num;j++){\n",
		"var tmp;\n",
		"if(isExpCol[j]){\n",
		"tmp=cellInfo[j].getExpressionValue(row);\n",
		"}else{\n",
		"tmp=this.dataArr[row*num+j];\n",
		"tmp=(tmp!==null&&tmp!==undefined)?tmp:\"\";\n",
		"}if(isBasicCol[j]||isExpCol[j]){\n",
		"tmp=cellInfo[j].formatter?cellInfo[j].formatter.format(tmp):tmp;\n",
		"}else if(isSelectCol[j]){\n",
		"var ret=cellInfo[j].getData(tmp,row);\n",
		"if(ret==null){\n",
		"ret=\"\";\n",
		"}tmp=ret;\n",
		"}dataSetArr[len++]=tmp;\n",
		"}}\n",
		"}else{\n",
		"to=opts.dataLength;\n",
		"dataSetArr=this.dataArr;\n",
		"len=dataSetArr.length;\n",
		"}}var self=this;\n",
		"if(to<opts.dataLength&&opts.dataProvider==\"\"){\n",
		"if(opts.massStorage!==false){\n",
		"this.excelTime=setTimeout(function(){\n",
		"try{\n",
		"if(opts.showConfirm===true){\n",
		"window[\"gridExceldownloadIframe\"].contentWindow.checkUpload(dataSetArr.length/self.dataArr.length);\n",
		"}}catch(e){}\n",
		"self.makeExcelData(to,dataSetArr,opts,infoArr);\n",
		"},10);\n",
		"}else{\n",
		"this.makeExcelData(to,dataSetArr,opts,infoArr);\n",
		"}}else{\n",
		"var finalStr;\n",
		"if(opts.dataProvider==\"\"){\n",
		"if(dataSetArr.length>=2){\n",
		"if(opts.groupby&&this.groupbyStatus.grouped){\n",
		"if(this.defaultColCnt>0){\n",
		"var realRowNum=0;\n",
		"var displayRowNum=1;\n",
		"var newDataSetArr=[];\n",
		"var isDefaultCol=false;\n",
		"for(var i=0;i<dataSetArr.length;i++){\n",
		"if(i%this.getColCnt()==0||i==0){\n",
		"if(this.options.rowNumVisible){\n",
		"var rowNumStr=\"\";\n",
		"if(typeof this.filteredRowIndexArr[realRowNum]!=\"number\"){\n",
		"isDefaultCol=true;\n",
		"}else{\n",
		"isDefaultCol=false;\n",
		"rowNumStr=displayRowNum;\n",
		"newDataSetArr.push(rowNumStr);\n",
		"}}if(this.options.rowStatusVisible){\n",
		"var rowStatus=\"\";\n",
		"if(typeof this.filteredRowIndexArr[realRowNum]!=\"number\"){\n",
		"isDefaultCol=true;\n",
		"}else{\n",
		"isDefaultCol=false;\n",
		"rowStatus=this.getRowStatus(realRowNum);\n",
		"newDataSetArr.push(rowStatus);\n",
		"}}realRowNum++;\n",
		"if(!isDefaultCol){\n",
		"displayRowNum++;\n",
		"}}if(!isDefaultCol){\n",
		"newDataSetArr.push(dataSetArr[i]);\n",
		"}}dataSetArr=newDataSetArr;\n",
		"len=dataSetArr.length;\n",
		"}}if(len>0){\n",
		"var firstElem=dataSetArr[0];\n",
		"var lastElem=dataSetArr[len-1];\n",
		"dataSetArr[0]=\"<array><![CDATA[[\\\"\"+firstElem;\n",
		"dataSetArr[len-1]=lastElem+\"\\\"]]]></array>\";\n",
		"finalStr=dataSetArr.join(\"\\\"\"+separator+\"\\\"\");\n",
		"dataSetArr[0]=firstElem;\n",
		"dataSetArr[len-1]=lastElem;\n",
		"}else{\n",
		"finalStr=\"<array><![CDATA[[\"+dataSetArr+\"]]]></array>\";\n",
		"}}else{\n",
		"var data=(dataSetArr.length===1)?(\"\\\"\"+dataSetArr[0]+\"\\\"\"):\"\";\n",
		"finalStr=\"<array><![CDATA[[\"+data+\"]]]></array>\";\n",
		"}}else{\n",
		"finalStr=\"<array><![CDATA[[ ]]]></array>\";\n",
		"}if(opts.showConfirm===true){\n",
		"this.excelOptions=opts;\n",
		"this.excelInfoArr=infoArr;\n",
		"this.excelFinalStr=finalStr;\n",
		"this.checkUpload();\n",
		"}else{\n",
		"if(opts.multiexcel==false){\n",
		"this.sendExcelData(opts,infoArr,finalStr);\n",
		"}else{\n",
		"var hash=this.sendExcelData(opts,infoArr,finalStr);\n",
		"return hash;\n",
		"}}}}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.getRowStyleClassName=function(rowIndex){\n",
		"try{\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"if(realRowIndex==null){\n",
		"return null;\n",
		"}else{\n",
		"if(typeof realRowIndex!=\"number\"){\n",
		"realRowIndex=realRowIndex.type+\"_\"+realRowIndex.groupId;\n",
		"}}return this.rowStyleArr[realRowIndex];\n",
		"}catch(e){$l(\"getRowStyleClassName :\"+e.message);_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.setRowStyleClassName=function(rowIndex,className){\n",
		"try{\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"if(realRowIndex==null){\n",
		"return;\n",
		"}else{\n",
		"if(typeof realRowIndex!=\"number\"){\n",
		"realRowIndex=realRowIndex.type+\"_\"+realRowIndex.groupId;\n",
		"}}this.rowStyleArr[realRowIndex]=className;\n",
		"}catch(e){$l(\"setRowStyleClassName :\"+e.message);_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.getCellStyleClassName=function(rowIndex,colIndex){\n",
		"try{\n",
		"colIndex=this.getColumnIndex(colIndex);\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"if(realRowIndex==null){\n",
		"return null;\n",
		"}else{\n",
		"if(typeof realRowIndex==\"number\"){\n",
		"return this.cellStyleArr[realRowIndex*this.oneRowDataLength+colIndex];\n",
		"}else{\n",
		"return this.cellStyleArr[realRowIndex.type+\"_\"+realRowIndex.groupId+\"_\"+colIndex];\n",
		"}}}catch(e){$l(\"getCellStyleClassName :\"+e.message);_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.setCellStyleClassName=function(rowIndex,colIndex,className){\n",
		"try{\n",
		"colIndex=this.getColumnIndex(colIndex);\n",
		"var realRowIndex=this.filteredRowIndexArr[rowIndex];\n",
		"if(realRowIndex==null){\n",
		"return;\n",
		"}else{\n",
		"if(typeof realRowIndex==\"number\"){\n",
		"this.cellStyleArr[realRowIndex*this.oneRowDataLength+colIndex]=className;\n",
		"}else{\n",
		"this.cellStyleArr[realRowIndex.type+\"_\"+realRowIndex.groupId+\"_\"+colIndex]=className;\n",
		"}}}catch(e){$l(\"setCellStyleClassName :\"+e.message);_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.refreshColumnItemset=function(colId){\n",
		"try{\n",
		"var ci=this.getCellInfo(colId);\n",
		"ci.resetMatchInfo=true;\n",
		"if(ci.options.embeddedInput){\n",
		"var embeddedColIndex=this.getColumnIndex(ci.options.col_id);\n",
		"for(var i=0;i<this.drawedRowLength;i++){\n",
		"var embeddedTd=this.data_td_list[embeddedColIndex+i*this.oneRowDataLength];\n",
		"if(!embeddedTd)continue;\n",
		"var embed=this.dom[embeddedTd.getAttribute(\"id\")+\"_select\"];\n",
		"if(!embed)continue;\n",
		"embed.refreshItemset();\n",
		"}}else if(ci.options.inputType==\"select\"){\n",
		"if(ci.hasRef)ci.refHash=[];\n",
		"if(ci.select){\n",
		"ci.select.refreshItemset();\n",
		"}}else if(ci.options.inputType==\"checkcombobox\"){\n",
		"ci.refreshItemArr();\n",
		"if(ci.checkcombobox){}\n",
		"}}catch(e){_.exception.printStackTrace(e,null,this);}\n",
		"};\n",
		"_._a.an.prototype.refreshRadioGroup=function(colId){\n",
		"try{\n",
		"var inputArr={};\n",
		"var radioArr=[];\n",
		"for(var i=0;i<this.oneRowDataLength;i++){\n",
		"var radio=this.getCellInfo(i);\n",
		"if(radio.options.inputType!=\"radio\")continue;\n",
		"if(radio.options.groupName!=colId)continue;\n",
		"if(radio.options.groupRef){\n",
		"radio.options.groupValue=_._C.getInstanceValue(radio.options.groupRef);\n",
		"}inputArr[radio.options.groupValue]=radio;\n",
		"radioArr.push(radio);\n",
		"}if(radioArr.length==0)return;\n",
		"var rowCnt=this.getDataLength();\n",
		"for(var i=0;i<rowCnt;i++){\n",
		"var cellValue=this.getCellData(i,colId);\n",
		"var selectedRadio=inputArr[cellValue];\n",
		"if(selectedRadio){\n",
		"this.setCellData(i,selectedRadio.id,selectedRadio.options.trueValue);\n",
		"continue;\n",
		"}for(var j=0;j<radioArr.length;j++){\n",
		"var tRadio=radioArr[j];\n",
		"this.setCellData(i,tRadio.id,tRadio.options.defaultValue);\n",
		"}var tRadio=this.getCellInfo(colId);\n",
		"if(tRadio)this.setCellData(i,colId,tRadio.options.defaultValue);\n",
		"}}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);\n",
		"}};\n",
		"_._a.an.prototype.resetRadioGroup=function(targetRow,groupId){\n",
		"return this._resetRadioGroup.call(this,targetRow,groupId,true);\n",
		"};\n",
		"_._a.an.prototype._resetRadioGroup=function(targetRow,groupId,isAllRow){\n",
		"try{\n",
		"var inputArr=new Array();\n",
		"var arrShortIdx=0;\n",
		"for(var i=0;i<this.oneRowDataLength;i++){\n",
		"var radio=this.getCellInfo(i);\n",
		"if(radio.options.inputType!=\"radio\")continue;\n",
		"if(radio.options.groupName!=groupId)continue;\n",
		"inputArr.push(radio);\n",
		"arrShortIdx++;\n",
		"}if(arrShortIdx==0)return;\n",
		"if(typeof targetRow==\"number\"){\n",
		"var strtRow=targetRow;\n",
		"var endRow=targetRow+1;\n",
		"}else{\n",
		"var strtRow=0;\n",
		"var endRow=this.getDataLength();\n",
		"}for(var i=strtRow;i<endRow;i++){\n",
		"for(var j=0;j<inputArr.length;j++){\n",
		"var tRadio=inputArr[j];\n",
		"this.setCellData(i,tRadio.id,tRadio.options.defaultValue);\n",
		"}if(isAllRow){\n",
		"var radio=this.getCellInfo(groupId);\n",
		"if(radio)this.setCellData(i,groupId,radio.options.defaultValue);\n",
		"}}}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);\n",
		"}};\n",
		"_._a.an.prototype.editEndBeforeGetData=function(){\n",
		"if(this.editedCell&&this.rollbackCommitFlag&&this.options.rollbackCommit==true){\n",
		"this.rollbackCommitFlag=false;\n",
		"this.editedCell.handleEndEdit();\n",
		"this.rollbackCommitFlag=true;\n",
		"}};\n",
		"_._a.an.prototype.getExtraDataObj=function(target,index1,index2){\n",
		"var data=this.extraData;\n",
		"if(target==\"grid\")return data.grid;\n",
		"else if(target==\"row\"){\n",
		"if(!data.row[index1])data.row[index1]={};\n",
		"return data.row[index1];\n",
		"}else if(target==\"col\"){\n",
		"if(!data.col[index1])data.col[index1]={};\n",
		"return data.col[index1];\n",
		"}else if(target==\"cell\"){\n",
		"if(!data.cell[index1])data.cell[index1]=[];\n",
		"if(!data.cell[index1][index2])data.cell[index1][index2]={};\n",
		"return data.cell[index1][index2];\n",
		"}return null;\n",
		"};\n",
		"_._a.an.prototype._rangeSort=function(range,sortIndex,sortOrder){\n",
		"try{\n",
		"range=range||[];\n",
		"sortIndex=sortIndex||[];\n",
		"sortOrder=sortOrder||[];\n",
		"var data={};\n",
		"data.sortIndexArr=sortIndex;\n",
		"data.sortOrderArr=sortOrder;\n",
		"data.sortFuncArr=[];\n",
		"data.dataTypeArr=[];\n",
		"for(var i=0;i<sortIndex.length;i++){\n",
		"var dataType=this.getCellInfo(sortIndex[i]).options.dataType;\n",
		"data.dataTypeArr.push(dataType);\n",
		"}var ret=this._rangeSortExecute(this.dataArr,range.length,this.getColumnCount(),range,data);\n",
		"return ret;\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);\n",
		"}};\n",
		"_._a.an.prototype._rangeSortExecute=function(dataList,rowCnt,colCnt,range,data){\n",
		"try{\n",
		"var sortData=range.slice(0);\n",
		"var func=function(dataType,sortFlag){\n",
		"return function(a,b){\n",
		"if(dataType==\"number\"){\n",
		"a=Number(a);\n",
		"b=Number(b);\n",
		"}else{\n",
		"a=a||\"\";\n",
		"b=b||\"\";\n",
		"}if(a>b){\n",
		"return 1*sortFlag;\n",
		"}else if(a<b){\n",
		"return-1*sortFlag;\n",
		"}else{\n",
		"return 0;\n",
		"}};\n",
		"};\n",
		"for(var i=0;i<data.sortIndexArr.length;i++){\n",
		"if(!data.sortFuncArr[i]){\n",
		"data.sortFuncArr[i]=func(data.dataTypeArr[i],data.sortOrderArr[i]);\n",
		"}}sortData.sort(function(lhs,rhs){\n",
		"for(var i=0;i<data.sortIndexArr.length;i++){\n",
		"var s=data.sortFuncArr[i](dataList[lhs*colCnt+data.sortIndexArr[i]],dataList[rhs*colCnt+data.sortIndexArr[i]],lhs,rhs);\n",
		"if(s!=0){\n",
		"return s;\n",
		"}}return 0;\n",
		"});\n",
		"return sortData;\n",
		"}catch(e){\n",
		"_.exception.printStackTrace(e,null,this);\n",
		"}};\n",
		";\n",
		"RenvaNix.uiplugin.dataController=_._a.an;\n"
};

	
	/**
	 * The script is cut into array elements at arbitrary points, even inside identifiers
	 * ("this.dataArr.con" ends one element and "cat(arr)" starts the next), so it only parses when
	 * the elements are joined in order with nothing between them; keep every cut where it is when
	 * editing, and keep each literal under the class-file limit of 65535 bytes for one constant
	 * string.
	 */
	public String source7[] = { "_$W._a.an=function(_1){};_$W._a.an.prototype._getData=function(_2,_3){this.editEndBeforeGetData();var _4=this.cellInfoHash[this.tdIdList[_3]];if(_4.options.inputType==\"expression\"){return _4.getExpressionValue(_2);}var _5=this.dataArr[_2*this.getColumnCount()+_3];if(_5==null){_5=\"\";}return _5;};_$W._a.an.prototype.getCellDisplayData=function(_6,_7){var _8=this.filteredRowIndexArr[_6];return this._getDisplayData(_8,_7);};_$W._a.an.prototype._getDisplayData=function(_9,_a){this.editEndBeforeGetData();_a=this.getColumnIndex(_a);var _b=this.cellInfoHash[this.tdIdList[_a]];var _c=this.dataArr[_9*this.getColumnCount()+_a];if(_b.useCustomFormatter&&this.options.keepBeforeDisplayData!=true){var _d=_b.getEscape()===\"true\"?_b.getDisplayData(_$W._t._encode(_c+\"\")):_b.getDisplayData(_c);var _e=_$W._G.getGlobalFunction(_b.options.customFormatter);_c=_e.call(this,_c,_d,_9,_a);}else{_c=_b.getDisplayData(_c,_9);}if(_c==null){_c=\"\";}return _c;};_$W._a.an.prototype._setData=function(_f,_10,_11){this.dataArr[_f*this.getColumnCount()+_10]=_11;};_$W._a.an.prototype.getTotalRow=function(){var _12=this.dataArr.length/this.oneRowDataLength;return _12;};_$W._a.an.prototype.getTotalCol=function(){var _13=this.oneRowDataLength;return _13;};_$W._a.an.prototype.setGridData=function(arr,_15){var _16=arr.length/this.oneRowDataLength;for(var j=0;j<this.oneRowDataLength;j++){var _18=this.getCellInfo(this.tdIdList[j]);if(_18.options.inputType==\"radio\"&&_18.options.groupName){var _19=_18.options.trueValue;var _1a=_18.options.falseValue;switch(_18.options.valueType){case \"binary\":_19=\"1\";_1a=\"0\";break;case \"boolean\":_19=\"true\";_1a=\"false\";break;case \"other\":break;}for(var i=0;i<_16;i++){if(this.cellInfoHash[_18.options.groupName]){var _1c=arr[i*this.oneRowDataLength+this.bodyIdColIndexMap[_18.options.groupName]];if(_1c==_18.options.groupValue){arr[i*this.oneRowDataLength+j]=_19;}else{arr[i*this.oneRowDataLength+j]=_1a;}}}}}_15=_15||false;var _1d=this.getTotalRow();if(_15){this.dataArr=this.dataArr.con",
    "cat(arr);}else{this.dataArr=arr;this.rowStyleArr=[];this.cellStyleArr=[];this.rowReadOnlyArr=[];this.cellReadOnlyArr=[];this.rowDisabledArr=[];this.cellDisabledArr=[];this.filteredRowIndexArr=[];this.extraData={grid:{},row:[],col:[],cell:[]};_1d=0;}this.beforeDataLength=-1;if(_15){this.originalDataArr=this.originalDataArr.concat(arr);}else{this.originalDataArr=[];this.originalDataArr=this.dataArr.slice(0);}var _1e=arr.length/this.oneRowDataLength;for(var i=0;i<_1e;i++){this.filteredRowIndexArr.push(i+_1d);}if(this.isDrillDown==true){this.setCellInfo();this.initDrilldown();}this.initRowStatus(_1d);this.initStyleArr(_1d);if(this.dataFilter.useFilter()){var _1f=this.getTotalCol();this.dataFilter.executeAllFilter(this.dataArr,this.getTotalRow(),_1f);}if(this.loadFlag==false&&_15){this.loadFlag=false;}else{this.loadFlag=true;}this.lastTopRowIndex=null;this.notifyDataChanged(_15?{append:true,keepTop:true}:{});this.loadFlag=true;if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();};_$W._a.an.prototype.initDrilldown=function(_20){try{var _20={showDepth:this.showDepth,depthColumn:this.depthColumn};if(typeof _20.depthColumn==\"string\"){_20.depthColumn=this.bodyIdColIndexMap[_20.depthColumn];}this.drilldown.initialize(this,_20);}catch(e){}};_$W._a.an.prototype.getRealRowIndex=function(_21){if(this.filteredRowIndexArr[_21]==null){return _21;}return this.filteredRowIndexArr[_21];};_$W._a.an.prototype.getDisplayRowIndex=function(_22){var _23=_22;if(this.dataFilter.useFilter()){_23=this.dataFilter.getDisplayRowIndex(_22);}if(this.isDrillDown){_23=this.drilldown.getDisplayRowIndex(_22);}return _23;};_$W._a.an.prototype.setCellData=function(_24,_25,_26){this._setCellData.call(this,_24,_25,_26);};_$W._a.an.prototype._setCellData=function(_27,_28,_29,_2a){if(_29===null||_29===undefined){_29=\"\";}if(this.editedCell!=null){this.editedCell.handleCancelEdit();}var _2b=this.getTotalRow();var _2c=this.getTotalCol();var _2d=this.filteredRowIndexArr[_27];var _2e=\"\";_28",
    "=this.getColumnIndex(_28);if(this.isDrillDown&&this.options.drilldownRealRowIndex){_2d=_27;_27=this.drilldown.getDisplayRowIndex(_27);_2e=this.getCellData(_2d,_28,\"3\");}else{if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c){_2e=this.getCellData(_27,_28);}}if(_27>=0&&_27<_2b&&_28>=0&&_28<_2c){var _2f=this.cellInfoHash[this.tdIdList[_28]];var _30=_2f.options.inputType||\"text\";if((_30==\"text\"||_30==\"textImage\"||_30==\"drilldown\")&&_2f.options.applyFormat==\"all\"&&!_2f.options.embeddedInput){var _31=this.getInput(_2f);_2e=_2f.formatter.format(_2e);_2e=_31.validator.validateString(_2e);}var _32=_29.toString().replace(/\\r(\\n)?/,\"\\n\");var _33=_2e.toString().replace(/\\r(\\n)?/,\"\\n\");if(_32!==_33){this._setData(_2d,_28,_29);if(!_2f.options.ignoreStatus){this._updateRowStatus(_2d);}if(!_2a){this.notifyCellChanged(_27,_28);}_$W._F.fireEvent(this,\"onchange\",_27,_28,_29,_2e);if(_2f.options.inputType==\"radio\"&&_2f.options.groupName&&_2f.options.trueValue==_29){_2f.resetOthers(_27);if(this.radioGroupRepChk[_2f.options.groupName]){this.setCellData(_27,_2f.options.groupName,_2f.options.groupValue);}}if(this.radioGroupRepChk[_2f.options.id]){var _34=this.getColumnCount();for(var _35=0;_35<_34;_35++){var _36=this.cellInfoHash[this.tdIdList[_35]];if(_36.options.inputType==\"radio\"&&_36.options.groupName==_2f.options.id&&_36.options.groupValue==_29){var _37=_27-this.rowIndex;this.setCellData(_27,_35,_36.options.trueValue);break;}}if(_35==_34){this._resetRadioGroup(_27,_2f.id,false);}}if(this.isDrillDown){if(this.drilldown.options.depthColumn==_28){this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();}else{if(_2f.options.inputType==\"checkbox\"&&_2f.options.setRecursive){var _38=this.drilldown.getChildRowArr(_27,true);for(var i=0;i<_38.length;i++){if(this._getData(_38[i],_28)!=_29){this._setCellData(_38[i],_28,_29);}}}}}}else{if(this.editedCell!=null&&!_2a){this.notifyCellChanged(_27,_28);}}}};_$W._a.an.prototype.getCellData=function(_3a,_3b,_",
    "3c){_3c=(_3c==null||typeof _3c==\"undefined\")?\"0\":_3c+\"\";if(_3c==\"2\"){return this.getCellDisplayData(_3a,_3b);}else{_3b=this.getColumnIndex(_3b);if(_3c!=\"3\"&&this.filteredRowIndexArr[_3a]!=null){_3a=this.filteredRowIndexArr[_3a];}return this._getData(_3a,_3b);}};_$W._a.an.prototype.getOriginalCellData=function(_3d,_3e,_3f){_3e=this.getColumnIndex(_3e);_3f=(_3f==null||typeof _3f==\"undefined\")?\"0\":_3f+\"\";if(_3f==\"2\"){this.editEndBeforeGetData();_3e=this.getColumnIndex(_3e);var _40=this.getCellInfo(_3e);var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];_41=_40.getDisplayData(_41,_3d);if(_41==null){_41=\"\";}return _41;}else{this.editEndBeforeGetData();var _40=this.getCellInfo(_3e);if(_40.options.inputType==\"expression\"){return _40.getExpressionValue(_3d);}var _41=this.originalDataArr[_3d*this.getColumnCount()+_3e];if(_$W._G.isNull(_41)){_41=\"\";}return _41;}};_$W._a.an.prototype.toggle=function(_42){_42=parseInt(_42);this.drilldown.toggle(_42);this.setScrollYHeight();this.notifyRowChanged(_42);if(this.options.autoFit){this.autoFitFunc();}};_$W._a.an.prototype.getParentRowIndex=function(_43){_43=parseInt(_43);return this.drilldown.getParentRowIndex(_43);};_$W._a.an.prototype.getChildrenRowIndexArray=function(_44){_44=parseInt(_44);return this.drilldown.getChildrenRowArr(_44);};_$W._a.an.prototype.getOpenStatus=function(_45){_45=parseInt(_45);return this.drilldown.isOpen(_45);};_$W._a.an.prototype.getDataLength=function(){return this.filteredRowIndexArr.length;};_$W._a.an.prototype.insertRow=function(_46){var _47=this.getDataLength();var _48=this.getTotalRow();if(isNaN(parseInt(_46))){_46=_47;}var _49=_46;if(this.dataFilter.useFilter()||_49>_48){_49=_48;}if(!this.isDrillDown&&_46>_47){_46=_47;}var _4a=false;var _4b=[];if(this.isDrillDown){var _4c=this.drilldown.getParentRowIndex(_46);while(_4c>-1){if(!this.drilldown.isOpen(_4c)){_4a=true;_4b.push(_4c);}_4c=this.drilldown.getParentRowIndex(_4c);}if(_4a){for(var i=_4b.length-1;i>=0;i--){if(!this.drilldown.isOpen(_4b[",
    "i])){var _4e=this.drilldown.getDisplayRowIndex(_4b[i]);this.toggle(_4e);}}}}var _4f=this.getTotalCol();var _50=[_49*_4f,0];var _51=[_49*_4f,0];for(var i=0;i<_4f;i++){var _52=this.getCellInfo(i).options.defaultValue;_50.push(_52);_51.push(null);}[].splice.apply(this.dataArr,_50);[].splice.apply(this.originalDataArr,_50);[].splice.apply(this.cellStyleArr,_51);[].splice.apply(this.cellReadOnlyArr,_51);[].splice.apply(this.cellDisabledArr,_51);this.extraData.row.splice(_49,0,null);this.extraData.cell.splice(_49,0,null);this._createRowStatus(_49);if(this.isDrillDown){var _53=this.getTotalCol()*_49;this.dataArr[_53+this.drilldown.options.depthColumn]=this.drilldown.newRowDepth;this.drilldown.statusArr.splice(_49,0,true);var _54=this.drilldown.getDisplayRowIndex(_49);this.filteredRowIndexArr.splice(_54,0,_49);var _55=false;for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]>=_49){if(!_55&&this.filteredRowIndexArr[i]==_49){_55=true;continue;}this.filteredRowIndexArr[i]++;}}_46=_49;}else{for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]>=_49){this.filteredRowIndexArr[i]++;}}this.filteredRowIndexArr.splice(_46,0,_49);}this.notifyRowInserted(_46);this.notifyStatusChanged({\"rowIndex\":[_46]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_46,\"newRowStatus\":\"C\",\"oldRowStatus\":\"\"}]);return _46;};_$W._a.an.prototype.removeRow=function(_56,_57){this.removed=true;if(_56==null){_56=this.getTotalRow()-1;}_56=parseInt(_56);if(this.isDrillDown&&this.options.drilldownRealRowIndex){var _58=false;var _59=[];var _5a=this.drilldown.getParentRowIndex(_56);while(_5a>-1){if(!this.drilldown.isOpen(_5a)){_58=true;_59.push(_5a);}_5a=this.drilldown.getParentRowIndex(_5a);}if(_58){for(var i=_59.length-1;i>=0;i--){if(!this.drilldown.isOpen(_59[i])){var _5c=this.drilldown.getDisplayRowIndex(_59[i]);this.toggle(_5c);}}}_56=this.drilldown.getDisplayRowIndex(_56);}if(typeof _57==\"undefined\"){_57=true;}else{notyfy=_$W._G.getBoolean(_57)",
    ";}var _5d=this.filteredRowIndexArr[_56];var _5e=this.getTotalCol();if(_5d==null||_5d>=this.getTotalRow()){return;}var _5f=this.dataArr.splice(_5d*_5e,_5e);this.originalDataArr.splice(_5d*_5e,_5e);this.cellStyleArr.splice(_5d*_5e,_5e);this.cellReadOnlyArr.splice(_5d*_5e,_5e);this.cellDisabledArr.splice(_5d*_5e,_5e);this.extraData.row.splice(_5d,1);this.extraData.cell.splice(_5d,1);this.filteredRowIndexArr.splice(_56,1);for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]>=_5d){this.filteredRowIndexArr[i]--;}}if(this.isDrillDown){this.drilldown.statusArr.splice(_5d,1);}this.removeRowFocus(this.getDataLength());var _60=this.removeRowStatus(_5d);if(_57){this.notifyRowChanged(_56);}if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();this.notifyStatusChanged({\"rowindex\":[_56]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_56,\"newRowStatus\":\"\",\"oldRowStatus\":_60}]);return _5f;};_$W._a.an.prototype.rowMoveUp=function(_61){if(_61>=this.getDataLength()){_61=this.getDataLength()-1;}if(_61<=0){return;}else{var _62=this.filteredRowIndexArr[_61-1];var _63=this.filteredRowIndexArr[_61];var len=this.oneRowDataLength;var _65;for(var i=0;i<len;i++){_65=this.dataArr[len*_62+i];this.dataArr[len*_62+i]=this.dataArr[len*_63+i];this.dataArr[len*_63+i]=_65;_65=this.originalDataArr[len*_62+i];this.originalDataArr[len*_62+i]=this.originalDataArr[len*_63+i];this.originalDataArr[len*_63+i]=_65;}_65=this.extraData.row[_62];this.extraData.row[_62]=this.extraData.row[_63];this.extraData.row[_63]=_65;_65=this.extraData.cell[_62];this.extraData.cell[_62]=this.extraData.cell[_63];this.extraData.cell[_63]=_65;var _67=this.getRowStatus(_61-1);var _68=this.getRowStatus(_61);this._setRowStatus(_62,_68);this._setRowStatus(_63,_67);var _69=this.getFocusedRowIndex();if(_69==_61){this.setFocusedCell(_61-1,this.getFocusedColumnIndex());}this.notifyRowChanged(_61-1);}};_$W._a.an.prototype.rowMoveDown=function(_6a){if(_6a<0){_6a=0;}if(_6a>=this.",
    "getDataLength()-1){return;}else{var _6b=this.filteredRowIndexArr[_6a+1];var _6c=this.filteredRowIndexArr[_6a];var len=this.oneRowDataLength;var _6e;for(var i=0;i<len;i++){_6e=this.dataArr[len*_6b+i];this.dataArr[len*_6b+i]=this.dataArr[len*_6c+i];this.dataArr[len*_6c+i]=_6e;_6e=this.originalDataArr[len*_6b+i];this.originalDataArr[len*_6b+i]=this.originalDataArr[len*_6c+i];this.originalDataArr[len*_6c+i]=_6e;}_6e=this.extraData.row[_6b];this.extraData.row[_6b]=this.extraData.row[_6c];this.extraData.row[_6c]=_6e;_6e=this.extraData.cell[_6b];this.extraData.cell[_6b]=this.extraData.cell[_6c];this.extraData.cell[_6c]=_6e;var _70=this.getRowStatus(_6a+1);var _71=this.getRowStatus(_6a);this._setRowStatus(_6b,_71);this._setRowStatus(_6c,_70);var _72=this.getFocusedRowIndex();if(_72==_6a){this.setFocusedCell(_6a+1,this.getFocusedColumnIndex());}this.notifyRowChanged(_6a);}};_$W._a.an.prototype.focusedRowMoveUp=function(){var _73=this.getFocusedRowIndex();this.rowMoveUp(_73);};_$W._a.an.prototype.focusedRowMoveDown=function(){var _74=this.getFocusedRowIndex();this.rowMoveDown(_74);};_$W._a.an.prototype.removeRows=function(_75){this.removed=true;var _76=this.getTotalCol();function compare(a,b){if(parseInt(a)<parseInt(b)){return 1;}return -1;}_75=_75.sort(compare);var _79=[];for(var i=0;i<_75.length;i++){var _7b=this.removeRow(_75[i],false);_79.push(_7b);}this.notifyRowChanged(_75[_75.length-1]);return _79;};_$W._a.an.prototype.removeAll=function(){this.removed=true;this.loadFlag=true;var _7c=this.dataArr.slice(0);this.dataArr=[];this.originalDataArr=[];this.rowStyleArr=[];this.rowReadOnlyArr=[];this.rowDisabledArr=[];this.cellStyleArr=[];this.cellReadOnlyArr=[];this.cellDisabledArr=[];this.filteredRowIndexArr=[];this.extraData={grid:{},row:[],col:[],cell:[]};this.initRowStatus(0);this.removeFocusedCell();for(var i=0;i<this.drawedRowLength;i++){this._setRowDisplay(i,\"none\");}this.lastDisplayedRow=-1;this.subtotalHidden();this.rowIndex=-1;this.maxRowLength=0;this.displayNoResult",
    "Message();this.drawFooter();this.drawHeader();if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();return _7c;};_$W._a.an.prototype.removeRange=function(_7e,_7f){this.removed=true;var _80=this.getTotalCol();var _81=[];for(var row=_7f;row>=_7e;row--){var _83=this.removeRow(row,false);_81.push(_83);}this.notifyRowChanged(_7e);return _81;};_$W._a.an.prototype.initRowStatus=function(_84){if(_84==null||typeof _84==\"undefined\"){_84=0;}if(_84==0){this.rowStatusArr=[];}var _85=this.getTotalRow();for(var i=_84;i<_85;i++){this.rowStatusArr.push(\"R\");}};_$W._a.an.prototype.initStyleArr=function(_87){if(_87<=0){this.rowStyleArr=[];this.rowReadOnlyArr=[];this.rowDisabledArr=[];}var _88=this.getTotalRow();var len=_88*this.oneRowDataLength;if(_87<=0){this.rowStyleArr=new Array(_88);this.rowReadOnlyArr=new Array(_88);this.rowDisabledArr=new Array(_88);this.cellStyleArr=new Array(len);this.cellReadOnlyArr=new Array(len);this.cellDisabledArr=new Array(len);}else{[].push.apply(this.rowStyleArr,new Array(_88-this.rowStyleArr.length));[].push.apply(this.rowReadOnlyArr,new Array(_88-this.rowReadOnlyArr.length));[].push.apply(this.rowDisabledArr,new Array(_88-this.rowDisabledArr.length));[].push.apply(this.cellStyleArr,new Array(len-this.cellStyleArr.length));[].push.apply(this.cellReadOnlyArr,new Array(len-this.cellReadOnlyArr.length));[].push.apply(this.cellDisabledArr,new Array(len-this.cellDisabledArr.length));}};_$W._a.an.prototype._createRowStatus=function(_8a){this.rowStatusArr=this.rowStatusArr.slice(0,_8a).concat([\"C\"]).concat(this.rowStatusArr.slice(_8a));this.rowStyleArr=this.rowStyleArr.slice(0,_8a).concat([null]).concat(this.rowStyleArr.slice(_8a));this.rowReadOnlyArr=this.rowReadOnlyArr.slice(0,_8a).concat([null]).concat(this.rowReadOnlyArr.slice(_8a));this.rowDisabledArr=this.rowDisabledArr.slice(0,_8a).concat([null]).concat(this.rowDisabledArr.slice(_8a));};_$W._a.an.prototype.removeRowStatus=function(_8b){var _8c=this.rowStatusArr[_8b];this.rowSta",
    "tusArr.splice(_8b,1);this.rowStyleArr.splice(_8b,1);this.rowReadOnlyArr.splice(_8b,1);this.rowDisabledArr.splice(_8b,1);return _8c;};_$W._a.an.prototype._setRowStatus=function(_8d,_8e){var _8f=this.rowStatusArr[_8d];if(_8e!=_8f){this.rowStatusArr[_8d]=_8e;}return _8f;};_$W._a.an.prototype._updateRowStatus=function(_90){var _91=this.rowStatusArr[_90];var _92=_91;if(_91==\"C\"||_91==\"D\"){return;}var _93=false;var _94=this.getTotalCol();for(var col=0;col<_94;col++){var _96=this.cellInfoHash[this.tdIdList[col]];var _97=_96.options.inputType;var _98=this.originalDataArr[_90*_94+col];var _99=this._getData(_90,col);if(_97!=\"expression\"&&this.ignoreStatusColArr[col]!=true&&_98!=_99){if(_98!==null||_99!==\"\"){_93=true;break;}}}if(_91==\"R\"){if(_93==true){_91=\"U\";}}else{if(_91==\"U\"){if(_93==false){_91=\"R\";}}}this._setRowStatus(_90,_91);if(_91!=_92){var _9a=this.getDisplayRowIndex(_90);this.notifyStatusChanged({\"rowIndex\":[_9a]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_9a,\"newRowStatus\":_91,\"oldRowStatus\":_92}]);}};_$W._a.an.prototype.deleteRow=function(_9b){if(this.isDrillDown&&this.options.drilldownRealRowIndex){_9b=this.drilldown.getDisplayRowIndex(_9b);}var _9c=this.filteredRowIndexArr[_9b];this._deleteRowStatus(_9c);this._drawRowStatus(_9b-this.rowIndex,_9b);this.displayNoResultMessage();if(this.hasFooter){if(this.options.excludeDeletedRows){this.drawFooter();}}for(var i=0;i<this.getColCnt();i++){var _9e=this.getColumnID(i);var _9f=this.expressionAssArr[_9e];if(_9f!=null){for(var j=0;j<_9f.length;j++){var _a1=this.getColumnIndex(_9f[j]);this.drawCellData(_9b-this.rowIndex,_9b,_a1);}}}};_$W._a.an.prototype._deleteRowStatus=function(_a2){var _a3=\"\";if(_a3==\"D\"||_a3==\"V\"){return;}var _a4=this.rowStatusArr[_a2];if(_a4==\"C\"){_a3=\"V\";}else{_a3=\"D\";}this._setRowStatus(_a2,_a3);if(_a3!=_a4){var _a5=this.getDisplayRowIndex(_a2);this.notifyStatusChanged({\"rowIndex\":[_a5]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_a5,\"newRowStatus\":_a3,\"oldRowStatus\":_a4}]",
    ");}};_$W._a.an.prototype.undeleteRow=function(_a6){if(this.isDrillDown&&this.options.drilldownRealRowIndex){_a6=this.drilldown.getDisplayRowIndex(_a6);}var _a7=this.filteredRowIndexArr[_a6];this._undeleteRowStatus(_a7);this._drawRowStatus(_a6-this.rowIndex,_a6);this.displayNoResultMessage();if(this.hasFooter){if(this.options.excludeDeletedRows){this.drawFooter();}}for(var i=0;i<this.getColCnt();i++){var _a9=this.getColumnID(i);var _aa=this.expressionAssArr[_a9];if(_aa!=null){for(var j=0;j<_aa.length;j++){var _ac=this.getColumnIndex(_aa[j]);this.drawCellData(_a6-this.rowIndex,_a6,_ac);}}}};_$W._a.an.prototype._undeleteRowStatus=function(_ad){var _ae=this.rowStatusArr[_ad];var _af=_ae;if(_ae!=\"D\"&&_ae!=\"V\"){return;}if(_ae==\"V\"){_ae=\"C\";}else{var _b0=false;var _b1=this.getTotalCol();for(var col=0;col<_b1;col++){var _b3=this.getCellInfo(col);var _b4=_b3.options.inputType;if(_b4!=\"expression\"&&this.ignoreStatusColArr[col]!=true&&this.originalDataArr[_ad*_b1+col]!=this._getData(_ad,col)){_b0=true;break;}}if(_b0){_ae=\"U\";}else{_ae=\"R\";}}this._setRowStatus(_ad,_ae);if(_ae!=_af){var _b5=this.getDisplayRowIndex(_ad);this.notifyStatusChanged({\"rowIndex\":[_b5]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_b5,\"newRowStatus\":_ae,\"oldRowStatus\":_af}]);}};_$W._a.an.prototype.reform=function(){this.initRowStatus();this.originalDataArr=this.dataArr.slice(0);if(this.options.rowStatusVisible){for(var i=0;i<=this.lastIndex;i++){this._drawRowStatus(i,this.rowIndex+i);}}};_$W._a.an.prototype.undoRow=function(_b7){this._undoRow(_b7);this.notifyRowChanged(_b7);};_$W._a.an.prototype._undoRow=function(_b8){var _b9=this.filteredRowIndexArr[_b8];for(var j=0;j<this.oneRowDataLength;j++){this._setData(_b9,j,this.originalDataArr[_b9*this.oneRowDataLength+j]);}this._updateRowStatus(_b9);this._undeleteRowStatus(_b9);};_$W._a.an.prototype.undoAll=function(){var _bb=this.getRowIndexByStatus(\"UDV\");for(var i=0;i<_bb.length;i++){var _bd=_bb[i];this._undoRow(_bd);}this.notifyDataChanged();};_",
    "$W._a.an.prototype.getRowStatusValue=function(_be){try{var _bf=this.filteredRowIndexArr[_be];return this._getRowStatusValue(_bf);}catch(e){}};_$W._a.an.prototype._getRowStatusValue=function(_c0){try{var _c1=this.rowStatusArr[_c0];switch(_c1){case \"R\":return 0;break;case \"U\":return 1;break;case \"C\":return 2;break;case \"D\":return 3;break;case \"V\":return 4;break;}}catch(e){}};_$W._a.an.prototype.getRowStatus=function(_c2){try{var _c3=this.filteredRowIndexArr[_c2];return this._getRowStatus(_c3);}catch(e){}};_$W._a.an.prototype._getRowStatus=function(_c4){try{return this.rowStatusArr[_c4];}catch(e){}};_$W._a.an.prototype.modifyAllStatus=function(_c5){var _c6=[];for(var i=0;i<this.rowStatusArr.length;i++){var _c8=this._setRowStatus(i,_c5);if(_c5!=_c8){_c6.push({\"rowIndex\":i,\"newRowStatus\":_c5,\"oldRowStatus\":_c8});}this._drawRowStatus(i-this.rowIndex,i);}this.displayNoResultMessage();this.notifyStatusChanged({\"rowIndex\":\"all\"});_$W._F.fireEvent(this,\"onrowstatuschange\",_c6);};_$W._a.an.prototype.modifyRangeStatus=function(_c9,to,_cb){var _cc=[];var _cd=this.getDataLength()+1;if(0<=_c9&&to<_cd){for(var i=_c9;i<to;i++){var _cf=this._setRowStatus(this.filteredRowIndexArr[i],_cb);if(_cb!=_cf){_cc.push({\"rowIndex\":i,\"newRowStatus\":_cb,\"oldRowStatus\":_cf});}this._drawRowStatus(i-this.rowIndex,i);this.displayNoResultMessage();}}this.notifyStatusChanged({\"startIndex\":_c9,\"endIndex\":to});_$W._F.fireEvent(this,\"onrowstatuschange\",_cc);};_$W._a.an.prototype.modifyRowStatus=function(_d0,_d1){if(_d0>-1&&_d0<this.getDataLength()){var _d2=this._setRowStatus(this.filteredRowIndexArr[_d0],_d1);this._drawRowStatus(_d0-this.rowIndex,_d0);this.displayNoResultMessage();if(_d1!=_d2){this.notifyStatusChanged({\"rowIndex\":[_d0]});_$W._F.fireEvent(this,\"onrowstatuschange\",[{\"rowIndex\":_d0,\"newRowStatus\":_d1,\"oldRowStatus\":_d2}]);}}};_$W._a.an.prototype.modifyCheckedStatus=function(col,_d4){var _d5=[];var _d6=this.getCheckedIndex(col);for(var i=0;i<_d6.length;i++){var _d8=this._setRowStatus(_d6[i],_",
    "d4);if(_d4!=_d8){var _d9=this.getDisplayRowIndex(_d6[i]);_d5.push({\"rowIndex\":_d9,\"newRowStatus\":_d4,\"oldRowStatus\":_d8});}this._drawRowStatus(i-this.rowIndex,i);this.displayNoResultMessage();}this.notifyStatusChanged({\"rowIndex\":_d6});_$W._F.fireEvent(this,\"onrowstatuschange\",_d5);};_$W._a.an.prototype.modifyUncheckStatus=function(col,_db){var _dc=[];var _dd=this.getUnCheckedIndex(col);for(var i=0;i<_dd.length;i++){var _df=this._setRowStatus(_dd[i],_db);if(_db!=_df){var _e0=this.getDisplayRowIndex(_dd[i]);_dc.push({\"rowIndex\":_e0,\"newRowStatus\":_db,\"oldRowStatus\":_df});}this._drawRowStatus(i-this.rowIndex,i);this.displayNoResultMessage();}this.notifyStatusChanged({\"rowIndex\":_dd});_$W._F.fireEvent(this,\"onrowstatuschange\",_dc);};_$W._a.an.prototype.modifyMatchedStatus=function(_e1,_e2,_e3){var _e4=[];var _e5=this.getDataLength();var _e6=[];for(var row=0;row<_e5;row++){if(this.getCellData(row,_e1)+\"\"==_e2+\"\"){var _e8=this._setRowStatus(row,_e3);if(_e3!=_e8){_e4.push({\"rowIndex\":row,\"newRowStatus\":_e3,\"oldRowStatus\":this._setRowStatus(row,_e3)});_e6.push(row);}this._drawRowStatus(row-this.rowIndex,row);this.displayNoResultMessage();}}this.notifyStatusChanged({\"rowIndex\":_e6});_$W._F.fireEvent(this,\"onrowstatuschange\",_e4);};_$W._a.an.prototype.getRowIndexByStatus=function(_e9){var _ea=[];for(var i=0;i<this.getDataLength();i++){var _ec=this.filteredRowIndexArr[i];if(_e9.indexOf(this.rowStatusArr[_ec])>-1){_ea.push(i);}}return _ea;};_$W._a.an.prototype.getUpdatedIndex=function(){return this.getRowIndexByStatus(\"U\");};_$W._a.an.prototype.getInsertedIndex=function(){return this.getRowIndexByStatus(\"C\");};_$W._a.an.prototype.getDeletedIndex=function(){return this.getRowIndexByStatus(\"DV\");};_$W._a.an.prototype.getModifiedIndex=function(){return this.getRowIndexByStatus(\"CUD\");};_$W._a.an.prototype.getColData=function(_ed){var _ee=[];_ed=this.getColumnIndex(_ed);for(var row=0;row<this.getTotalRow();row++){_ee.push(this._getData(row,_ed));}return _ee;};_$W._a.an.prototype.g",
    "etVisibleColData=function(_f0){var _f1=[];_f0=this.getColumnIndex(_f0);for(var row=0;row<this.getDataLength();row++){_f1.push(this.getCellData(row,_f0));}return _f1;};_$W._a.an.prototype.getRowData=function(_f3,_f4){var _f5=[];for(var col=0;col<this.getColumnCount();col++){if(_f4!=\"displayData\"){_f5.push(this.getCellData(_f3,col));}else{_f5.push(this.getCellDisplayData(_f3,col));}}return _f5;};_$W._a.an.prototype._getRowData=function(_f7,_f8){var _f9=[];for(var col=0;col<this.getColumnCount();col++){if(_f8!=\"displayData\"){_f9.push(this._getData(_f7,col));}else{_f9.push(this._getDisplayData(_f7,col));}}return _f9;};_$W._a.an.prototype.getDataRow=function(_fb){try{var _fc=[];for(var col=0;col<this.getColumnCount();col++){var _fe=this.getColumnID(col);_fc[_fe]=this.getCellData(_fb,col);}return _fc;}catch(e){}};_$W._a.an.prototype.getRangeXML=function(_ff,to){if(_ff>to){var tmp=to;to=_ff;_ff=tmp;}if(_ff<0){_ff=0;}if(to>this.getDataLength()){to=this.getDataLength();}var _102=[];for(var i=_ff;i<to;i++){_102.push(i);}var _104=this.getArrXML(_102);return _104;};_$W._a.an.prototype.getRangeData=function(from,to,_107){var _108=[];if(from>to){var tmp=to;to=from;from=tmp;}if(from<0){from=0;}if(to>this.getDataLength()){to=this.getDataLength();}for(var i=from;i<to;i++){_108=_108.concat(this.getRowData(i,_107));}return _108;};_$W._a.an.prototype.getRowXML=function(_10b){var _10c=this.getRangeXML(_10b,_10b+1);_10c=_$W._t.findNode(_10c,this.options.baseNode+\"/\"+this.options.repeatNode);_10c=_$W._t.parse(_$W._t.serialize(_10c));return _10c;};_$W._a.an.prototype.getMatchedIndex=function(_10d,_10e,_10f,_110,_111){_10f=(typeof _10f==\"undefined\"||_10f==null)?true:_10f;_10f=_$W._G.getBoolean(_10f);if(_10f!=false){_10f=true;}_10d=this.getColumnIndex(_10d);var _112=this.getVisibleColData(_10d);var _113=[];if(typeof _110!=\"number\"){_110=0;}if(typeof _111!=\"number\"){_111=_112.length;}if(_111>_112.length){_111=_112.length;}for(var i=_110;i<_111;i++){var _115=_112[i];if(_10f==true){if(_115==_10",
    "e){_113.push(i);}}else{if(_115.indexOf(_10e)>-1){_113.push(i);}}}return _113;};_$W._a.an.prototype.getUnmatchedIndex=function(_116,_117,_118,_119,_11a){if(_118!=false){_118=true;}_116=this.getColumnIndex(_116);var _11b=this.getVisibleColData(_116);var _11c=[];if(typeof _119!=\"number\"){_119=0;}if(typeof _11a!=\"number\"){_11a=_11b.length;}if(_11a>_11b.length){_11a=_11b.length;}for(var i=_119;i<_11a;i++){var _11e=_11b[i];if(_118==true){if(_11e!=_117){_11c.push(i);}}else{if(_11e.indexOf(_117)<=-1){_11c.push(i);}}}return _11c;};_$W._a.an.prototype.getCheckedIndex=function(_11f){var _120=[];var _121=this.cellInfoHash[this.getColumnID(_11f)];if(_121.options.inputType==\"checkbox\"||_121.options.inputType==\"radio\"){if(this.isDrillDown&&this.options.drilldownRealRowIndex){colDataArr=this.getColData(_11f);}else{colDataArr=this.getVisibleColData(_11f);}for(var i=0;i<colDataArr.length;i++){if(colDataArr[i]==_121.options.trueValue){_120.push(i);}}}return _120;};_$W._a.an.prototype.getUnCheckedIndex=function(_123){return this.getUncheckedIndex(_123);};_$W._a.an.prototype.getUncheckedIndex=function(_124){var _125=[];var _126=this.cellInfoHash[this.getColumnID(_124)];if(_126.options.inputType==\"checkbox\"||_126.options.inputType==\"radio\"){var _127=[];if(this.isDrillDown&&this.options.drilldownRealRowIndex){_127=this.getColData(_124);}else{_127=this.getVisibleColData(_124);}for(var i=0;i<_127.length;i++){if(_127[i]!=_126.options.trueValue){_125.push(i);}}}return _125;};_$W._a.an.prototype.getAllXML=function(){this._endEdit();if(this.getTotalRow()!=this.getDataLength()){return this.getAllArrXML();}else{return this.getAllVisibleXML();}};_$W._a.an.prototype.getAllData=function(){this._endEdit();if(this.getTotalRow()!=this.getDataLength()){var _129=[];for(var i=0;i<this.getTotalRow();i++){_129=_129.concat(this._getRowData(i));}return _129;}else{var _129=[];for(var i=0;i<this.getDataLength();i++){_129=_129.concat(this.getRowData(i));}return _129;}};_$W._a.an.prototype.getAllDisplayData=funct",
    "ion(){this._endEdit();if(this.getTotalRow()!=this.getDataLength()){var _12b=[];for(var i=0;i<this.getTotalRow();i++){_12b=_12b.concat(this._getRowData(i,\"displayData\"));}return _12b;}else{var _12b=[];for(var i=0;i<this.getDataLength();i++){_12b=_12b.concat(this.getRowData(i,\"displayData\"));}return _12b;}};_$W._a.an.prototype.getAllDisplayXML=function(){this._endEdit();if(this.getTotalRow()!=this.getDataLength()){return this.getAllArrXML(\"displayData\");}else{return this.getAllVisibleXML(\"displayData\");}};_$W._a.an.prototype.getAllVisibleXML=function(_12d){this._endEdit();var _12e=this.getDataLength();var _12f=[];for(var i=0;i<_12e;i++){_12f.push(i);}var _131=this.getArrXML(_12f,_12d);return _131;};_$W._a.an.prototype.getAllVisibleData=function(_132){this._endEdit();var _133=this.getRangeData(0,this.getDataLength(),_132);return _133;};_$W._a.an.prototype.getInsertedData=function(){this._endEdit();var _134=[];var _135=this.getInsertedIndex();for(var i=0;i<_135.length;i++){_134.push(this.getRowData(_135[i]));}return _134;};_$W._a.an.prototype.changeToRealRowIndexArr=function(_137){var _138=[];for(var i=0;i<_137.length;i++){_138.push(this.filteredRowIndexArr[_137[i]]);}return _138;};_$W._a.an.prototype.getInsertedXML=function(){this._endEdit();var _13a=this.getInsertedIndex();var _13b=this.getArrXML(_13a);return _13b;};_$W._a.an.prototype.getDeletedData=function(){this._endEdit();var _13c=[];var _13d=this.getDeletedIndex();for(var i=0;i<_13d.length;i++){_13c.push(this.getRowData(_13d[i]));}return _13c;};_$W._a.an.prototype.getDeletedXML=function(){this._endEdit();var _13f=this.getDeletedIndex();var _140=this.getArrXML(_13f);return _140;};_$W._a.an.prototype.getUpdatedData=function(){this._endEdit();var _141=[];var _142=this.getUpdatedIndex();for(var i=0;i<_142.length;i++){_141.push(this.getRowData(_142[i]));}return _141;};_$W._a.an.prototype.getUpdatedXML=function(){this._endEdit();var _144=this.getUpdatedIndex();var _145=this.getArrXML(_144);return _145;};_$W._a.an.prot",
    "otype.getModifiedData=function(){this._endEdit();var _146=[];var _147=this.getModifiedIndex();for(var i=0;i<_147.length;i++){_146.push(this.getRowData(_147[i]));}return _146;};_$W._a.an.prototype.getModifiedXML=function(){this._endEdit();var _149=this.getModifiedIndex();var _14a=this.getArrXML(_149);return _14a;};_$W._a.an.prototype.getCheckedData=function(_14b){this._endEdit();var _14c=[];var _14d=this.getCheckedIndex(_14b);for(var i=0;i<_14d.length;i++){_14c.push(this.getRowData(_14d[i]));}return _14c;};_$W._a.an.prototype.getCheckedXML=function(_14f){this._endEdit();var _150=this.getCheckedIndex(_14f);var _151=this.getArrXML(_150);return _151;};_$W._a.an.prototype.getUncheckedData=function(_152){this._endEdit();var _153=[];var _154=this.getUncheckedIndex(_152);for(var i=0;i<_154.length;i++){_153.push(this.getRowData(_154[i]));}return _153;};_$W._a.an.prototype.getUncheckedXML=function(_156){this._endEdit();var _157=this.getUncheckedIndex(_156);var _158=this.getArrXML(_157);return _158;};_$W._a.an.prototype.getMatchedData=function(_159,_15a,_15b,_15c,_15d){this._endEdit();var _15e=[];var _15f=this.getMatchedIndex(_159,_15a,_15b,_15c,_15d);for(var i=0;i<_15f.length;i++){_15e.push(this.getRowData(_15f[i]));}return _15e;};_$W._a.an.prototype.getMatchedXML=function(_161,_162,_163,_164,_165){this._endEdit();var _166=this.getMatchedIndex(_161,_162,_163,_164,_165);var _167=this.getArrXML(_166);return _167;};_$W._a.an.prototype.getUnmatchedXML=function(_168,_169,_16a,_16b,_16c){this._endEdit();var _16d=this.getUnmatchedIndex(_168,_169,_16a,_16b,_16c);var _16e=this.getArrXML(_16d);return _16e;};_$W._a.an.prototype.getUnmatchedData=function(_16f,_170,_171,_172,_173){this._endEdit();var _174=[];var _175=this.getUnmatchedIndex(_16f,_170,_171,_172,_173);for(var i=0;i<_175.length;i++){_174.push(this.getRowData(_175[i]));}return _174;};_$W._a.an.prototype.getCellChecked=function(_177,_178){var _179=[];var _17a=this.cellInfoHash[this.getColumnID(_178)];if(_17a.options.inputType!=",
    "\"checkbox\"&&_17a.options.inputType!=\"radio\"){return false;}var _17b=this.getCellData(_177,_178);_17b=(_17b==_17a.options.trueValue)?true:false;return _17b;};_$W._a.an.prototype.hasChild=function(_17c){return this.drilldown.hasChild(_17c);};_$W._a.an.prototype.getMatchedColumnData=function(_17d,_17e,_17f,_180,_181,_182){this._endEdit();var _183=[];var _184=this.getMatchedIndex(_17d,_17e,_180,_181,_182);for(var i=0;i<_184.length;i++){_183.push(this.getCellData(_184[i],_17f));}return _183;};_$W._a.an.prototype.getUnmatchedColumnData=function(_186,_187,_188,_189,_18a,_18b){this._endEdit();var _18c=[];var _18d=this.getUnmatchedIndex(_186,_187,_189,_18a,_18b);for(var i=0;i<_18d.length;i++){_18c.push(this.getCellData(_18d[i],_188));}return _18c;};_$W._a.an.prototype.getColumnDistinctDataArray=function(_18f){this._endEdit();var _190=[];var _191=[];if(typeof _18f==\"string\"){_18f=this.bodyIdColIndexMap[_18f];}var _192=this.getCellInfo(_18f);var _193=this.getColData(_18f);for(var i=0;i<_193.length;i++){var _195=_193[i];_191[_195]=1;}for(var _196 in _191){_190.push(_196);}if(_192.options.dataType==\"text\"){_190=_190.sort();}else{_190=_190.sort(this.comparator);}return _190;};_$W._a.an.prototype.comparator=function(a,b){var _199=(parseInt(b)==parseInt(a))?0:(parseInt(b)>parseInt(a))?1:-1;return _199;};_$W._a.an.prototype.setRowXML=function(_19a,_19b,_19c){if(_19b==null){return;}if(!_19c){_19a=this.insertRow(_19a);}var _19d;if(typeof _19b.documentElement==\"undefined\"){_19d=_19b;}else{_19d=_19b.documentElement;}for(var col=0;col<this.getColumnCount();col++){var _19f=this.getColumnID(col);var _1a0=null;if(_19d.selectSingleNode(_19f)!=null){if(this.options.valueNode==\"\"){_1a0=this.getTextNodeValue(_19d.selectSingleNode(_19f));}else{_1a0=_19d.selectSingleNode(_19f).getAttribute(this.options.valueNode);}}if(_1a0==null){_1a0=this.getCellInfo(_19f).options.defaultValue;}this.setCellData(_19a,col,_1a0);}if(_19c){this.notifyRowChanged(_19a);}else{this.notifyRowInserted(_19a);}};_$W._a.an.p",
    "rototype.setRowData=function(_1a1,_1a2,_1a3){if(_1a2==null){return;}if(!_1a3){if(this.isDrillDown){this.drilldown.newRowDepth=_1a2[this.drilldown.options.depthColumn]+\"\";}_1a1=this.insertRow(_1a1);}var _1a4=this.getColumnCount();for(var col=0;col<_1a4;col++){var _1a6=_1a2[col];if(_1a6==null){_1a6=this.getCellInfo(col).options.defaultValue;}this.setCellData(_1a1,col,_1a6);}};_$W._a.an.prototype.getTextNodeValue=function(_1a7){var _1a8=null;for(var _1a9=_1a7.firstChild;_1a9!=null;_1a9=_1a9.nextSibling){if(_1a9.nodeType==\"3\"){_1a8=_1a9.nodeValue;}}return _1a8;};_$W._a.an.prototype.setColumnFilter=function(_1aa,_1ab,_1ac,_1ad){try{this.lastTopRowIndex=null;this.scrollEvent=false;var _1ae=this.getElementById(this.id+\"_scrollY_div\");var _1af=_1ae.scrollTop;this.scrollEvent=false;this.rowIndex=0;if(typeof arguments[0]===\"object\"&&!_$W._G.isString(arguments[0])){if(arguments[0].type!==\"row\"&&arguments[0].type!==\"func\"&&arguments[0].type!==\"regExp\"){throw new Error(\"type does not support.[type:\"+arguments[0].type+\"]\");}this.setFilter({type:arguments[0].type,colIndex:arguments[0].colIndex,key:arguments[0].key,condition:arguments[0].condition,param:arguments[0].param});}else{this.setFilter({type:\"row\",colIndex:_1aa,key:_1ab,condition:_1ac,exactMatch:_1ad});}this.bScrollTop=-1;this.scrollEvent=true;_1ae.scrollTop=_1af;}catch(e){}};_$W._a.an.prototype.removeColumnFilter=function(_1b0){try{this.lastTopRowIndex=null;this.scrollEvent=false;var _1b1=this.getElementById(this.id+\"_scrollY_div\");var _1b2=_1b1.scrollTop;this.scrollEvent=false;this.rowIndex=0;this.removeFilter({type:\"row\",colIndex:_1b0,key:\"\"},false);this.removeFilter({type:\"func\",colIndex:_1b0,key:\"\"},false);this.removeFilter({type:\"regExp\",colIndex:_1b0,key:\"\"},true);this.bScrollTop=-1;this.scrollEvent=true;_1b1.scrollTop=_1b2;}catch(e){}};_$W._a.an.prototype.removeColumnFilterAll=function(){try{this.clearFilter();}catch(e){}};_$W._a.an.prototype.sort=function(_1b3,_1b4){switch(_1b4){case 0:this.setFilter({type:\"sort\",",
    "sortIndex:_1b3,sortOrder:\"1\",dataType:\"text\"});break;case 1:this.setFilter({type:\"sort\",sortIndex:_1b3,sortOrder:\"-1\",dataType:\"text\"});break;case 2:this.clearSortFilter();break;}};_$W._a.an.prototype.clearSort=function(){try{var _1b5=!!(this.focusedCell.length!=0);var _1b6;var _1b7;if(_1b5){_1b6=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];_1b7=this.focusedCell[0].focusedColIndex;}this.clearHeaderSort();this.clearSortFilter();if(_1b5){for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]==_1b6){this.setFocusedCell(i,_1b7);break;}}}}catch(e){}};_$W._a.an.prototype.multisort=function(_1b9){try{_1b9.type=\"sort\";_1b9.sortOrder=_1b9.sortOrder||[];var _1ba;var _1bb;var _1bc=typeof _1b9.sortIndex;var _1bd=typeof _1b9.sortOrder;if(_1bc==\"object\"){_1ba=_1b9.sortIndex;}else{if(_1bc==\"string\"){_1ba=_1b9.sortIndex.split(\" \");}}if(_1bd==\"object\"){_1bb=_1b9.sortOrder;}else{if(_1bd==\"string\"){_1bb=_1b9.sortOrder.split(\" \");}}for(var i=0;i<_1ba.length-_1bb.length;i++){_1bb.push(1);}var _1bf=[];this._sortArr=[];for(var i=0;i<_1ba.length;i++){var _1c0={};var _1bc=typeof _1ba[i];var _1c1;if(_1bc==\"string\"){_1c0.headerId=this._getMatchedHeaderId(_1ba[i]);_1c1=this.getCellInfo(_1ba[i]);}else{if(_1bc==\"number\"){_1c0.headerId=this.getHeaderID(_1ba[i]);_1c1=this.getCellInfo(this.getColumnID(_1ba[i]));}}_1c0.id=_1ba[i];_1c0.sortOrder=parseInt(_1bb[i]);_1c0.dataType=(_1c1.options.dataType!=\"number\")?\"text\":\"number\";_1bf.push(_1c0.dataType);this._sortArr.push(_1c0);this._sortArr[_1c0.headerId]=this._sortArr[this._sortArr.length-1];}_1b9.dataType=_1bf.join(\" \");this.setFilter(_1b9);this.drawHeaderSortImages();}catch(e){}};_$W._a.an.prototype._getMatchedHeaderId=function(_1c2){try{return this.bodyToHeaderRelation[_1c2];}catch(e){}};_$W._a.an.prototype.setFilter=function(_1c3){try{var _1c4=!!(this.focusedCell.length!=0);var _1c5;var _1c6;if(_1c4){_1c5=this.filteredRowIndexArr[this.focusedCell[0].focusedRowIndex];_1c6=this.focusedCell[0].focusedColInd",
    "ex;}_1c3=_$W.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\",bodyIdColIndexMap:this.bodyIdColIndexMap},_1c3||{});if(typeof _1c3.colIndex==\"string\"){_1c3.colIndex=this.bodyIdColIndexMap[_1c3.colIndex];}var _1c7=this.getCellInfo(_1c3.colIndex);var _1c8=_1c7.options.dataType;_1c3.columnDataType=_1c8;if(_1c3.sortIndex){var _1c9=[];var _1ca=[];var _1cb=[];if(typeof _1c3.sortIndex==\"string\"){_1c9=_1c3.sortIndex.wq_trim().split(\" \");}else{_1c9=_1c3.sortIndex;}if(_1c3.sortOrder&&typeof _1c3.sortOrder==\"string\"){_1ca=_1c3.sortOrder.wq_trim().split(\" \");}if(_1c3.dataType){_1cb=_1c3.dataType.wq_trim().split(\" \");}_1c3.sortIndexArr=[];_1c3.sortOrderArr=[];_1c3.dataTypeArr=[];for(var i=0;i<_1c9.length;i++){if(isNaN(_1c9[i])){_1c3.sortIndexArr.push(this.bodyIdColIndexMap[_1c9[i]]);}else{_1c3.sortIndexArr.push(parseInt(_1c9[i],10));}_1c3.sortOrderArr.push(parseInt(_1ca[i])||1);_1c3.dataTypeArr.push(_1cb[i]||\"text\");}}var _1cd=_1c3.type+\"^@\"+_1c3.colIndex+\"^@\"+_1c3.key;this.dataFilter.addFilter(_1cd,this.dataArr,this.getTotalRow(),this.getTotalCol(),_1c3);if(this.groupbyStatus.grouped){for(var id in this.dataFilter.customFilterStatusObj){if(this.dataFilter.customFilterStatusObj[id]){this.rowNumArr=[];for(var i=0;i<this.filteredRowIndexArr.length;i++){this.rowNumArr.push(i);}break;}}}this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();if(_1c4){for(var i=0;i<this.filteredRowIndexArr.length;i++){if(this.filteredRowIndexArr[i]==_1c5){this.setFocusedCell(i,_1c6);break;}}}}catch(e){}};_$W._a.an.prototype.removeFilter=function(_1cf,_1d0){_1cf=_$W.extend({type:\"\",colIndex:-1,key:\"\",condition:\"and\"},_1cf||{});_1d0=(typeof _1d0==\"undefined\")?true:_1d0;if(typeof _1cf.colIndex==\"string\"){_1cf.colIndex=this.bodyIdColIndexMap[_1cf.colIndex];}var _1d1=_1cf.type+\"^@\"+_1cf.colIndex+\"^@\"+_1cf.key;this.dataFilter.deleteFilter(_1d1,this.dataArr,this.getTotalRow(),this.getTotalCol(),_1cf,_1d0);this.notifyDataChanged({keepTop:true});if(",
    "this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();};_$W._a.an.prototype.clearFilter=function(){this.dataFilter.clear();this.clearHeaderSort();this.rowNumArr=null;this.filteredRowIndexArr=[];var len=this.getTotalRow();for(var i=0;i<len;i++){this.filteredRowIndexArr.push(i);}this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.lastTopRowIndex=null;this.setScrollYHeight();};_$W._a.an.prototype.clearSortFilter=function(){var _1d4=\"sort^@\";this.dataFilter.deleteFilterById(_1d4,false);this.dataFilter.executeAllFilter(this.dataArr,this.getTotalRow(),this.getColumnCount());this.rowNumArr=null;this.removeFocusedCell();this.notifyDataChanged({keepTop:true});if(this.getDataLength()==0){this.removeFocusedCell();}this.setScrollYHeight();};_$W._a.an.prototype.getExcelAllXML=function(_1d5){try{var _1d6=new Array();_1d6.push(\"<array><![CDATA[\");_1d6.push(\"[\\\"\");for(var i=0;i<this.getDataLength();i++){for(var j=0;j<this.getTotalCol();j++){_1d6.push(this.getCellData(i,j));_1d6.push(\"\\\",\\\"\");}}_1d6[_1d6.length-1]=\"\\\"]\";_1d6.push(\"]]></array>\");return (_1d6.join(\"\"));}catch(e){}};_$W._a.an.prototype.getExcelAllXMLDisplay=function(){try{var _1d9=new Array();_1d9.push(\"<array><![CDATA[\");_1d9.push(\"[\\\"\");for(var i=0;i<this.getDataLength();i++){for(var j=0;j<this.getTotalCol();j++){var _1dc=this.getCellInfo(j);var _1dd=_1dc.getDisplayData(this.getCellData(i,j),i);_1d9.push(_1dd);_1d9.push(\"\\\",\\\"\");}}_1d9[_1d9.length-1]=\"\\\"]\";_1d9.push(\"]]></array>\");return (_1d9.join(\"\"));}catch(e){}};_$W._a.an.prototype.getExcelAllXMLRaw=function(_1de){try{var len=this.dataArr.length;var _1e0=this.dataArr[0];var _1e1=this.dataArr[len-1];this.dataArr[0]=\"<array><![CDATA[[\\\"\"+_1e0;this.dataArr[len-1]=_1e1+\"\\\"]]]></array>\";var _1e2=this.dataArr.join(\"\\\",\\\"\");this.dataArr[0]=_1e0;this.dataArr[len-1]=_1e1;return _1e2;}catch(e){}};_$W._a.an.prototype.makeExcelData=function(_1e3,_1e4,_1e5,_1e6){try{var len=_1e4.length;var to=_1e3+_1e5.rowsByN",
    ";to=(to<_1e5.dataLength)?to:_1e5.dataLength;var _1e9=this.oneRowDataLength;var _1ea=_1e5.cellInfo;var _1eb=_1e5.isPlainDataCol;var _1ec=_1e5.isSelectCol;var _1ed=_1e5.isBasicCol;var _1ee=_1e5.isExpCol;var _1ef=_1e5.separator||\",\";if(_1e5.dataProvider==\"\"){if(_1e5.type===0){for(var i=_1e3;i<to;i++){var _1f1=this.filteredRowIndexArr[i];for(var j=0;j<_1e9;j++){if(_1ee[j]){_1e4[len++]=_1ea[j].getExpressionValue(_1f1);}else{var _1f3=this.dataArr[_1f1*_1e9+j];_1e4[len++]=(_1f3!==null&&_1f3!==undefined)?_1f3:\"\";}}}}else{if(_1e5.type===1){for(var i=_1e3;i<to;i++){var _1f1=this.filteredRowIndexArr[i];for(var j=0;j<_1e9;j++){var _1f3;if(_1ee[j]){_1f3=_1ea[j].getExpressionValue(_1f1);}else{_1f3=this.dataArr[_1f1*_1e9+j];_1f3=(_1f3!==null&&_1f3!==undefined)?_1f3:\"\";}if(_1ed[j]||_1ee[j]){_1f3=_1ea[j].formatter?_1ea[j].formatter.format(_1f3):_1f3;}else{if(_1ec[j]){var ret=_1ea[j].getData(_1f3,_1f1);if(ret==null){ret=\"\";}_1f3=ret;}}_1e4[len++]=_1f3;}}}else{to=_1e5.dataLength;_1e4=this.dataArr;len=_1e4.length;}}}var _1f5=this;if(to<_1e5.dataLength&&_1e5.dataProvider==\"\"){if(_1e5.massStorage!==false){this.excelTime=setTimeout(function(){try{if(_1e5.showConfirm===true){window[\"gridExceldownloadIframe\"].contentWindow.checkUpload(_1e4.length/_1f5.dataArr.length);}}catch(e){}_1f5.makeExcelData(to,_1e4,_1e5,_1e6);},10);}else{this.makeExcelData(to,_1e4,_1e5,_1e6);}}else{var _1f6;if(_1e5.dataProvider==\"\"){if(_1e4.length>=2){if(_1e5.groupby&&this.groupbyStatus.grouped){if(this.defaultColCnt>0){var _1f1=0;var _1f7=1;var _1f8=[];var _1f9=false;for(var i=0;i<_1e4.length;i++){if(i%this.getColCnt()==0||i==0){if(this.options.rowNumVisible){var _1fa=\"\";if(typeof this.filteredRowIndexArr[_1f1]!=\"number\"){_1f9=true;}else{_1f9=false;_1fa=_1f7;_1f8.push(_1fa);}}if(this.options.rowStatusVisible){var _1fb=\"\";if(typeof this.filteredRowIndexArr[_1f1]!=\"number\"){_1f9=true;}else{_1f9=false;_1fb=this.getRowStatus(_1f1);_1f8.push(_1fb);}}_1f1++;if(!_1f9){_1f7++;}}if(!_1f9){_1f8.push(_1e4[i]);}}_1e4=_1f8;len=_",
    "1e4.length;}}if(len>0){var _1fc=_1e4[0];var _1fd=_1e4[len-1];_1e4[0]=\"<array><![CDATA[[\\\"\"+_1fc;_1e4[len-1]=_1fd+\"\\\"]]]></array>\";_1f6=_1e4.join(\"\\\"\"+_1ef+\"\\\"\");_1e4[0]=_1fc;_1e4[len-1]=_1fd;}else{_1f6=\"<array><![CDATA[[\"+_1e4+\"]]]></array>\";}}else{var data=(_1e4.length===1)?(\"\\\"\"+_1e4[0]+\"\\\"\"):\"\";_1f6=\"<array><![CDATA[[\"+data+\"]]]></array>\";}}else{_1f6=\"<array><![CDATA[[ ]]]></array>\";}if(_1e5.showConfirm===true){this.excelOptions=_1e5;this.excelInfoArr=_1e6;this.excelFinalStr=_1f6;this.checkUpload();}else{if(_1e5.multiexcel==false){this.sendExcelData(_1e5,_1e6,_1f6);}else{var hash=this.sendExcelData(_1e5,_1e6,_1f6);return hash;}}}}catch(e){}};_$W._a.an.prototype.getRowStyleClassName=function(_200){try{var _201=this.filteredRowIndexArr[_200];if(_201==null){return null;}else{if(typeof _201!=\"number\"){_201=_201.type+\"_\"+_201.groupId;}}return this.rowStyleArr[_201];}catch(e){}};_$W._a.an.prototype.setRowStyleClassName=function(_202,_203){try{var _204=this.filteredRowIndexArr[_202];if(_204==null){return;}else{if(typeof _204!=\"number\"){_204=_204.type+\"_\"+_204.groupId;}}this.rowStyleArr[_204]=_203;}catch(e){}};_$W._a.an.prototype.getCellStyleClassName=function(_205,_206){try{_206=this.getColumnIndex(_206);var _207=this.filteredRowIndexArr[_205];if(_207==null){return null;}else{if(typeof _207==\"number\"){return this.cellStyleArr[_207*this.oneRowDataLength+_206];}else{return this.cellStyleArr[_207.type+\"_\"+_207.groupId+\"_\"+_206];}}}catch(e){}};_$W._a.an.prototype.setCellStyleClassName=function(_208,_209,_20a){try{_209=this.getColumnIndex(_209);var _20b=this.filteredRowIndexArr[_208];if(_20b==null){return;}else{if(typeof _20b==\"number\"){this.cellStyleArr[_20b*this.oneRowDataLength+_209]=_20a;}else{this.cellStyleArr[_20b.type+\"_\"+_20b.groupId+\"_\"+_209]=_20a;}}}catch(e){}};_$W._a.an.prototype.refreshColumnItemset=function(_20c){try{var _20d=this.getCellInfo(_20c);_20d.resetMatchInfo=true;if(_20d.options.embeddedInput){_20c=this.getColumnIndex(_20d.options.col_id);for(var i=0;i",
    "<this.drawedRowLength;i++){var td=this.data_td_list[_20c+i*this.oneRowDataLength];if(td){var _210=this.dom[td.getAttribute(\"id\")+\"_select\"];if(_210){_210.refreshItemset();}}}}else{if(_20d.options.inputType==\"select\"){if(_20d.hasRef){_20d.refHash=[];}if(_20d.select){_20d.select.refreshItemset();}}else{if(_20d.options.inputType==\"checkcombobox\"){_20d.refreshItemArr();if(_20d.checkcombobox){}}}}}catch(e){}};_$W._a.an.prototype.refreshRadioGroup=function(_211){try{var _212={};var _213=[];for(var i=0;i<this.oneRowDataLength;i++){var _215=this.getCellInfo(i);if(_215.options.inputType==\"radio\"&&_215.options.groupName==_211){if(_215.options.groupRef){_215.options.groupValue=_$W._C.getInstanceValue(_215.options.groupRef);}_212[_215.options.groupValue]=_215;_213.push(_215);}}if(_213.length==0){return;}var len=this.getDataLength();for(var i=0;i<len;i++){var _217=this.getCellData(i,_211);var _218=_212[_217];if(_218){this.setCellData(i,_218.id,_218.options.trueValue);}else{for(var j=0;j<_213.length;j++){var _215=_213[j];this.setCellData(i,_215.id,_215.options.defaultValue);}var _21a=this.getCellInfo(_211);if(_21a){this.setCellData(i,_211,_21a.options.defaultValue);}}}}catch(e){}};_$W._a.an.prototype.resetRadioGroup=function(_21b,_21c){return this._resetRadioGroup.call(this,_21b,_21c,true);};_$W._a.an.prototype._resetRadioGroup=function(_21d,_21e,_21f){try{var _220=[];for(var i=0;i<this.oneRowDataLength;i++){var _222=this.getCellInfo(i);if(_222.options.inputType==\"radio\"&&_222.options.groupName==_21e){_220.push(_222);}}if(_220.length==0){return;}if(typeof _21d==\"number\"){var _223=_21d;var end=_21d+1;}else{var _223=0;var end=this.getDataLength();}for(var i=_223;i<end;i++){for(var j=0;j<_220.length;j++){var _222=_220[j];this.setCellData(i,_222.id,_222.options.defaultValue);}if(_21f){var _226=this.getCellInfo(_21e);if(_226){this.setCellData(i,_21e,_226.options.defaultValue);}}}}catch(e){}};_$W._a.an.prototype.editEndBeforeGetData=function(){if(this.editedCell&&this.rollbackCommitFla",
    "g&&this.options.rollbackCommit==true){this.rollbackCommitFlag=false;this.editedCell.handleEndEdit();this.rollbackCommitFlag=true;}};_$W._a.an.prototype.getExtraDataObj=function(_227,_228,_229){var data=this.extraData;if(_227==\"grid\"){return data.grid;}else{if(_227==\"row\"){if(!data.row[_228]){data.row[_228]={};}return data.row[_228];}else{if(_227==\"col\"){if(!data.col[_228]){data.col[_228]={};}return data.col[_228];}else{if(_227==\"cell\"){if(!data.cell[_228]){data.cell[_228]=[];}if(!data.cell[_228][_229]){data.cell[_228][_229]={};}return data.cell[_228][_229];}}}}return null;};_$W._a.an.prototype._rangeSort=function(_22b,_22c,_22d){try{_22b=_22b||[];_22c=_22c||[];_22d=_22d||[];var _22e={};_22e.sortIndexArr=_22c;_22e.sortOrderArr=_22d;_22e.sortFuncArr=[];_22e.dataTypeArr=[];for(var i=0;i<_22c.length;i++){var _230=this.getCellInfo(_22c[i]).options.dataType;_22e.dataTypeArr.push(_230);}var _231=this._rangeSortExecute(this.dataArr,_22b.length,this.getColumnCount(),_22b,_22e);return _231;}catch(e){}};_$W._a.an.prototype._rangeSortExecute=function(_232,_233,_234,_235,_236){try{var _237=_235.slice(0);var func=function(_239,_23a){return function(a,b){if(_239==\"number\"){a=Number(a);b=Number(b);}else{a=a||\"\";b=b||\"\";}if(a>b){return 1*_23a;}else{if(a<b){return -1*_23a;}else{return 0;}}};};for(var i=0;i<_236.sortIndexArr.length;i++){if(!_236.sortFuncArr[i]){_236.sortFuncArr[i]=func(_236.dataTypeArr[i],_236.sortOrderArr[i]);}}_237.sort(function(lhs,rhs){for(var i=0;i<_236.sortIndexArr.length;i++){var _241=_236.sortFuncArr[i](_232[lhs*_234+_236.sortIndexArr[i]],_232[rhs*_234+_236.sortIndexArr[i]],lhs,rhs);if(_241!=0){return _241;}}return 0;});return _237;}catch(e){}};;RenvaNix.uiplugin.dataController=_$W._a.an;"};

	public String[] getJavaScript(){
		return source1;
	}

	public long getBuildDate(){
		return buildDate;
	}

	public String[] getJavaScript(int engineIdx){
		
		switch(engineIdx){
			case 1: return source1;
			case 2: return source2;
			case 3: return source3;			
			case 4: return source4;
			case 5: return source5;
			case 6: return source6;
			case 7: return source7;
			case 8: return source8;
		}
		
		return source1;
	}

	long buildDate = 1395991573748L;

	// Slots no script form of this class was written for: they serve a sibling form of the same
	// script family, as in Drilldown, or nothing when the class has no form of that family.
	public String[] source3 = source4;
	public String[] source8 = source6;
}
