package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

// Script source strings that define the grid API methods for rows, cells,
// headers, grouping and folding.
public class GridApiController implements UipluginInterface{
	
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
						"}\n"+
				    "}\n"+
					"if(!_9e){\n"+
						"max=_9e=tmp;\n"+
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
						"}\n"+
				    "}\n"+
					"if(!_a7){\n"+
						"min=_a7=tmp;\n"+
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
}
