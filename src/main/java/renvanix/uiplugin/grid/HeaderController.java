/*
 * Serves the browser script of a grid header controller, held as Java string arrays, and returns
 * one array for each engine index. In the page, the script turns each th of the head table into a
 * checkbox, a select box, its own text input or plain nobr text. It also links header ids to body
 * column ids, draws ascending and descending sort markers, and fills expression headers from sum,
 * avg, max and min helpers that cache results per column in headerTempSum. Chunk boundaries fall
 * inside tokens, as with _getEditR and eadOnly, so only one array's elements joined in order form
 * valid script. getJavaScript picks the array, and getBuildDate returns the fixed buildDate value.
 */
package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

// Client-side script of the grid header controller, kept as chunks of source text.
public class HeaderController implements UipluginInterface{




	/**
	 * Indented form of the header script with descriptive local names. initializeHead must run
	 * before any lookup. It copies a th's id into header_id, renames the th to the grid id, an
	 * underscore and that id, stores any control it built in headerObj, and ends with
	 * clearHeaderSort. getHeaderLayer matches header_id without regard to case, and
	 * setHeaderSortImage finds cells by the renamed id. In associateHeaderBody, a colIndex not
	 * above the previous one moves on to the next tempTr row, so colIndex values 0,1,2,0,1 send
	 * the last two to row 1. The row number is capped at the last row, and the search then moves
	 * upward.
	 */
	public String[] source2 = new String[] {
"RenvaNix.uiplugin.headerController = function() {\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.initializeHead = function(){\n" + 
"	try{\n" + 
"		this.headerObj = {};\n" + 
"		var headTds = this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+ \"_head_table\"));\n" + 
"		var _tmp = [];\n" + 
"		for(var i=0;i<headTds.length; i++) _tmp.push(headTds[i]);\n" + 
"\n" + 
"		for(var i=0;i<_tmp.length; i++){\n" + 
"			var td = _tmp[i];\n" + 
"			var inputType = td.getAttribute (\"inputType\");\n" + 
"			var dataType = td.getAttribute(\"dataType\");\n" + 
"			var colId = td.getAttribute(\"value\");\n" + 
"			var obj = null;\n" + 
"			if(inputType == \"checkbox\"){\n" + 
"				td.innerHTML = \"\";\n" + 
"				obj = this.setCheckboxHead(td,colId);\n" + 
"				obj.headInputType = \"checkbox\";\n" + 
"			}else if(inputType == \"select\"){\n" + 
"				obj = this.setSelectboxHead(td,colId);\n" + 
"				obj.headInputType = \"select\";\n" + 
"			}else if(inputType == \"text\" && dataType==\"own\"){\n" + 
"				obj=this.setInputHead(td,colId);\n" + 
"				obj.headInputType = \"input\";\n" + 
"			}else{\n" + 
"				var localVal = \"\";\n" + 
"				\n" + 
"				var localeRef = td.getAttribute(\"localeRef\");\n" + 
"				if(localeRef != null){\n" + 
"					localVal = this.getLocaleValue(localeRef);\n" + 
"				}else{\n" + 
"					localVal = td.getAttribute (\"value\");\n" + 
"					if(localVal == null) localVal = \"\";\n" + 
"				}\n" + 
"				td.innerHTML= \"<nobr>\" +localVal+\"</nobr>\";\n" + 
"			}\n" + 
"			var id = td.getAttribute (\"id\");\n" + 
"			td.setAttribute(\"header_id\",id);\n" + 
"		\n" + 
"			td.className = td.className + (\" \"+this.id + \"_header__column\"+i);\n" + 
"			\n" + 
"			td.setAttribute(\"id\",this.id+\"_\"+id);\n" + 
"\n" + 
"			if(this.options.autoScope){\n" + 
"				td.setAttribute(\"scope\",\"col\");\n" + 
"			}\n" + 
"\n" + 
"			if(id != null && !id.match(\"RowNumber\") && !id.match(\"RowStatus\") && !this.options.groupbyZone){\n" + 
"				var configPath = \"/RenvaNix/grid/header/column[@inputType='\"+inputType+\"']/useFilter/@value\";\n" + 
"				var useFilterY = RenvaNix.util.getBoolean(RenvaNix.core.getConfiguration(configPath));\n" + 
"				if(useFilterY || td.getAttribute(\"useFilter\") == \"true\"){\n" + 
"					var _colContent=td.innerHTML;\n" + 
"					td.innerHTML = \"<table style='width:100%;height:100%;'><tr><td style='width:100%;'>\"+_colContent+\"</td><td><input type='button' id='\"+this.id+\"_\"+id+\"_filter' class='w2trigger w2grid_customFilter_open' onclick='\"+this.id+\".dataFilter.showCustomFilter(\\\"\"+id+\"\\\");'/></td></tr></table>\";\n" + 
"				}\n" + 
"			}\n" + 
"			\n" + 
"			this.headerObj[id] = obj;\n" + 
"			\n" + 
"			td.disabled = false;\n" + 
"\n" + 
"			var toolTip = td.getAttribute(\"toolTip\");\n" + 
"			if(toolTip) RenvaNix.getBody().setToolTip(td,toolTip);\n" + 
"		}\n" + 
"		this.clearHeaderSort();\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.associateHeaderBody = function(){\n" + 
"	try{\n" + 
"		var headerCells = this.getDomList(\"head_tds\",\"",
"th\",this.getElementById(this.id + \"_head_table\"));\n" + 
"	\n" + 
"		var colSpanArrIdx = 0;\n" + 
"		var preBodyCellIndex = -1;\n" + 
"		var preColId = \"\";\n" + 
"		for(var i=0; i<headerCells.length; i++){\n" + 
"			var th = headerCells[i];\n" + 
"			if(th.className.indexOf(this.options.headerTdClass+\"_rowNumber\") >= 0 || th.className.indexOf(this.options.headerTdClass+\"_rowStatus\") >= 0) continue;\n" + 
"\n" + 
"			var bodyCellIndex = th.getAttribute(\"colIndex\");\n" + 
"			if(parseInt(bodyCellIndex) <= preBodyCellIndex){\n" + 
"				colSpanArrIdx++;\n" + 
"			}\n" + 
"			preBodyCellIndex = parseInt(bodyCellIndex);\n" + 
"			var targetIndex = colSpanArrIdx;\n" + 
"			\n" + 
"			if((targetIndex+1) > this.tempTr.rows.length){\n" + 
"				targetIndex = this.tempTr.rows.length - 1;\n" + 
"			}\n" + 
"			\n" + 
"			var bodyCellTr = null;\n" + 
"			var bodyCell = null;\n" + 
"			while(targetIndex >= 0){\n" + 
"				var tr = this.tempTr.rows[targetIndex];\n" + 
"				var position = RenvaNix.util.first(tr);\n" + 
"				while(position){\n" + 
"					var linkedColIndex = position.getAttribute(\"colIndex\");\n" + 
"					if(bodyCellIndex == linkedColIndex){\n" + 
"						bodyCell = position;\n" + 
"						break;\n" + 
"					}\n" + 
"					position = RenvaNix.util.next(position);\n" + 
"				}\n" + 
"				if(bodyCell) break;\n" + 
"				targetIndex--;\n" + 
"			}\n" + 
"\n" + 
"			if(bodyCell){\n" + 
"				var headerColId = th.getAttribute(\"header_id\");\n" + 
"				var linkBodyColId = bodyCell.getAttribute(\"col_id\");\n" + 
"				\n" + 
"				preColId = linkBodyColId;\n" + 
"				\n" + 
"				this.headerToBodyRelation[headerColId] = linkBodyColId;\n" + 
"				this.bodyToHeaderRelation[linkBodyColId] = headerColId;\n" + 
"			}else{\n" + 
"				var headerColId = th.getAttribute(\"header_id\");\n" + 
"				this.passiveColSpanRelation[headerColId] = preColId;\n" + 
"			}\n" + 
"		}\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.setCheckboxHead = function(td,colId){\n" + 
"	try{\n" + 
"		var onChangeFunction = td.getAttribute(\"onChangeFunction\");\n" + 
"		td.innerHTML=\"<INPUT type='checkbox' />\";\n" + 
"		var chk1 = td.firstChild;  \n" + 
"		chk1.setAttribute(\"colId\",colId);\n" + 
"		var _title = td.getAttribute(\"title\");\n" + 
"		if(_title) chk1.setAttribute(\"title\",_title);\n" + 
"		var oThis=this;\n" + 
"		WebSquare.event.addListener(chk1,\"onkeydown\",function(e){\n" + 
"			RenvaNix.event.stopPropagation(e);\n" + 
"		});\n" + 
"		WebSquare.event.addListener(chk1,\"ondblclick\",function(e){\n" + 
"			RenvaNix.event.stopPropagation(e);\n" + 
"		 });    \n" + 
"		WebSquare.event.addListener(chk1,\"onfocus\",function(e){				\n" + 
"			oThis.removeFocusedCell();\n" + 
"		});	\n" + 
"		if(onChangeFunction != null && onChangeFunction !=\"\"){\n" + 
"			WebSquare.event.addListener(chk1,\"onclick\",function(e){\n" + 
"				oThis.noevent = true;\n" + 
"				var f = window[onChangeFunction];\n" + 
"				if(typeof f == \"function\"){\n" + 
"					try{\n" + 
"						f.call(this,this.checked,colId);\n" + 
"					}catch(e){\n" + 
"					}\n" + 
"				}\n" + 
"			});\n" + 
"		}else{\n" + 
"			WebSquare.event.addListener(chk1,\"onclick\",function(e){\n" + 
"				oThis.noevent = true;\n" + 
"		\n" + 
"				var currentCellInfo = oThis.getCellInfo(colId);\n" + 
"				var trueValue = currentCellInfo.options.trueValue;\n" + 
"				var falseValue = currentCellInfo.options.falseValue;\n" + 
"				\n" + 
"				if(this.checked){\n" + 
"					var arr = oThis.getUnCheckedIndex(colId);\n" + 
"					for(var i=0;i<arr.length;i++){\n" + 
"						if(oThis._getEditR",
"eadOnly(arr[i],colId) || oThis.getEditDisabled(arr[i],colId)) continue;\n" + 
"						oThis.setCellData(arr[i],colId,trueValue,true);\n" + 
"					}\n" + 
"				}\n" + 
"				else{\n" + 
"					var arr = oThis.getCheckedIndex(colId);\n" + 
"					for(var i=0;i<arr.length;i++){\n" + 
"						if(oThis._getEditReadOnly(arr[i],colId) || oThis.getEditDisabled(arr[i],colId)) continue;\n" + 
"						oThis.setCellData(arr[i],colId,falseValue,true);\n" + 
"					}\n" + 
"				}\n" + 
"				\n" + 
"				if(oThis.options.senseReader&&oThis.rowIndex <=0){\n" + 
"					oThis.senseReaderMode = true;\n" + 
"					oThis._setGridBorderNoRefresh = true;\n" + 
"				}\n" + 
"		\n" + 
"				if(oThis.options.senseReader &&oThis.rowIndex <=0){\n" + 
"					oThis.senseReaderMode = false;\n" + 
"					oThis._setGridBorderNoRefresh = false;\n" + 
"				}\n" + 
"				\n" + 
"				oThis.drawFooter();\n" + 
"				oThis.drawHeader();\n" + 
"		\n" + 
"			});\n" + 
"		}\n" + 
"		return chk1;\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.setSelectboxHead = function(td,colId){\n" + 
"	try{\n" + 
"	\n" + 
"		if(!this.tmpSelectbox){\n" + 
"			requires(\"uiplugin.selectbox\");\n" + 
"			this.tmpSelectbox = new RenvaNix.uiplugin.selectbox(\"___tmp_selectbox__\",{},null);\n" + 
"		}\n" + 
"		\n" + 
"		var oThis=this;\n" + 
"		var headerCellId = td.getAttribute(\"id\");\n" + 
"		var choices = RenvaNix.xml.getElementsByTagName(this.headCellInfoHash[headerCellId],\"choices\",RenvaNix.core._XML_NAMESPACE.W2)[0];\n" + 
"		var choicesXml = RenvaNix.xml.serialize(choices);\n" + 
"		\n" + 
"		var selectXmlString = \"<w2:select xmlns:w2=\\\"http://www.inswave.com/renvanix\\\">\"+choicesXml+\"</w2:select>\";\n" + 
"		var selectXml = RenvaNix.xml.parse(selectXmlString,true).documentElement;\n" + 
"		\n" + 
"		for(var idx in this.tmpSelectbox.options){\n" + 
"			var i = td.getAttribute(idx);\n" + 
"			if(i != null && i !=\"\"){\n" + 
"				if(idx ==\"style\"){\n" + 
"					i=\"width:100%; height:20px;top:0px;left:0px;position:relative;background-color:#ffffff\";\n" + 
"				}\n" + 
"				selectXml.setAttribute(idx,i);\n" + 
"			}\n" + 
"		}\n" + 
"		\n" + 
"		td.style.position=\"static\";\n" + 
"		td.innerHTML=\"\";\n" + 
"		var selectbox=new RenvaNix.uiplugin.selectbox(this.id+ \"_head_selectbox_\"+td.getAttribute (\"id\"),null,selectXml);\n" + 
"	\n" + 
"		selectbox.writeTo(td);\n" + 
"		window[selectbox.id]=selectbox;\n" + 
"		selectbox.activate();\n" + 
"	\n" + 
"		selectbox.setValueNM(selectbox.itemArr[0].value);\n" + 
"		var onChangeFunction = td.getAttribute(\"onChangeFunction\");\n" + 
"	\n" + 
"		selectbox.changeFuncName=onChangeFunction;\n" + 
"		selectbox.colId =  colId;\n" + 
"		selectbox.headerId = headerCellId;\n" + 
"		selectbox.addEvent(\"onchange\",function(e){\n" + 
"			var f = window[this.changeFuncName];\n" + 
"			if(typeof f == \"function\"){\n" + 
"				try{\n" + 
"					f.call(this,this.getValue(),this.colId,this.headerId);\n" + 
"				}catch(e){\n" + 
"				}\n" + 
"			}});\n" + 
"		selectbox.addEvent(\"onclick\",function(e){\n" + 
"			oThis.noevent = true;\n" + 
"		});\n" + 
"		return selectbox;\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n",
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.setInputHead=function(td,colId){\n" + 
"	try{\n" + 
"		td.innerHTML=\"<input type='text' class='w2grid_head_input' style='width:95%; height:18px;' />\";\n" + 
"		var input=RenvaNix.util.first(td);\n" + 
"		var oThis=this;\n" + 
"		var onfocus = function(){\n" + 
"			oThis.noevent = true;\n" + 
"			oThis.headerFocus=true; \n" + 
"		};\n" + 
"		\n" + 
"		var onChangeFunction = td.getAttribute(\"onChangeFunction\");\n" + 
"		input.setAttribute(\"changeFuncName\",onChangeFunction);\n" + 
"		input.setAttribute(\"colId\",colId);\n" + 
"		var onblur = function(e){\n" + 
"			oThis.headerFocus=false;\n" + 
"			var f = window[this.getAttribute(\"changeFuncName\")];\n" + 
"			if(typeof f == \"function\"){\n" + 
"				try{\n" + 
"					f.call(this,this.value,this.getAttribute(\"colId\"));\n" + 
"				}catch(e){\n" + 
"				}\n" + 
"			}\n" + 
"		};\n" + 
"		var onkeyup = function(e){\n" + 
"			if(e.keyCode == 13){\n" + 
"				this.blur();\n" + 
"			}\n" + 
"		};\n" + 
"		var onclick = function(e){\n" + 
"			oThis.noevent = true;\n" + 
"		};\n" + 
"		WebSquare.event.addListener(input,\"onfocus\",onfocus);\n" + 
"		WebSquare.event.addListener(input,\"onblur\",onblur);\n" + 
"		WebSquare.event.addListener(input,\"onclick\",onclick);\n" + 
"		WebSquare.event.addListener(input,\"onkeyup\",onkeyup);\n" + 
"\n" + 
"		return input;\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.getHeaderDIV=function(headerId){\n" + 
"	return this.getHeaderLayer(headerId);\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.getHeaderLayer=function(headerId){\n" + 
"	var headTds = this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+ \"_head_table\"));\n" + 
"	for(var i=0;i<headTds.length; i++){\n" + 
"		var td = headTds[i];\n" + 
"		var localHeaderId = td.getAttribute(\"header_id\");\n" + 
"		if(localHeaderId!= null && headerId.toLowerCase()==localHeaderId.toLowerCase()){\n" + 
"			return td;\n" + 
"		}\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.setHeaderValue=function(headerId,headerValue){\n" + 
"	var td = this.getHeaderLayer(headerId);\n" + 
"	if(td){\n" + 
"		if(typeof headerValue ==\"function\"){\n" + 
"			headerValue(td);\n" + 
"		}else{\n" + 
"			var obj = this.headerObj[headerId];\n" + 
"			if(obj){\n" + 
"				if(obj.headInputType == \"select\"){\n" + 
"					obj.setValue(headerValue);\n" + 
"				}else if(obj.headInputType == \"checkbox\"){\n" + 
"					if(obj.checked !=RenvaNix.util.getBoolean(headerValue)){\n" + 
"						obj.click();\n" + 
"						obj.checked = RenvaNix.util.getBoolean(headerValue);\n" + 
"					}\n" + 
"				}else if(obj.headInputType == \"input\"){\n" + 
"					obj.focus();\n" + 
"					obj.value = headerValue;\n" + 
"					obj.blur();\n" + 
"				}else if(obj.headerInputType == \"user\"){\n" + 
"					obj.setValue(headerValue);\n" + 
"				}\n" + 
"			}else{\n" + 
"				var nobr = td.getElementsByTagName(\"nobr\")[0];\n" + 
"				if(nobr){\n" + 
"					nobr.innerHTML=headerValue;\n" + 
"				}else{\n" + 
"					td.innerHTML= \"<nobr>\" + headerValue+\"</nobr>\";\n" + 
"				}\n" + 
"			}\n" + 
"		}\n" + 
"	}\n" + 
"}",
";\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.setHeaderNodeSet=function(headerId,such,sort,isRepeat){\n" + 
"	var td = this.getHeaderLayer(headerId);\n" + 
"	if(td){\n" + 
"		var obj = this.headerObj[headerId];\n" + 
"		if(obj){\n" + 
"			if(obj.headInputType == \"select\"){\n" + 
"				obj.setNodeSet(such,sort,isRepeat);\n" + 
"			}\n" + 
"		}\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.setHeaderUserObject=function(headerId,userObject){\n" + 
"	this.headerObj[headerId] = userObject;\n" + 
"	userObject.headerInputType = \"user\";\n" + 
"		\n" + 
"	var td = this.getHeaderLayer(headerId);\n" + 
"	td.innerHTML=\"\";\n" + 
"	td.appendChild(userObject.getContent());\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.getHeaderValue=function(headerId){\n" + 
"	var td = this.getHeaderLayer(headerId);\n" + 
"	if(td){\n" + 
"		var obj = this.headerObj[headerId];\n" + 
"		if(obj){\n" + 
"			var retValue = \"\";\n" + 
"			if(obj.headInputType == \"select\"){\n" + 
"				retValue = obj.getValue();\n" + 
"			}else if(obj.headInputType == \"checkbox\"){\n" + 
"				retValue = obj.checked;\n" + 
"			}else if(obj.headInputType == \"input\"){\n" + 
"				retValue = obj.value;\n" + 
"			}else if(obj.headerInputType == \"user\"){\n" + 
"				retValue = obj.getValue();\n" + 
"			}\n" + 
"			return retValue;\n" + 
"		}else{\n" + 
"			var nobr = RenvaNix.util.first(td);\n" + 
"			var nobrQuerySelector = nobr.getElementsByTagName(\"NOBR\")[0];\n" + 
"			if(!nobrQuerySelector){\n" + 
"				nobrQuerySelector = nobr;\n" + 
"				while(nobrQuerySelector && nobrQuerySelector.tagName != \"NOBR\"){\n" + 
"					if(nobrQuerySelector.tagName==\"TD\"){\n" + 
"						nobr = RenvaNix.util.first(nobrQuerySelector);\n" + 
"						break;\n" + 
"					}\n" + 
"					nobrQuerySelector = RenvaNix.util.first(nobrQuerySelector);\n" + 
"				}\n" + 
"			}else{\n" + 
"				nobr = nobrQuerySelector;\n" + 
"			}\n" + 
"			\n" + 
"			if(nobr){\n" + 
"				return nobr.innerHTML;\n" + 
"			}else{\n" + 
"				return \"\";\n" + 
"			}\n" + 
"		}\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.getHeaderValueList=function(onlyShow){\n" + 
"	var arr = [];\n" + 
"	var headTds = this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+ \"_head_table\"));\n" + 
"	for(var i=0;i<headTds.length; i++){\n" + 
"		if(this.hiddenList[i] !=null&&onlyShow!=true&&this.hiddenList[i]==true)continue;\n" + 
"		var td =headTds[i];\n" + 
"		var localHeaderId = td.getAttribute(\"header_id\");\n" + 
"		if(localHeaderId != null){\n" + 
"			if(td){\n" + 
"				var obj = this.headerObj[localHeaderId];\n" + 
"				if(obj){\n" + 
"					if(obj.headInputType == \"select\"){\n" + 
"						retValue = obj.getValue();\n" + 
"					}else if(obj.headInputType == \"checkbox\"){\n" + 
"						retValue = obj.checked;\n" + 
"					}else if(obj.headInputType == \"input\"){\n" + 
"						retValue = obj.value;\n" + 
"					}else if(obj.headerInputType == \"user\"){\n" + 
"						retValue = obj.getValue();\n" + 
"					}\n" + 
"					arr.push(retValue);\n" + 
"					continue;\n" + 
"				}\n" + 
"				var nobr = RenvaNix.util.first(td);\n" + 
"				var tmpElem = nobr;\n" + 
"\n" + 
"				while(tmpElem && tmpElem.tagName != \"NOBR\"){\n" + 
"					if(tmpElem.tagName==\"TD\"){\n" + 
"						nobr = RenvaNix.util.first(tmpElem);\n" + 
"						break;\n" + 
"					}\n" + 
"					tmpElem = RenvaNix.util.first(tmpElem);\n" + 
"				}\n" + 
"				if(nobr){\n" + 
"					arr.push(nobr.innerHTML);\n" + 
"				}else{\n" + 
"					arr.push(\"\");\n" + 
"				}\n" + 
"			}\n" + 
"		}\n" + 
"	}\n" + 
"	return ",
"arr;\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.clearHeaderSort=function(){\n" + 
"	this._sortArr=[];\n" + 
"	var headTds = this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+ \"_head_table\"));\n" + 
"	for(var i=0;i<headTds.length;i++)\n" + 
"	{\n" + 
"		var headerId=headTds[i].getAttribute(\"header_id\");\n" + 
"		if(headerId==='_headerRowNumber'||headerId==='_headerRowStatus') continue;\n" + 
"			\n" + 
"		if(headTds[i].getAttribute (\"sortable\")==='false') continue;\n" + 
"		this.setHeaderSortImage(headerId,0,0);\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.drawHeaderSortImages=function(){\n" + 
"	var headRowArr = this.htmlInfo.head.rowArr;\n" + 
"	for(var i=0,nSortOrd=0;i<this._sortArr.length;i++){\n" + 
"		var headerIdForSortImage = \"\";\n" + 
"		if(headRowArr.length>1 && this.options.sortedImagePosition =='top'){\n" + 
"			var bodyColId = this.headerToBodyRelation[this._sortArr[i].headerId];\n" + 
"			var colIndex = this.getColumnIndex(bodyColId);\n" + 
"			\n" + 
"			var rowArr = headRowArr[0];\n" + 
"			for(var j=0;j<rowArr.length; j++){\n" + 
"				if(rowArr[j][\"@col\"] == colIndex){\n" + 
"					headerIdForSortImage = rowArr[j].id;\n" + 
"					break;\n" + 
"				}\n" + 
"			}\n" + 
"		}else{\n" + 
"			headerIdForSortImage = this._sortArr[i].headerId;\n" + 
"		}\n" + 
"		this.setHeaderSortImage(headerIdForSortImage,this._sortArr[i].sortOrder, i+1);\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.setHeaderSortImage=function(headerId,sortOrder,orderNumber){\n" + 
"	var headerCell = this.getElementById(this.id + \"_\" + headerId);\n" + 
"	if(headerCell==undefined)\n" + 
"	{\n" + 
"		RenvaNix.logger.printLog(\"headerId : \"+headerId+\"를 찾을 수 없습니다.\");\n" + 
"		return;\n" + 
"	}\n" + 
"	var sortOrder=parseInt(sortOrder,10);\n" + 
"	var orderNumber=parseInt(orderNumber,10);\n" + 
"	if(isNaN(orderNumber)||orderNumber<=0||this._sortArr.length<2) orderNumber=\"\";\n" + 
"	else orderNumber=\"\"+orderNumber;\n" + 
"	\n" + 
"	this._clearHeaderSortImage(headerCell,\"table\");\n" + 
"	this._clearHeaderSortImage(headerCell,\"div\");\n" + 
"	\n" + 
"	if(this.options.showSortableImage !== true){\n" + 
"		var headerDiv;\n" + 
"		if(sortOrder !== 0){\n" + 
"			headerDiv=RenvaNix.util.first(headerCell);\n" + 
"			if(headerDiv.nodeName.toLowerCase()=='nobr'){\n" + 
"				headerDiv=headerCell.innerHTML;\n" + 
"				headerCell.innerHTML=\"\";\n" + 
"			}else headerDiv=headerCell.removeChild(headerDiv);\n" + 
"			this.headerObjArr[headerId]=headerDiv;\n" + 
"\n" + 
"			var headerSort= (sortOrder==1) ? \"w2grid_head_sort_asc\":\"w2grid_head_sort_desc\";\n" + 
"\n" + 
"			headerCell.innerHTML=\"<table sort='sort' style='width:100%;height:100%;'><tr><td></td><td style='width:10px;background-repeat:no-repeat;background-position:top center; font-size:9px; vertical-align:bottom;' class='\"+headerSort+\"'>\"+orderNumber+\"</td></tr></table>\";\n" + 
"			var tds = headerCell.getElementsByTagName(\"td\");\n" + 
"			if( typeof headerDiv == \"string\" ) tds[0].innerHTML=headerDiv;\n" + 
"			else tds[0]",
".appendChild(headerDiv);\n" + 
"		}\n" + 
"	}else{\n" + 
"		headerDiv = this.headerObj[headerId];\n" + 
"		if(!headerDiv){\n" + 
"			headerDiv = headerCell.getElementsByTagName(\"nobr\")[0];\n" + 
"		}else if(headerDiv.render){\n" + 
"			headerDiv= headerDiv.render;\n" + 
"		}\n" + 
"		headerDiv.parentNode.removeChild(headerDiv);\n" + 
"		var headerSort= (sortOrder==0) ? \"w2grid_head_sort_none\" : ((sortOrder==1) ? \"w2grid_head_sort_asc\":\"w2grid_head_sort_desc\");\n" + 
"		headerCell.innerHTML= \"<div sort='sort' class = 'w2grid_head_sort_div_main \"+headerSort+\"'>\"+\"<div class = 'w2grid_head_sort_div_sub'>\"+orderNumber+\"</div>\"+\"</div>\";\n" + 
"		var tds = headerCell.getElementsByTagName(\"div\");\n" + 
"		tds[0].appendChild(headerDiv);\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype._clearHeaderSortImage=function(headerCell,tagName){\n" + 
"	var tds = headerCell.getElementsByTagName(tagName);\n" + 
"	if(tds.length>0 && tds[0].getAttribute (\"sort\")==\"sort\"){\n" + 
"		var headerDiv = this.headerObjArr[headerCell.getAttribute (\"header_id\")];\n" + 
"			\n" + 
"		if(headerDiv){\n" + 
"			if(typeof headerDiv==\"string\") headerCell.innerHTML=headerDiv;\n" + 
"			else{\n" + 
"				headerDiv=headerCell.appendChild(headerDiv);\n" + 
"				headerCell.removeChild(headerDiv.previousSibling);\n" + 
"			}\n" + 
"		}\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.getColIdByHeaderId = function(headerId){\n" + 
"	return this.headerToBodyRelation[headerId];\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.setHeaderHide=function(bool){\n" + 
"	bool = RenvaNix.util.getBoolean(bool);\n" + 
"	if(this.options.hideHeader != bool){\n" + 
"		this.options.hideHeader = bool;\n" + 
"			\n" + 
"		var headerTable=this.getElementById(this.id+ \"_head_table\");\n" + 
"		var headTds = this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+ \"_head_table\"));\n" + 
"		if(bool){\n" + 
"			this.backUpHeadClass = headTds[0].className;\n" + 
"			headerTable.style.display = \"none\";\n" + 
"			for(var i= 0; i< headTds.length ;i++)headTds[i].className =\"\";\n" + 
"		}else{\n" + 
"			headerTable.style.display=\"\";\n" + 
"			if(this.backUpHeadClass){\n" + 
"				for(var i= 0; i< headTds.length ;i++) headTds[i].className =this.backUpHeadClass;\n" + 
"			}\n" + 
"		}\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.setHeaderDisabled=function(headerId,bool){\n" + 
"	bool = RenvaNix.util.getBoolean(bool);\n" + 
"	var td = this.getHeaderLayer(headerId);\n" + 
"	if(td){\n" + 
"		var obj = this.headerObj[headerId];\n" + 
"		if(obj){\n" + 
"			if(obj.setDisabled){\n" + 
"				obj.setDisabled(bool);\n" + 
"			}else if(obj.render){\n" + 
"				obj.render.disabled=bool;\n" + 
"			}else{\n" + 
"				obj.disabled=bool;;\n" + 
"			}\n" + 
"		}else{\n" + 
"			td.disabled = bool;\n" + 
"		}\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.getHeaderID=function(col){\n" + 
"	try{\n" + 
"		if(typeof col==\"string\"){\n" + 
"			return col;\n" + 
"		}\n" + 
"		var headTable = this.head_table;\n" + 
"		if(!headTable) {\n" + 
"			return null;\n" + 
"		}\n" + 
"		\n" + 
"		col += thi",
"s.defaultColCnt;\n" + 
"		var realCol = col;\n" + 
"		var colCnt=0;\n" + 
"		for(var i=0;i<headTable.children.length;i++){\n" + 
"			var tds = headTable.children[i].children;\n" + 
"			colCnt+= tds.length;\n" + 
"			if(colCnt>col){\n" + 
"				var td = tds[realCol];\n" + 
"				if(td) return td.id.replace(this.id+\"_\",\"\");\n" + 
"				else return null;\n" + 
"			} \n" + 
"			else{\n" + 
"				realCol-= tds.length;\n" + 
"				continue;\n" + 
"			}\n" + 
"		}\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.getHeaderIndex=function(id){\n" + 
"	try{\n" + 
"		if(typeof id==\"number\"){\n" + 
"			return id;\n" + 
"		}\n" + 
"		var headTable = this.head_table;\n" + 
"		if(!headTable) headTable = this.getElementById(this.id+ \"_head_table\");\n" + 
"		var idx = 0;\n" + 
"		for(var i=0;i<headTable.children.length;i++){\n" + 
"			var tds = headTable.children[i].children;\n" + 
"			for(var j=0;j<tds.length;j++){\n" + 
"				if(tds[j].id.replace(this.id+ \"_\",\"\")==id){\n" + 
"					var resultIndex = idx+j;\n" + 
"					return resultIndex - this.defaultColCnt;\n" + 
"				}\n" + 
"			}\n" + 
"			idx+=tds.length;\n" + 
"		}\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.setHeaderStyle=function(headerId,props,type){\n" + 
"	try{\n" + 
"		var headTable = this.getElementById(this.id+ \"_head_table\");\n" + 
"		var tds = headTable.getElementsByTagName(\"th\");\n" + 
"	\n" + 
"		if((headerId+\"\").wq_trim ().toLowerCase()==\"$rownum\"){\n" + 
"			headerId = \"_headerRowNumber\";\n" + 
"		}else if((headerId+\"\").wq_trim ().toLowerCase()==\"$rowstatus\"){\n" + 
"			headerId = \"_headerRowStatus\";\n" + 
"		}else if(typeof headerId==\"number\"){\n" + 
"			var col = headerId + this.defaultColCnt;\n" + 
"			headerTd = tds[col];\n" + 
"			headerId = headerTd.getAttribute(\"header_id\");\n" + 
"		}\n" + 
"		for(var j=0; j< tds.length; j++){\n" + 
"			var td = tds[j];\n" + 
"			if(td.getAttribute(\"header_id\")==headerId){\n" + 
"				WebSquare.style.setStyle(td,props,type);\n" + 
"			}\n" + 
"		}\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.drawHeader=function(something){\n" + 
"	try{\n" + 
"		if(!this.head_table) return;\n" + 
"		if(this.headerDataObj==null)this.initHeaderDataObj();\n" + 
"		var headTable= this.head_table;\n" + 
"		var headerTds = headTable.getElementsByTagName(\"th\");\n" + 
"\n" + 
"		this.headerTempSum = [];\n" + 
"\n" + 
"		var _colIdx = null;\n" + 
"\n" + 
"		if(something){\n" + 
"			_colIdx = this.getColumnID(something);\n" + 
"			for(var i=0; i< headerTds.length; i++){\n" + 
"				var headerTd = headerTds[i];\n" + 
"				var headerId = headerTd.getAttribute(\"header_id\");\n" + 
"				if(headerId){\n" + 
"					var obj = this.headerDataObj[headerId];\n" + 
"					if(obj){\n" + 
"						if(obj.inputType == \"expression\"){\n" + 
"							var result =  obj.expression.match(/headercol(sum|avg|max|min)\\s*\\([^\\)]*/g);\n" + 
"							if(result){\n" + 
"								for(var j=0; j< result.length; j++){\n" + 
"									if(result[j].split(\"(\")[1].replaceA",
"ll (\"'\", \"\").replaceAll (\"\\\"\",\"\").wq_trim() == _colIdx){	\n" + 
"										obj.value = eval(obj.expression);\n" + 
"										headerTd.innerHTML = \"<nobr>\"+obj.formatter.format(obj.value)+\"</nobr>\";\n" + 
"									}\n" + 
"								}\n" + 
"							}\n" + 
"						}\n" + 
"					}\n" + 
"				}\n" + 
"			}\n" + 
"		}else{\n" + 
"			for(var i=0; i< headerTds.length; i++){\n" + 
"				var headerTd = headerTds[i];\n" + 
"				var headerId = headerTd.getAttribute(\"header_id\");\n" + 
"				if(headerId){\n" + 
"					var obj = this.headerDataObj[headerId];\n" + 
"					if(obj){\n" + 
"						if(obj.inputType == \"expression\"){\n" + 
"							try{\n" + 
"								obj.value = eval(obj.expression);\n" + 
"							}catch(e1){\n" + 
"							}\n" + 
"							headerTd.innerHTML = \"<nobr>\"+obj.formatter.format(obj.value)+\"</nobr>\";\n" + 
"						}\n" + 
"					}\n" + 
"				}\n" + 
"			}	\n" + 
"		}\n" + 
"\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.initHeaderDataObj=function(){\n" + 
"	try{\n" + 
"		var headTable= this.head_table;\n" + 
"		var headerTds = headTable.getElementsByTagName(\"th\");\n" + 
"		this.headerDataObj={};\n" + 
"		for(var j=0; j< headerTds.length; j++){\n" + 
"			var dom = headerTds[j];\n" + 
"			var obj = {};\n" + 
"			obj.id = dom.getAttribute(\"header_id\");\n" + 
"			var str = dom.getAttribute(\"expression\") || \"\";\n" + 
"			if(str!= \"\"){\n" + 
"				str = str.replace(/[sS][uU][mM][\\s]*[(]/g,\"this.headercolsum( \");\n" + 
"				str = str.replace(/[aA][vV][gG][\\s]*[(]/g,\"this.headercolavg( \");\n" + 
"				str = str.replace(/[mM][aA][xX][\\s]*[(]/g,\"this.headercolmax( \");\n" + 
"				str = str.replace(/[mM][iI][nN][\\s]*[(]/g,\"this.headercolmin( \");\n" + 
"			}\n" + 
"			\n" + 
"			var localeRef = dom.getAttribute(\"localeRef\");\n" + 
"			if(localeRef!= null) obj.value= this.getLocaleValue(localeRef);\n" + 
"			else obj.value= dom.getAttribute(\"value\") || \"\";\n" + 
"			obj.inputType = dom.getAttribute(\"inputType\");\n" + 
"			obj.dataType = dom.getAttribute(\"dataType\") || \"text\";\n" + 
"			obj.expression = str;\n" + 
"			obj.displayFormat = dom.getAttribute(\"displayFormat\") || \"\";\n" + 
"			obj.displayFormatter = dom.getAttribute(\"displayFormatter\") || \"\";\n" + 
"			obj.formatter = RenvaNix.format.createFormatter(obj.dataType,obj.displayFormat , obj.displayFormatter);\n" + 
"			this.headerDataObj[obj.id]=obj;\n" + 
"		}\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.headercolsum=function(col){\n" + 
"	if(!this.headerTempSum){\n" + 
"		this.headerTempSum = [];\n" + 
"	}\n" + 
"	\n" + 
"	if(!this.headerTempSum[col]){\n" + 
"		this.headerTempSum[col] = {};\n" + 
"	}\n" + 
"\n" + 
"	if(this.headerTempSum[col].sum===undefined){\n" + 
"		var value = \"\";\n" + 
"		if(this.groupbyStatus.grouped){\n" + 
"			value = this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"SUM('\"+col+\"')\");\n" + 
"		}else{\n" + 
"			var ",
"arrayData = this.getColumnAllDataArray(col);\n" + 
"			if(arrayData.length>0){\n" + 
"				for(var i=0;i<arrayData.length;i++){\n" + 
"					if(arrayData[i].replace(/^\\s+|\\s+$/g,\"\")==\"\"){\n" + 
"						arrayData[i]=\"0\";\n" + 
"					}\n" + 
"				}\n" + 
"				value = 0;\n" + 
"				for(var i=0;i<arrayData.length;i++){\n" + 
"					value += Number(arrayData[i])||0;\n" + 
"				}\n" + 
"			}\n" + 
"		}\n" + 
"		this.headerTempSum[col].sum = value;\n" + 
"	}\n" + 
"\n" + 
"	return RenvaNix.util.setPrecision(this.headerTempSum[col].sum);\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype.headercolavg=function(col){\n" + 
"	\n" + 
"	var arrayData = this.getColumnAllDataArray(col);\n" + 
"	\n" + 
"	if(!this.headerTempSum){\n" + 
"		this.headerTempSum = [];\n" + 
"	}\n" + 
"	\n" + 
"	if(!this.headerTempSum[col]){\n" + 
"		this.headerTempSum[col] = {};\n" + 
"	}\n" + 
"	\n" + 
"	var value=\"\";\n" + 
"	if(this.groupbyStatus.grouped){\n" + 
"		value = this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"AVG('\"+col+\"')\");\n" + 
"		return value;\n" + 
"	}else{\n" + 
"		if(this.headerTempSum[col].sum===undefined){\n" + 
"			if(arrayData.length>0){\n" + 
"				for(var i=0;i<arrayData.length;i++){\n" + 
"					if(arrayData[i].replace(/^\\s+|\\s+$/g,\"\")==\"\"){\n" + 
"						arrayData[i]=\"0\";\n" + 
"					}\n" + 
"				}\n" + 
"				value = 0;\n" + 
"				for(var i=0;i<arrayData.length;i++){\n" + 
"					value += Number(arrayData[i])||0;\n" + 
"				}\n" + 
"			}\n" + 
"			this.headerTempSum[col].sum = value;\n" + 
"		}\n" + 
"		\n" + 
"		if(this.headerTempSum[col].sum==\"\"){\n" + 
"			return \"\";\n" + 
"		}else{\n" + 
"			return this.headerTempSum[col].sum / arrayData.length;\n" + 
"		}\n" + 
"	}\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.headercolmax=function(col){\n" + 
"	if(!this.headerTempSum){\n" + 
"		this.headerTempSum = [];\n" + 
"	}\n" + 
"	\n" + 
"	if(!this.headerTempSum[col]){\n" + 
"		this.headerTempSum[col] = {};\n" + 
"	}\n" + 
"\n" + 
"	if(this.headerTempSum[col].max===undefined){\n" + 
"		var max = null;\n" + 
"\n" + 
"		if(this.groupbyStatus.grouped){\n" + 
"			max = this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"MAX('\"+col+\"')\");\n" + 
"		}else{\n" + 
"			var arrayData = this.getColumnAllDataArray(col);\n" + 
"			for(var i=0;i<arrayData.length;i++){\n" + 
"				var tmp = parseFloat(arrayData[i]);\n" + 
"				if(!isNaN(tmp)){\n" + 
"					if(max ==null) max = tmp;\n" + 
"					else if(max < tmp) max = tmp;\n" + 
"				}\n" + 
"			}\n" + 
"	\n" + 
"			max = (max == null)? \"\":max;\n" + 
"			max = RenvaNix.util.setPrecision(max);\n" + 
"		}\n" + 
"		this.headerTempSum[col].max = max;\n" + 
"	}\n" + 
"	\n" + 
"	return this.headerTempSum[col].max;\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerController.prototype.headercolmin=function(col){\n" + 
"	if(!this.headerTempSum){\n" + 
"		this.headerTempSum = [];\n" + 
"	}\n" + 
"	\n" + 
"	if(!this.headerTempSum[col]){\n" + 
"		this.headerTempSum[col] = {};\n" + 
"	}\n" + 
"\n" + 
"	if(this.headerTempSum[col].min===undefined){\n" + 
"		var min = null;\n" + 
"\n" + 
"		if(this.groupbyStatus.grouped){\n" + 
"			min = this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"MIN('\"+col+\"')\");\n" + 
"		}else{\n" + 
"			var arrayData = this.getColumnAllDat",
"aArray(col);\n" + 
"			for(var i=0;i<arrayData.length;i++){\n" + 
"				var tmp = parseFloat(arrayData[i]);\n" + 
"				if(!isNaN(tmp)){\n" + 
"					if(min ==null) min = tmp;\n" + 
"					else if(min > tmp) min = tmp;\n" + 
"				}\n" + 
"			}\n" + 
"	\n" + 
"			min = (min == null)? \"\":min;\n" + 
"			min = RenvaNix.util.setPrecision(min);\n" + 
"		}\n" + 
"		this.headerTempSum[col].min = min;\n" + 
"	}\n" + 
"	\n" + 
"	return this.headerTempSum[col].min;\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerInfo = function(options,gridEle){\n" + 
"	try{\n" + 
"		this.options={\n" + 
"			id:\"\",\n" + 
"			value:\"\",\n" + 
"			inputType:\"text\",\n" + 
"			useFilter:false ,\n" + 
"			textAlign:\"\"\n" + 
"		};\n" + 
"		this.mainGrid = gridEle;\n" + 
"		this.mainGridId = \"G_\"+this.mainGrid.id+\"__\";\n" + 
"		if(options){\n" + 
"			this.setOptions(options);\n" + 
"		}\n" + 
"		this.id = this.options.id;\n" + 
"	}catch(e){\n" + 
"		RenvaNix.exception.printStackTrace(e,null,this);\n" + 
"	}\n" + 
"};\n" + 
"RenvaNix.uiplugin.headerController.prototype._setHeaderInfo=function(id,td){\n" + 
"	this.headerInfoHash2[id] = td;\n" + 
"};\n" + 
"\n" + 
"RenvaNix.uiplugin.headerInfo.prototype.setOptions=function(attrArr){\n" + 
"	this.options.useFilter=RenvaNix.util.getBoolean(RenvaNix.core.getConfiguration(\"/RenvaNix/grid/header/column/useFilter/@value\"));\n" + 
"	\n" + 
"	var _toLowerCase=[];\n" + 
"	for(var _k in this.options) _toLowerCase[_k.toLowerCase()]=_k;\n" + 
"	\n" + 
"	var attrs = attrArr.attributes;\n" + 
"	var _csDoc=RenvaNix.xml.parse(\"<w2:td xmlns:w2=\\\"http://www.inswave.com/renvanix\\\"></w2:td>\",true);\n" + 
"	this.xml=_csDoc.documentElement;\n" + 
"\n" + 
"	for(var i=0; i<attrs.length; i++){\n" + 
"		var attr = attrs[i];\n" + 
"		var attrName = attr.name;\n" + 
"		var attrValue = attr.value;\n" + 
"		if(attrName==\"xmlns:w2\") continue;\n" + 
"		this.xml.setAttribute(attrName,attrValue);\n" + 
"\n" + 
"		if(attrName==\"class\"){\n" + 
"			this.options[\"className\"]= attrValue;\n" + 
"		}else if(attrValue.wq_trim() !=\"\"){\n" + 
"			if(_toLowerCase[attrName]) attrName=_toLowerCase[attrName];\n" + 
"			if(typeof this.options[attrName]==\"boolean\"){\n" + 
"				attrValue = RenvaNix.util.getBoolean (attrValue);\n" + 
"			}else if(typeof this.options[attrName]==\"Number\"){\n" + 
"				attrValue=RenvaNix.util.getNumber (attrValue);\n" + 
"			}\n" + 
"			this.options[attrName]=attrValue;\n" + 
"		}\n" + 
"	}\n" + 
"};\n"
	};


	/**
	 * Single-line form of the same header script with short local names; each method follows the
	 * steps of its counterpart in source2. Its catch blocks still pass errors to printStackTrace,
	 * and setHeaderSortImage still logs an unknown header id before returning. The methods go on
	 * the prototype of `_._a._k`. The last statement binds that constructor to
	 * uiplugin.headerController on a different global object than the one source2 and source8 use,
	 * so indexes 5 and 6 register the controller under that other name.
	 */
	public String[] source6 = {
				"_._a._k=function(){};_._a._k.prototype.initializeHead=function(){try{this.headerObj={};var _1=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));var _2=[];for(var i=0;i<_1.length;i++){_2.push(_1[i]);}for(var i=0;i<_2.length;i++){var td=_2[i];var _5=td.getAttribute(\"inputType\");var _6=td.getAttribute(\"dataType\");var _7=td.getAttribute(\"value\");var _8=null;if(_5==\"checkbox\"){td.innerHTML=\"\";_8=this.setCheckboxHead(td,_7);_8.headInputType=\"checkbox\";}else{if(_5==\"select\"){_8=this.setSelectboxHead(td,_7);_8.headInputType=\"select\";}else{if(_5==\"text\"&&_6==\"own\"){_8=this.setInputHead(td,_7);_8.headInputType=\"input\";}else{var _9=\"\";var _a=td.getAttribute(\"localeRef\");if(_a!=null){_9=this.getLocaleValue(_a);}else{_9=td.getAttribute(\"value\");if(_9==null){_9=\"\";}}td.innerHTML=\"<nobr>\"+_9+\"</nobr>\";}}}var _b=td.getAttribute(\"id\");td.setAttribute(\"header_id\",_b);td.className=td.className+(\" \"+this.id+\"_header__column\"+i);td.setAttribute(\"id\",this.id+\"_\"+_b);if(this.options.autoScope){td.setAttribute(\"scope\",\"col\");}if(_b!=null&&!_b.match(\"RowNumber\")&&!_b.match(\"RowStatus\")&&!this.options.groupbyZone){var _c=\"/RenvaNix/grid/header/column[@inputType='\"+_5+\"']/useFilter/@value\";var _d=_._G.getBoolean(_._h.getConfiguration(_c));if(_d||td.getAttribute(\"useFilter\")==\"true\"){var _e=td.innerHTML;td.innerHTML=\"<table style='width:100%;height:100%;'><tr><td style='width:100%;'>\"+_e+\"</td><td><input type='button' id='\"+this.id+\"_\"+_b+\"_filter' class='w2trigger w2grid_customFilter_open' onclick='\"+this.id+\".dataFilter.showCustomFilter(\\\"\"+_b+\"\\\");'/></td></tr></table>\";}}this.headerObj[_b]=_8;td.disabled=false;var _f=td.getAttribute(\"toolTip\");if(_f){_.getBody().setToolTip(td,_f);}}this.clearHeaderSort();}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.associateHeaderBody=function(){try{var _10=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));var _11=0;var _12=-1;var _13=\"\";for(var i=0;i<_10.length;i++){var _15=_1",
				"0[i];if(_15.className.indexOf(this.options.headerTdClass+\"_rowNumber\")>=0||_15.className.indexOf(this.options.headerTdClass+\"_rowStatus\")>=0){}else{var _16=_15.getAttribute(\"colIndex\");if(parseInt(_16)<=_12){_11++;}_12=parseInt(_16);var _17=_11;if(_17+1>this.tempTr.rows.length){_17=this.tempTr.rows.length-1;}var _18=null;var _19=null;while(_17>=0){var _1a=this.tempTr.rows[_17];var _1b=_._G.first(_1a);while(_1b){var _1c=_1b.getAttribute(\"colIndex\");if(_16==_1c){_19=_1b;break;}_1b=_._G.next(_1b);}if(_19){break;}_17--;}if(_19){var _1d=_15.getAttribute(\"header_id\");var _1e=_19.getAttribute(\"col_id\");_13=_1e;this.headerToBodyRelation[_1d]=_1e;this.bodyToHeaderRelation[_1e]=_1d;}else{var _1d=_15.getAttribute(\"header_id\");this.passiveColSpanRelation[_1d]=_13;}}}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.setCheckboxHead=function(td,_20){try{var _21=td.getAttribute(\"onChangeFunction\");td.innerHTML=\"<INPUT type='checkbox' />\";var _22=td.firstChild;_22.setAttribute(\"colId\",_20);var _23=td.getAttribute(\"title\");if(_23){_22.setAttribute(\"title\",_23);}var _24=this;_._F.addListener(_22,\"onkeydown\",function(e){_._F.stopPropagation(e);});_._F.addListener(_22,\"ondblclick\",function(e){_._F.stopPropagation(e);});_._F.addListener(_22,\"onfocus\",function(e){_24.removeFocusedCell();});if(_21!=null&&_21!=\"\"){_._F.addListener(_22,\"onclick\",function(e){_24.noevent=true;var _29=window[_21];if(typeof _29==\"function\"){try{_29.call(this,this.checked,_20);}catch(e){}}});}else{_._F.addListener(_22,\"onclick\",function(e){_24.noevent=true;var _2b=_24.getCellInfo(_20);var _2c=_2b.options.trueValue;var _2d=_2b.options.falseValue;if(this.checked){var _2e=_24.getUnCheckedIndex(_20);for(var i=0;i<_2e.length;i++){if(!_24._getEditReadOnly(_2e[i],_20)&&!_24.getEditDisabled(_2e[i],_20)){_24.setCellData(_2e[i],_20,_2c,true);}}}else{var _30=_24.getCheckedIndex(_20);for(var i=0;i<_30.length;i++){if(!_24._getEditReadOnly(_30[i],_20)&&!_24.getEditDisabled(_30[i],_20)){_24.setCellData(_3",
				"0[i],_20,_2d,true);}}}if(_24.options.senseReader&&_24.rowIndex<=0){_24.senseReaderMode=true;_24._setGridBorderNoRefresh=true;}if(_24.options.senseReader&&_24.rowIndex<=0){_24.senseReaderMode=false;_24._setGridBorderNoRefresh=false;}_24.drawFooter();_24.drawHeader();});}return _22;}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.setSelectboxHead=function(td,_32){try{if(!this.tmpSelectbox){requires(\"uiplugin.selectbox\");this.tmpSelectbox=new _._a._J(\"___tmp_selectbox__\",{},null);}var _33=this;var _34=td.getAttribute(\"id\");var _35=_._t.getElementsByTagName(this.headCellInfoHash[_34],\"choices\",_._h._XML_NAMESPACE.W2)[0];var _36=_._t.serialize(_35);var _37=_._t.parse(\"<w2:select xmlns:w2=\\\"http://www.inswave.com/renvanix\\\">\"+_36+\"</w2:select>\",true).documentElement;for(var idx in this.tmpSelectbox.options){var _39=td.getAttribute(idx);if(_39!=null&&_39!=\"\"){if(idx==\"style\"){_39=\"width:100%; height:20px;top:0px;left:0px;position:relative;background-color:#ffffff\";}_37.setAttribute(idx,_39);}}td.style.position=\"static\";td.innerHTML=\"\";var _3a=new _._a._J(this.id+\"_head_selectbox_\"+td.getAttribute(\"id\"),null,_37);_3a.writeTo(td);window[_3a.id]=_3a;_3a.activate();_3a.setValueNM(_3a.itemArr[0].value);var _3b=td.getAttribute(\"onChangeFunction\");_3a.changeFuncName=_3b;_3a.colId=_32;_3a.headerId=_34;_3a.addEvent(\"onchange\",function(e){var _3d=window[this.changeFuncName];if(typeof _3d==\"function\"){try{_3d.call(this,this.getValue(),this.colId,this.headerId);}catch(e){}}});_3a.addEvent(\"onclick\",function(e){_33.noevent=true;});return _3a;}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.setInputHead=function(td,_40){try{td.innerHTML=\"<input type='text' class='w2grid_head_input' style='width:95%; height:18px;' />\";var _41=_._G.first(td);var _42=this;var _43=function(){_42.noevent=true;_42.headerFocus=true;};var _44=td.getAttribute(\"onChangeFunction\");_41.setAttribute(\"changeFuncName\",_44);_41.setAttribute(\"colId\",_40);var _45=function(e)",
				"{_42.headerFocus=false;var _47=window[this.getAttribute(\"changeFuncName\")];if(typeof _47==\"function\"){try{_47.call(this,this.value,this.getAttribute(\"colId\"));}catch(e){}}};var _48=function(e){if(e.keyCode==13){this.blur();}};var _4a=function(e){_42.noevent=true;};_._F.addListener(_41,\"onfocus\",_43);_._F.addListener(_41,\"onblur\",_45);_._F.addListener(_41,\"onclick\",_4a);_._F.addListener(_41,\"onkeyup\",_48);return _41;}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.getHeaderDIV=function(_4c){return this.getHeaderLayer(_4c);};_._a._k.prototype.getHeaderLayer=function(_4d){var _4e=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));for(var i=0;i<_4e.length;i++){var _50=_4e[i];var _51=_50.getAttribute(\"header_id\");if(_51!=null&&_4d.toLowerCase()==_51.toLowerCase()){return _50;}}};_._a._k.prototype.setHeaderValue=function(_52,_53){var td=this.getHeaderLayer(_52);if(td){if(typeof _53==\"function\"){_53(td);}else{var _55=this.headerObj[_52];if(_55){if(_55.headInputType==\"select\"){_55.setValue(_53);}else{if(_55.headInputType==\"checkbox\"){if(_55.checked!=_._G.getBoolean(_53)){_55.click();_55.checked=_._G.getBoolean(_53);}}else{if(_55.headInputType==\"input\"){_55.focus();_55.value=_53;_55.blur();}else{if(_55.headerInputType==\"user\"){_55.setValue(_53);}}}}}else{var _56=td.getElementsByTagName(\"nobr\")[0];if(_56){_56.innerHTML=_53;}else{td.innerHTML=\"<nobr>\"+_53+\"</nobr>\";}}}}};_._a._k.prototype.setHeaderNodeSet=function(_57,_58,_59,_5a){var td=this.getHeaderLayer(_57);if(td){var _5c=this.headerObj[_57];if(_5c){if(_5c.headInputType==\"select\"){_5c.setNodeSet(_58,_59,_5a);}}}};_._a._k.prototype.setHeaderUserObject=function(_5d,_5e){this.headerObj[_5d]=_5e;_5e.headerInputType=\"user\";var td=this.getHeaderLayer(_5d);td.innerHTML=\"\";td.appendChild(_5e.getContent());};_._a._k.prototype.getHeaderValue=function(_60){var td=this.getHeaderLayer(_60);if(td){var _62=this.headerObj[_60];if(_62){var _63=\"\";if(_62.headInputType==\"select\"){_63=_62.getVa",
				"lue();}else{if(_62.headInputType==\"checkbox\"){_63=_62.checked;}else{if(_62.headInputType==\"input\"){_63=_62.value;}else{if(_62.headerInputType==\"user\"){_63=_62.getValue();}}}}return _63;}var _64=_._G.first(td);var _65=_64.getElementsByTagName(\"NOBR\")[0];if(!_65){_65=_64;while(_65&&_65.tagName!=\"NOBR\"){if(_65.tagName==\"TD\"){_64=_._G.first(_65);break;}_65=_._G.first(_65);}}else{_64=_65;}if(_64){return _64.innerHTML;}else{return \"\";}}};_._a._k.prototype.getHeaderValueList=function(_66){var _67=[];var _68=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));for(var i=0;i<_68.length;i++){if(this.hiddenList[i]!=null&&_66!=true&&this.hiddenList[i]==true){continue;}var _6a=_68[i];var _6b=_6a.getAttribute(\"header_id\");if(_6b!=null){if(_6a){var _6c=this.headerObj[_6b];if(_6c){if(_6c.headInputType==\"select\"){retValue=_6c.getValue();}else{if(_6c.headInputType==\"checkbox\"){retValue=_6c.checked;}else{if(_6c.headInputType==\"input\"){retValue=_6c.value;}else{if(_6c.headerInputType==\"user\"){retValue=_6c.getValue();}}}}_67.push(retValue);continue;}var _6d=_._G.first(_6a);var _6e=_6d;while(_6e&&_6e.tagName!=\"NOBR\"){if(_6e.tagName==\"TD\"){_6d=_._G.first(_6e);break;}_6e=_._G.first(_6e);}if(_6d){_67.push(_6d.innerHTML);}else{_67.push(\"\");}}}}return _67;};_._a._k.prototype.clearHeaderSort=function(){this._sortArr=[];var _6f=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));for(var i=0;i<_6f.length;i++){var _71=_6f[i].getAttribute(\"header_id\");if(_71===\"_headerRowNumber\"||_71===\"_headerRowStatus\"){continue;}if(_6f[i].getAttribute(\"sortable\")===\"false\"){continue;}this.setHeaderSortImage(_71,0,0);}};_._a._k.prototype.drawHeaderSortImages=function(){var _72=this.htmlInfo.head.rowArr;for(var i=0,nSortOrd=0;i<this._sortArr.length;i++){var _74=\"\";if(_72.length>1&&this.options.sortedImagePosition==\"top\"){var _75=this.headerToBodyRelation[this._sortArr[i].headerId];var _76=this.getColumnIndex(_75);var _77=_72[0];for(var j=0;j<_77.length;j++){if(_77[j][\"@col\"]==",
				"_76){_74=_77[j].id;break;}}}else{_74=this._sortArr[i].headerId;}this.setHeaderSortImage(_74,this._sortArr[i].sortOrder,i+1);}};_._a._k.prototype.setHeaderSortImage=function(_79,_7a,_7b){var td=this.getElementById(this.id+\"_\"+_79);if(td==undefined){_.logger.printLog(\"headerId : \"+_79+\"\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\");return;}var _7a=parseInt(_7a,10);var _7b=parseInt(_7b,10);if(isNaN(_7b)||_7b<=0||this._sortArr.length<2){_7b=\"\";}else{_7b+=\"\";}this._clearHeaderSortImage(td,\"table\");this._clearHeaderSortImage(td,\"div\");if(this.options.showSortableImage!==true){var _7d;if(_7a!==0){_7d=_._G.first(td);if(_7d.nodeName.toLowerCase()==\"nobr\"){_7d=td.innerHTML;td.innerHTML=\"\";}else{_7d=td.removeChild(_7d);}this.headerObjArr[_79]=_7d;var _7e=(_7a==1)?\"w2grid_head_sort_asc\":\"w2grid_head_sort_desc\";td.innerHTML=\"<table sort='sort' style='width:100%;height:100%;'><tr><td></td><td style='width:10px;background-repeat:no-repeat;background-position:top center; font-size:9px; vertical-align:bottom;' class='\"+_7e+\"'>\"+_7b+\"</td></tr></table>\";var tds=td.getElementsByTagName(\"td\");if(typeof _7d==\"string\"){tds[0].innerHTML=_7d;}else{tds[0].appendChild(_7d);}}}else{var _80=this.headerObj[_79];if(!_80){_80=td.getElementsByTagName(\"nobr\")[0];}else{if(_80.render){_80=_80.render;}}_80.parentNode.removeChild(_80);var _7e=(_7a==0)?\"w2grid_head_sort_none\":((_7a==1)?\"w2grid_head_sort_asc\":\"w2grid_head_sort_desc\");td.innerHTML=\"<div sort='sort' class = 'w2grid_head_sort_div_main \"+_7e+\"'>\"+\"<div class = 'w2grid_head_sort_div_sub'>\"+_7b+\"</div>\"+\"</div>\";var tds=td.getElementsByTagName(\"div\");tds[0].appendChild(_80);}};_._a._k.prototype._clearHeaderSortImage=function(td,_82){var _83=td.getElementsByTagName(_82);if(_83.length>0&&_83[0].getAttribute(\"sort\")==\"sort\"){var _84=this.headerObjArr[td.getAttribute(\"header_id\")];if(_84){if(typeof _84==\"string\"){td.innerHTML=_84;}else{_84=td.appendChild(_84);td.removeChild(_84.previousSibling);}}}};_._a._k.prototype.getColIdByHeaderId=fun",
				"ction(_85){return this.headerToBodyRelation[_85];};_._a._k.prototype.setHeaderHide=function(_86){_86=_._G.getBoolean(_86);if(this.options.hideHeader!=_86){this.options.hideHeader=_86;var _87=this.getElementById(this.id+\"_head_table\");var _88=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));if(_86){this.backUpHeadClass=_88[0].className;_87.style.display=\"none\";for(var i=0;i<_88.length;i++){_88[i].className=\"\";}}else{_87.style.display=\"\";if(this.backUpHeadClass){for(var i=0;i<_88.length;i++){_88[i].className=this.backUpHeadClass;}}}}};_._a._k.prototype.setHeaderDisabled=function(_8a,_8b){_8b=_._G.getBoolean(_8b);var td=this.getHeaderLayer(_8a);if(td){var _8d=this.headerObj[_8a];if(_8d){if(_8d.setDisabled){_8d.setDisabled(_8b);}else{if(_8d.render){_8d.render.disabled=_8b;}else{_8d.disabled=_8b;}}}else{td.disabled=_8b;}}};_._a._k.prototype.getHeaderID=function(_8e){try{if(typeof _8e==\"string\"){return _8e;}var _8f=this.head_table;if(!_8f){return null;}_8e+=this.defaultColCnt;var _90=_8e;var _91=0;for(var i=0;i<_8f.children.length;i++){var _93=_8f.children[i].children;_91+=_93.length;if(_91>_8e){var _94=_93[_90];if(_94){return _94.id.replace(this.id+\"_\",\"\");}else{return null;}}else{_90-=_93.length;continue;}}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.getHeaderIndex=function(id){try{if(typeof id==\"number\"){return id;}var _96=this.head_table;if(!_96){_96=this.getElementById(this.id+\"_head_table\");}var _97=0;for(var i=0;i<_96.children.length;i++){var _99=_96.children[i].children;for(var j=0;j<_99.length;j++){if(_99[j].id.replace(this.id+\"_\",\"\")==id){var _9b=_97+j;return _9b-this.defaultColCnt;}}_97+=_99.length;}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.setHeaderStyle=function(_9c,_9d,_9e){try{var _9f=this.getElementById(this.id+\"_head_table\");var _a0=_9f.getElementsByTagName(\"th\");if((_9c+\"\").wq_trim().toLowerCase()==\"$rownum\"){_9c=\"_headerRowNumber\";}else{if((_9c+\"\").wq_trim().toLowerCase()==\"$rowst",
				"atus\"){_9c=\"_headerRowStatus\";}else{if(typeof _9c==\"number\"){var _a1=_9c+this.defaultColCnt;headerTd=_a0[_a1];_9c=headerTd.getAttribute(\"header_id\");}}}for(var j=0;j<_a0.length;j++){var _a3=_a0[j];if(_a3.getAttribute(\"header_id\")==_9c){_._v.setStyle(_a3,_9d,_9e);}}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.drawHeader=function(_a4){try{if(!this.head_table){return;}if(this.headerDataObj==null){this.initHeaderDataObj();}var _a5=this.head_table;var _a6=_a5.getElementsByTagName(\"th\");this.headerTempSum=[];if(_a4){var _a4=this.getColumnID(_a4);for(var i=0;i<_a6.length;i++){var _a8=_a6[i];var _a9=_a8.getAttribute(\"header_id\");if(_a9){var _aa=this.headerDataObj[_a9];if(_aa){if(_aa.inputType==\"expression\"){var _ab=_aa.expression.match(/headercol(sum|avg|max|min)\\s*\\([^\\)]*/g);if(_ab){for(var j=0;j<_ab.length;j++){if(_ab[j].split(\"(\")[1].replaceAll(\"'\",\"\").replaceAll(\"\\\"\",\"\").wq_trim()==_a4){_aa.value=eval(_aa.expression);_a8.innerHTML=\"<nobr>\"+_aa.formatter.format(_aa.value)+\"</nobr>\";}}}}}}}}else{for(var i=0;i<_a6.length;i++){var _a8=_a6[i];var _a9=_a8.getAttribute(\"header_id\");if(_a9){var _aa=this.headerDataObj[_a9];if(_aa){if(_aa.inputType==\"expression\"){try{_aa.value=eval(_aa.expression);}catch(e1){}_a8.innerHTML=\"<nobr>\"+_aa.formatter.format(_aa.value)+\"</nobr>\";}}}}}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.initHeaderDataObj=function(){try{var _ad=this.head_table;var _ae=_ad.getElementsByTagName(\"th\");this.headerDataObj={};for(var j=0;j<_ae.length;j++){var _b0=_ae[j];var obj={};obj.id=_b0.getAttribute(\"header_id\");var str=_b0.getAttribute(\"expression\")||\"\";if(str!=\"\"){str=str.replace(/[sS][uU][mM][\\s]*[(]/g,\"this.headercolsum( \");str=str.replace(/[aA][vV][gG][\\s]*[(]/g,\"this.headercolavg( \");str=str.replace(/[mM][aA][xX][\\s]*[(]/g,\"this.headercolmax( \");str=str.replace(/[mM][iI][nN][\\s]*[(]/g,\"this.headercolmin( \");}var _b3=_b0.getAttribute(\"localeRef\");if(_b3!=null){obj.value=this.getLocaleValue(_b3);}else{obj",
				".value=_b0.getAttribute(\"value\")||\"\";}obj.inputType=_b0.getAttribute(\"inputType\");obj.dataType=_b0.getAttribute(\"dataType\")||\"text\";obj.expression=str;obj.displayFormat=_b0.getAttribute(\"displayFormat\")||\"\";obj.displayFormatter=_b0.getAttribute(\"displayFormatter\")||\"\";obj.formatter=_._g.createFormatter(obj.dataType,obj.displayFormat,obj.displayFormatter);this.headerDataObj[obj.id]=obj;}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype.headercolsum=function(_b4){if(!this.headerTempSum){this.headerTempSum=[];}if(!this.headerTempSum[_b4]){this.headerTempSum[_b4]={};}if(this.headerTempSum[_b4].sum===undefined){var _b5=\"\";if(this.groupbyStatus.grouped){_b5=this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"SUM('\"+_b4+\"')\");}else{var _b6=this.getColumnAllDataArray(_b4);if(_b6.length>0){for(var i=0;i<_b6.length;i++){if(_b6[i].replace(/^\\s+|\\s+$/g,\"\")==\"\"){_b6[i]=\"0\";}}_b5=0;for(var i=0;i<_b6.length;i++){_b5+=Number(_b6[i])||0;}}}this.headerTempSum[_b4].sum=_b5;}return _._G.setPrecision(this.headerTempSum[_b4].sum);};_._a._k.prototype.headercolavg=function(_b8){var _b9=this.getColumnAllDataArray(_b8);if(!this.headerTempSum){this.headerTempSum=[];}if(!this.headerTempSum[_b8]){this.headerTempSum[_b8]={};}var _ba=\"\";if(this.groupbyStatus.grouped){_ba=this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"AVG('\"+_b8+\"')\");return _ba;}else{if(this.headerTempSum[_b8].sum===undefined){if(_b9.length>0){for(var i=0;i<_b9.length;i++){if(_b9[i].replace(/^\\s+|\\s+$/g,\"\")==\"\"){_b9[i]=\"0\";}}_ba=0;for(var i=0;i<_b9.length;i++){_ba+=Number(_b9[i])||0;}}this.headerTempSum[_b8].sum=_ba;}if(this.headerTempSum[_b8].sum==\"\"){return \"\";}else{return this.headerTempSum[_b8].sum/_b9.length;}}};_._a._k.prototype.headercolmax=function(_bc){if(!this.headerTempSum){this.headerTempSum=[];}if(!this.headerTempSum[_bc]){this.headerTempSum[_bc]={};}if(this.headerTempSum[_bc].max===undefined){var max=null;if(this.groupbyStatus.grouped){max=this.groupExpression(this.filteredRowIndexArr,0,this.filtere",
				"dRowIndexArr.length-1,\"MAX('\"+_bc+\"')\");}else{var _be=this.getColumnAllDataArray(_bc);for(var i=0;i<_be.length;i++){var _c0=parseFloat(_be[i]);if(!isNaN(_c0)){if(max==null||max<_c0){max=_c0;}}}max=(max==null)?\"\":max;max=_._G.setPrecision(max);}this.headerTempSum[_bc].max=max;}return this.headerTempSum[_bc].max;};_._a._k.prototype.headercolmin=function(_c1){if(!this.headerTempSum){this.headerTempSum=[];}if(!this.headerTempSum[_c1]){this.headerTempSum[_c1]={};}if(this.headerTempSum[_c1].min===undefined){var min=null;if(this.groupbyStatus.grouped){min=this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"MIN('\"+_c1+\"')\");}else{var _c3=this.getColumnAllDataArray(_c1);for(var i=0;i<_c3.length;i++){var _c5=parseFloat(_c3[i]);if(!isNaN(_c5)){if(min==null||min>_c5){min=_c5;}}}min=(min==null)?\"\":min;min=_._G.setPrecision(min);}this.headerTempSum[_c1].min=min;}return this.headerTempSum[_c1].min;};_._a.headerInfo=function(_c6,_c7){try{this.options={id:\"\",value:\"\",inputType:\"text\",useFilter:false,textAlign:\"\"};this.mainGrid=_c7;this.mainGridId=\"G_\"+this.mainGrid.id+\"__\";if(_c6){this.setOptions(_c6);}this.id=this.options.id;}catch(e){_.exception.printStackTrace(e,null,this);}};_._a._k.prototype._setHeaderInfo=function(_c8,td){this.headerInfoHash2[_c8]=td;};_._a.headerInfo.prototype.setOptions=function(_ca){this.options.useFilter=_._G.getBoolean(_._h.getConfiguration(\"/RenvaNix/grid/header/column/useFilter/@value\"));var _cb=[];for(var _cc in this.options){_cb[_cc.toLowerCase()]=_cc;}var _cd=_ca.attributes;var _ce=_._t.parse(\"<w2:td xmlns:w2=\\\"http://www.inswave.com/renvanix\\\"></w2:td>\",true);this.xml=_ce.documentElement;for(var i=0;i<_cd.length;i++){var _d0=_cd[i];var _d1=_d0.name;var _d2=_d0.value;if(_d1==\"xmlns:w2\"){continue;}this.xml.setAttribute(_d1,_d2);if(_d1==\"class\"){this.options[\"className\"]=_d2;}else{if(_d2.wq_trim()!=\"\"){if(_cb[_d1]){_d1=_cb[_d1];}if(typeof this.options[_d1]==\"boolean\"){_d2=_._G.getBoolean(_d2);}else{if(typeof this.option",
				"s[_d1]==\"Number\"){_d2=_._G.getNumber(_d2);}}this.options[_d1]=_d2;}}}};;WebSquare.uiplugin.headerController=_._a._k;"
	};


    /**
     * Differs from source6 in that every catch block is empty. An exception partway through
     * initializeHead, associateHeaderBody or drawHeader ends that method with nothing printed, and
     * the cells already processed keep their new content. setHeaderSortImage also returns without
     * a log line when no cell has the given id. The last statement binds `_._a._k` to
     * RenvaNix.uiplugin.headerController, the name that source2 assigns directly, so index 8 and
     * index 2 register the controller under the same name.
     */
    public String[] source8 = { "_._a._k=function(){};_._a._k.prototype.initializeHead=function(){try{this.headerObj={};var _1=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));var _2=[];for(var i=0;i<_1.length;i++){_2.push(_1[i]);}for(var i=0;i<_2.length;i++){var td=_2[i];var _5=td.getAttribute(\"inputType\");var _6=td.getAttribute(\"dataType\");var _7=td.getAttribute(\"value\");var _8=null;if(_5==\"checkbox\"){td.innerHTML=\"\";_8=this.setCheckboxHead(td,_7);_8.headInputType=\"checkbox\";}else{if(_5==\"select\"){_8=this.setSelectboxHead(td,_7);_8.headInputType=\"select\";}else{if(_5==\"text\"&&_6==\"own\"){_8=this.setInputHead(td,_7);_8.headInputType=\"input\";}else{var _9=\"\";var _a=td.getAttribute(\"localeRef\");if(_a!=null){_9=this.getLocaleValue(_a);}else{_9=td.getAttribute(\"value\");if(_9==null){_9=\"\";}}td.innerHTML=\"<nobr>\"+_9+\"</nobr>\";}}}var _b=td.getAttribute(\"id\");td.setAttribute(\"header_id\",_b);td.className=td.className+(\" \"+this.id+\"_header__column\"+i);td.setAttribute(\"id\",this.id+\"_\"+_b);if(this.options.autoScope){td.setAttribute(\"scope\",\"col\");}if(_b!=null&&!_b.match(\"RowNumber\")&&!_b.match(\"RowStatus\")&&!this.options.groupbyZone){var _c=\"/RenvaNix/grid/header/column[@inputType='\"+_5+\"']/useFilter/@value\";var _d=_._G.getBoolean(_._h.getConfiguration(_c));if(_d||td.getAttribute(\"useFilter\")==\"true\"){var _e=td.innerHTML;td.innerHTML=\"<table style='width:100%;height:100%;'><tr><td style='width:100%;'>\"+_e+\"</td><td><input type='button' id='\"+this.id+\"_\"+_b+\"_filter' class='w2trigger w2grid_customFilter_open' onclick='\"+this.id+\".dataFilter.showCustomFilter(\\\"\"+_b+\"\\\");'/></td></tr></table>\";}}this.headerObj[_b]=_8;td.disabled=false;var _f=td.getAttribute(\"toolTip\");if(_f){_.getBody().setToolTip(td,_f);}}this.clearHeaderSort();}catch(e){}};_._a._k.prototype.associateHeaderBody=function(){try{var _10=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));var _11=0;var _12=-1;var _13=\"\";for(var i=0;i<_10.length;i++){var _15=_10[i];if(_15.className.indexOf(this.option",
            "s.headerTdClass+\"_rowNumber\")>=0||_15.className.indexOf(this.options.headerTdClass+\"_rowStatus\")>=0){}else{var _16=_15.getAttribute(\"colIndex\");if(parseInt(_16)<=_12){_11++;}_12=parseInt(_16);var _17=_11;if(_17+1>this.tempTr.rows.length){_17=this.tempTr.rows.length-1;}var _18=null;var _19=null;while(_17>=0){var _1a=this.tempTr.rows[_17];var _1b=_._G.first(_1a);while(_1b){var _1c=_1b.getAttribute(\"colIndex\");if(_16==_1c){_19=_1b;break;}_1b=_._G.next(_1b);}if(_19){break;}_17--;}if(_19){var _1d=_15.getAttribute(\"header_id\");var _1e=_19.getAttribute(\"col_id\");_13=_1e;this.headerToBodyRelation[_1d]=_1e;this.bodyToHeaderRelation[_1e]=_1d;}else{var _1d=_15.getAttribute(\"header_id\");this.passiveColSpanRelation[_1d]=_13;}}}}catch(e){}};_._a._k.prototype.setCheckboxHead=function(td,_20){try{var _21=td.getAttribute(\"onChangeFunction\");td.innerHTML=\"<INPUT type='checkbox' />\";var _22=td.firstChild;_22.setAttribute(\"colId\",_20);var _23=td.getAttribute(\"title\");if(_23){_22.setAttribute(\"title\",_23);}var _24=this;_._F.addListener(_22,\"onkeydown\",function(e){_._F.stopPropagation(e);});_._F.addListener(_22,\"ondblclick\",function(e){_._F.stopPropagation(e);});_._F.addListener(_22,\"onfocus\",function(e){_24.removeFocusedCell();});if(_21!=null&&_21!=\"\"){_._F.addListener(_22,\"onclick\",function(e){_24.noevent=true;var _29=window[_21];if(typeof _29==\"function\"){try{_29.call(this,this.checked,_20);}catch(e){}}});}else{_._F.addListener(_22,\"onclick\",function(e){_24.noevent=true;var _2b=_24.getCellInfo(_20);var _2c=_2b.options.trueValue;var _2d=_2b.options.falseValue;if(this.checked){var _2e=_24.getUnCheckedIndex(_20);for(var i=0;i<_2e.length;i++){if(!_24._getEditReadOnly(_2e[i],_20)&&!_24.getEditDisabled(_2e[i],_20)){_24.setCellData(_2e[i],_20,_2c,true);}}}else{var _30=_24.getCheckedIndex(_20);for(var i=0;i<_30.length;i++){if(!_24._getEditReadOnly(_30[i],_20)&&!_24.getEditDisabled(_30[i],_20)){_24.setCellData(_30[i],_20,_2d,true);}}}if(_24.options.senseReader&&_24.rowIndex<=0){_24.senseReader",
            "Mode=true;_24._setGridBorderNoRefresh=true;}if(_24.options.senseReader&&_24.rowIndex<=0){_24.senseReaderMode=false;_24._setGridBorderNoRefresh=false;}_24.drawFooter();_24.drawHeader();});}return _22;}catch(e){}};_._a._k.prototype.setSelectboxHead=function(td,_32){try{if(!this.tmpSelectbox){requires(\"uiplugin.selectbox\");this.tmpSelectbox=new _._a._J(\"___tmp_selectbox__\",{},null);}var _33=this;var _34=td.getAttribute(\"id\");var _35=_._t.getElementsByTagName(this.headCellInfoHash[_34],\"choices\",_._h._XML_NAMESPACE.W2)[0];var _36=_._t.serialize(_35);var _37=_._t.parse(\"<w2:select xmlns:w2=\\\"http://www.inswave.com/renvanix\\\">\"+_36+\"</w2:select>\",true).documentElement;for(var idx in this.tmpSelectbox.options){var _39=td.getAttribute(idx);if(_39!=null&&_39!=\"\"){if(idx==\"style\"){_39=\"width:100%; height:20px;top:0px;left:0px;position:relative;background-color:#ffffff\";}_37.setAttribute(idx,_39);}}td.style.position=\"static\";td.innerHTML=\"\";var _3a=new _._a._J(this.id+\"_head_selectbox_\"+td.getAttribute(\"id\"),null,_37);_3a.writeTo(td);window[_3a.id]=_3a;_3a.activate();_3a.setValueNM(_3a.itemArr[0].value);var _3b=td.getAttribute(\"onChangeFunction\");_3a.changeFuncName=_3b;_3a.colId=_32;_3a.headerId=_34;_3a.addEvent(\"onchange\",function(e){var _3d=window[this.changeFuncName];if(typeof _3d==\"function\"){try{_3d.call(this,this.getValue(),this.colId,this.headerId);}catch(e){}}});_3a.addEvent(\"onclick\",function(e){_33.noevent=true;});return _3a;}catch(e){}};_._a._k.prototype.setInputHead=function(td,_40){try{td.innerHTML=\"<input type='text' class='w2grid_head_input' style='width:95%; height:18px;' />\";var _41=_._G.first(td);var _42=this;var _43=function(){_42.noevent=true;_42.headerFocus=true;};var _44=td.getAttribute(\"onChangeFunction\");_41.setAttribute(\"changeFuncName\",_44);_41.setAttribute(\"colId\",_40);var _45=function(e){_42.headerFocus=false;var _47=window[this.getAttribute(\"changeFuncName\")];if(typeof _47==\"function\"){try{_47.call(this,this.value,this.getAttribute(\"colId\"));}catc",
            "h(e){}}};var _48=function(e){if(e.keyCode==13){this.blur();}};var _4a=function(e){_42.noevent=true;};_._F.addListener(_41,\"onfocus\",_43);_._F.addListener(_41,\"onblur\",_45);_._F.addListener(_41,\"onclick\",_4a);_._F.addListener(_41,\"onkeyup\",_48);return _41;}catch(e){}};_._a._k.prototype.getHeaderDIV=function(_4c){return this.getHeaderLayer(_4c);};_._a._k.prototype.getHeaderLayer=function(_4d){var _4e=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));for(var i=0;i<_4e.length;i++){var _50=_4e[i];var _51=_50.getAttribute(\"header_id\");if(_51!=null&&_4d.toLowerCase()==_51.toLowerCase()){return _50;}}};_._a._k.prototype.setHeaderValue=function(_52,_53){var td=this.getHeaderLayer(_52);if(td){if(typeof _53==\"function\"){_53(td);}else{var _55=this.headerObj[_52];if(_55){if(_55.headInputType==\"select\"){_55.setValue(_53);}else{if(_55.headInputType==\"checkbox\"){if(_55.checked!=_._G.getBoolean(_53)){_55.click();_55.checked=_._G.getBoolean(_53);}}else{if(_55.headInputType==\"input\"){_55.focus();_55.value=_53;_55.blur();}else{if(_55.headerInputType==\"user\"){_55.setValue(_53);}}}}}else{var _56=td.getElementsByTagName(\"nobr\")[0];if(_56){_56.innerHTML=_53;}else{td.innerHTML=\"<nobr>\"+_53+\"</nobr>\";}}}}};_._a._k.prototype.setHeaderNodeSet=function(_57,_58,_59,_5a){var td=this.getHeaderLayer(_57);if(td){var _5c=this.headerObj[_57];if(_5c){if(_5c.headInputType==\"select\"){_5c.setNodeSet(_58,_59,_5a);}}}};_._a._k.prototype.setHeaderUserObject=function(_5d,_5e){this.headerObj[_5d]=_5e;_5e.headerInputType=\"user\";var td=this.getHeaderLayer(_5d);td.innerHTML=\"\";td.appendChild(_5e.getContent());};_._a._k.prototype.getHeaderValue=function(_60){var td=this.getHeaderLayer(_60);if(td){var _62=this.headerObj[_60];if(_62){var _63=\"\";if(_62.headInputType==\"select\"){_63=_62.getValue();}else{if(_62.headInputType==\"checkbox\"){_63=_62.checked;}else{if(_62.headInputType==\"input\"){_63=_62.value;}else{if(_62.headerInputType==\"user\"){_63=_62.getValue();}}}}return _63;}var _64=_._G.first(",
            "td);var _65=_64.getElementsByTagName(\"NOBR\")[0];if(!_65){_65=_64;while(_65&&_65.tagName!=\"NOBR\"){if(_65.tagName==\"TD\"){_64=_._G.first(_65);break;}_65=_._G.first(_65);}}else{_64=_65;}if(_64){return _64.innerHTML;}else{return \"\";}}};_._a._k.prototype.getHeaderValueList=function(_66){var _67=[];var _68=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));for(var i=0;i<_68.length;i++){if(this.hiddenList[i]!=null&&_66!=true&&this.hiddenList[i]==true){continue;}var _6a=_68[i];var _6b=_6a.getAttribute(\"header_id\");if(_6b!=null){if(_6a){var _6c=this.headerObj[_6b];if(_6c){if(_6c.headInputType==\"select\"){retValue=_6c.getValue();}else{if(_6c.headInputType==\"checkbox\"){retValue=_6c.checked;}else{if(_6c.headInputType==\"input\"){retValue=_6c.value;}else{if(_6c.headerInputType==\"user\"){retValue=_6c.getValue();}}}}_67.push(retValue);continue;}var _6d=_._G.first(_6a);var _6e=_6d;while(_6e&&_6e.tagName!=\"NOBR\"){if(_6e.tagName==\"TD\"){_6d=_._G.first(_6e);break;}_6e=_._G.first(_6e);}if(_6d){_67.push(_6d.innerHTML);}else{_67.push(\"\");}}}}return _67;};_._a._k.prototype.clearHeaderSort=function(){this._sortArr=[];var _6f=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));for(var i=0;i<_6f.length;i++){var _71=_6f[i].getAttribute(\"header_id\");if(_71===\"_headerRowNumber\"||_71===\"_headerRowStatus\"){continue;}if(_6f[i].getAttribute(\"sortable\")===\"false\"){continue;}this.setHeaderSortImage(_71,0,0);}};_._a._k.prototype.drawHeaderSortImages=function(){var _72=this.htmlInfo.head.rowArr;for(var i=0,nSortOrd=0;i<this._sortArr.length;i++){var _74=\"\";if(_72.length>1&&this.options.sortedImagePosition==\"top\"){var _75=this.headerToBodyRelation[this._sortArr[i].headerId];var _76=this.getColumnIndex(_75);var _77=_72[0];for(var j=0;j<_77.length;j++){if(_77[j][\"@col\"]==_76){_74=_77[j].id;break;}}}else{_74=this._sortArr[i].headerId;}this.setHeaderSortImage(_74,this._sortArr[i].sortOrder,i+1);}};_._a._k.prototype.setHeaderSortImage=function(_79,_7a,_7b){var td=this.getElem",
            "entById(this.id+\"_\"+_79);if(td==undefined){return;}var _7a=parseInt(_7a,10);var _7b=parseInt(_7b,10);if(isNaN(_7b)||_7b<=0||this._sortArr.length<2){_7b=\"\";}else{_7b+=\"\";}this._clearHeaderSortImage(td,\"table\");this._clearHeaderSortImage(td,\"div\");if(this.options.showSortableImage!==true){var _7d;if(_7a!==0){_7d=_._G.first(td);if(_7d.nodeName.toLowerCase()==\"nobr\"){_7d=td.innerHTML;td.innerHTML=\"\";}else{_7d=td.removeChild(_7d);}this.headerObjArr[_79]=_7d;var _7e=(_7a==1)?\"w2grid_head_sort_asc\":\"w2grid_head_sort_desc\";td.innerHTML=\"<table sort='sort' style='width:100%;height:100%;'><tr><td></td><td style='width:10px;background-repeat:no-repeat;background-position:top center; font-size:9px; vertical-align:bottom;' class='\"+_7e+\"'>\"+_7b+\"</td></tr></table>\";var tds=td.getElementsByTagName(\"td\");if(typeof _7d==\"string\"){tds[0].innerHTML=_7d;}else{tds[0].appendChild(_7d);}}}else{var _80=this.headerObj[_79];if(!_80){_80=td.getElementsByTagName(\"nobr\")[0];}else{if(_80.render){_80=_80.render;}}_80.parentNode.removeChild(_80);var _7e=(_7a==0)?\"w2grid_head_sort_none\":((_7a==1)?\"w2grid_head_sort_asc\":\"w2grid_head_sort_desc\");td.innerHTML=\"<div sort='sort' class = 'w2grid_head_sort_div_main \"+_7e+\"'>\"+\"<div class = 'w2grid_head_sort_div_sub'>\"+_7b+\"</div>\"+\"</div>\";var tds=td.getElementsByTagName(\"div\");tds[0].appendChild(_80);}};_._a._k.prototype._clearHeaderSortImage=function(td,_82){var _83=td.getElementsByTagName(_82);if(_83.length>0&&_83[0].getAttribute(\"sort\")==\"sort\"){var _84=this.headerObjArr[td.getAttribute(\"header_id\")];if(_84){if(typeof _84==\"string\"){td.innerHTML=_84;}else{_84=td.appendChild(_84);td.removeChild(_84.previousSibling);}}}};_._a._k.prototype.getColIdByHeaderId=function(_85){return this.headerToBodyRelation[_85];};_._a._k.prototype.setHeaderHide=function(_86){_86=_._G.getBoolean(_86);if(this.options.hideHeader!=_86){this.options.hideHeader=_86;var _87=this.getElementById(this.id+\"_head_table\");var _88=this.getDomList(\"head_tds\",\"th\",this.getElementById(thi",
            "s.id+\"_head_table\"));if(_86){this.backUpHeadClass=_88[0].className;_87.style.display=\"none\";for(var i=0;i<_88.length;i++){_88[i].className=\"\";}}else{_87.style.display=\"\";if(this.backUpHeadClass){for(var i=0;i<_88.length;i++){_88[i].className=this.backUpHeadClass;}}}}};_._a._k.prototype.setHeaderDisabled=function(_8a,_8b){_8b=_._G.getBoolean(_8b);var td=this.getHeaderLayer(_8a);if(td){var _8d=this.headerObj[_8a];if(_8d){if(_8d.setDisabled){_8d.setDisabled(_8b);}else{if(_8d.render){_8d.render.disabled=_8b;}else{_8d.disabled=_8b;}}}else{td.disabled=_8b;}}};_._a._k.prototype.getHeaderID=function(_8e){try{if(typeof _8e==\"string\"){return _8e;}var _8f=this.head_table;if(!_8f){return null;}_8e+=this.defaultColCnt;var _90=_8e;var _91=0;for(var i=0;i<_8f.children.length;i++){var _93=_8f.children[i].children;_91+=_93.length;if(_91>_8e){var _94=_93[_90];if(_94){return _94.id.replace(this.id+\"_\",\"\");}else{return null;}}else{_90-=_93.length;continue;}}}catch(e){}};_._a._k.prototype.getHeaderIndex=function(id){try{if(typeof id==\"number\"){return id;}var _96=this.head_table;if(!_96){_96=this.getElementById(this.id+\"_head_table\");}var _97=0;for(var i=0;i<_96.children.length;i++){var _99=_96.children[i].children;for(var j=0;j<_99.length;j++){if(_99[j].id.replace(this.id+\"_\",\"\")==id){var _9b=_97+j;return _9b-this.defaultColCnt;}}_97+=_99.length;}}catch(e){}};_._a._k.prototype.setHeaderStyle=function(_9c,_9d,_9e){try{var _9f=this.getElementById(this.id+\"_head_table\");var _a0=_9f.getElementsByTagName(\"th\");if((_9c+\"\").wq_trim().toLowerCase()==\"$rownum\"){_9c=\"_headerRowNumber\";}else{if((_9c+\"\").wq_trim().toLowerCase()==\"$rowstatus\"){_9c=\"_headerRowStatus\";}else{if(typeof _9c==\"number\"){var _a1=_9c+this.defaultColCnt;headerTd=_a0[_a1];_9c=headerTd.getAttribute(\"header_id\");}}}for(var j=0;j<_a0.length;j++){var _a3=_a0[j];if(_a3.getAttribute(\"header_id\")==_9c){_._v.setStyle(_a3,_9d,_9e);}}}catch(e){}};_._a._k.prototype.drawHeader=function(_a4){try{if(!this.head_table){return;}if(this.headerDataObj==nu",
            "ll){this.initHeaderDataObj();}var _a5=this.head_table;var _a6=_a5.getElementsByTagName(\"th\");this.headerTempSum=[];if(_a4){var _a4=this.getColumnID(_a4);for(var i=0;i<_a6.length;i++){var _a8=_a6[i];var _a9=_a8.getAttribute(\"header_id\");if(_a9){var _aa=this.headerDataObj[_a9];if(_aa){if(_aa.inputType==\"expression\"){var _ab=_aa.expression.match(/headercol(sum|avg|max|min)\\s*\\([^\\)]*/g);if(_ab){for(var j=0;j<_ab.length;j++){if(_ab[j].split(\"(\")[1].replaceAll(\"'\",\"\").replaceAll(\"\\\"\",\"\").wq_trim()==_a4){_aa.value=eval(_aa.expression);_a8.innerHTML=\"<nobr>\"+_aa.formatter.format(_aa.value)+\"</nobr>\";}}}}}}}}else{for(var i=0;i<_a6.length;i++){var _a8=_a6[i];var _a9=_a8.getAttribute(\"header_id\");if(_a9){var _aa=this.headerDataObj[_a9];if(_aa){if(_aa.inputType==\"expression\"){try{_aa.value=eval(_aa.expression);}catch(e1){}_a8.innerHTML=\"<nobr>\"+_aa.formatter.format(_aa.value)+\"</nobr>\";}}}}}}catch(e){}};_._a._k.prototype.initHeaderDataObj=function(){try{var _ad=this.head_table;var _ae=_ad.getElementsByTagName(\"th\");this.headerDataObj={};for(var j=0;j<_ae.length;j++){var _b0=_ae[j];var obj={};obj.id=_b0.getAttribute(\"header_id\");var str=_b0.getAttribute(\"expression\")||\"\";if(str!=\"\"){str=str.replace(/[sS][uU][mM][\\s]*[(]/g,\"this.headercolsum( \");str=str.replace(/[aA][vV][gG][\\s]*[(]/g,\"this.headercolavg( \");str=str.replace(/[mM][aA][xX][\\s]*[(]/g,\"this.headercolmax( \");str=str.replace(/[mM][iI][nN][\\s]*[(]/g,\"this.headercolmin( \");}var _b3=_b0.getAttribute(\"localeRef\");if(_b3!=null){obj.value=this.getLocaleValue(_b3);}else{obj.value=_b0.getAttribute(\"value\")||\"\";}obj.inputType=_b0.getAttribute(\"inputType\");obj.dataType=_b0.getAttribute(\"dataType\")||\"text\";obj.expression=str;obj.displayFormat=_b0.getAttribute(\"displayFormat\")||\"\";obj.displayFormatter=_b0.getAttribute(\"displayFormatter\")||\"\";obj.formatter=_._g.createFormatter(obj.dataType,obj.displayFormat,obj.displayFormatter);this.headerDataObj[obj.id]=obj;}}catch(e){}};_._a._k.prototype.headercolsum=function(_b4){if(!this.heade",
            "rTempSum){this.headerTempSum=[];}if(!this.headerTempSum[_b4]){this.headerTempSum[_b4]={};}if(this.headerTempSum[_b4].sum===undefined){var _b5=\"\";if(this.groupbyStatus.grouped){_b5=this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"SUM('\"+_b4+\"')\");}else{var _b6=this.getColumnAllDataArray(_b4);if(_b6.length>0){for(var i=0;i<_b6.length;i++){if(_b6[i].replace(/^\\s+|\\s+$/g,\"\")==\"\"){_b6[i]=\"0\";}}_b5=0;for(var i=0;i<_b6.length;i++){_b5+=Number(_b6[i])||0;}}}this.headerTempSum[_b4].sum=_b5;}return _._G.setPrecision(this.headerTempSum[_b4].sum);};_._a._k.prototype.headercolavg=function(_b8){var _b9=this.getColumnAllDataArray(_b8);if(!this.headerTempSum){this.headerTempSum=[];}if(!this.headerTempSum[_b8]){this.headerTempSum[_b8]={};}var _ba=\"\";if(this.groupbyStatus.grouped){_ba=this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"AVG('\"+_b8+\"')\");return _ba;}else{if(this.headerTempSum[_b8].sum===undefined){if(_b9.length>0){for(var i=0;i<_b9.length;i++){if(_b9[i].replace(/^\\s+|\\s+$/g,\"\")==\"\"){_b9[i]=\"0\";}}_ba=0;for(var i=0;i<_b9.length;i++){_ba+=Number(_b9[i])||0;}}this.headerTempSum[_b8].sum=_ba;}if(this.headerTempSum[_b8].sum==\"\"){return \"\";}else{return this.headerTempSum[_b8].sum/_b9.length;}}};_._a._k.prototype.headercolmax=function(_bc){if(!this.headerTempSum){this.headerTempSum=[];}if(!this.headerTempSum[_bc]){this.headerTempSum[_bc]={};}if(this.headerTempSum[_bc].max===undefined){var max=null;if(this.groupbyStatus.grouped){max=this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"MAX('\"+_bc+\"')\");}else{var _be=this.getColumnAllDataArray(_bc);for(var i=0;i<_be.length;i++){var _c0=parseFloat(_be[i]);if(!isNaN(_c0)){if(max==null||max<_c0){max=_c0;}}}max=(max==null)?\"\":max;max=_._G.setPrecision(max);}this.headerTempSum[_bc].max=max;}return this.headerTempSum[_bc].max;};_._a._k.prototype.headercolmin=function(_c1){if(!this.headerTempSum){this.headerTempSum=[];}if(!this.headerTempSum[_c1]){this.headerTempSum[_c1]={};}if(this.headerTempSum[_c1].min===undefi",
            "ned){var min=null;if(this.groupbyStatus.grouped){min=this.groupExpression(this.filteredRowIndexArr,0,this.filteredRowIndexArr.length-1,\"MIN('\"+_c1+\"')\");}else{var _c3=this.getColumnAllDataArray(_c1);for(var i=0;i<_c3.length;i++){var _c5=parseFloat(_c3[i]);if(!isNaN(_c5)){if(min==null||min>_c5){min=_c5;}}}min=(min==null)?\"\":min;min=_._G.setPrecision(min);}this.headerTempSum[_c1].min=min;}return this.headerTempSum[_c1].min;};_._a.headerInfo=function(_c6,_c7){try{this.options={id:\"\",value:\"\",inputType:\"text\",useFilter:false,textAlign:\"\"};this.mainGrid=_c7;this.mainGridId=\"G_\"+this.mainGrid.id+\"__\";if(_c6){this.setOptions(_c6);}this.id=this.options.id;}catch(e){}};_._a._k.prototype._setHeaderInfo=function(_c8,td){this.headerInfoHash2[_c8]=td;};_._a.headerInfo.prototype.setOptions=function(_ca){this.options.useFilter=_._G.getBoolean(_._h.getConfiguration(\"/RenvaNix/grid/header/column/useFilter/@value\"));var _cb=[];for(var _cc in this.options){_cb[_cc.toLowerCase()]=_cc;}var _cd=_ca.attributes;var _ce=_._t.parse(\"<w2:td xmlns:w2=\\\"http://www.inswave.com/renvanix\\\"></w2:td>\",true);this.xml=_ce.documentElement;for(var i=0;i<_cd.length;i++){var _d0=_cd[i];var _d1=_d0.name;var _d2=_d0.value;if(_d1==\"xmlns:w2\"){continue;}this.xml.setAttribute(_d1,_d2);if(_d1==\"class\"){this.options[\"className\"]=_d2;}else{if(_d2.wq_trim()!=\"\"){if(_cb[_d1]){_d1=_cb[_d1];}if(typeof this.options[_d1]==\"boolean\"){_d2=_._G.getBoolean(_d2);}else{if(typeof this.options[_d1]==\"Number\"){_d2=_._G.getNumber(_d2);}}this.options[_d1]=_d2;}}}};;RenvaNix.uiplugin.headerController=_._a._k;" };

    /**
     * getBuildDate returns this unchanged, and no method in this class assigns it. Because the
     * field is package-private, other classes in renvanix.uiplugin.grid can still write it.
     */
    long buildDate = 1395991573748L;

    /**
     * The no-argument form always returns the source1 array, which is the same array object that
     * source2 refers to. A caller that edits an element of the result therefore also changes what
     * getJavaScript(1) and getJavaScript(2) return.
     */
    public String[] getJavaScript () {
        // source1 is initialized from source2 further down the class body. Java runs field
        // initializers in text order before any method can be called, so source2 is already set
        // and this never returns null. Declaring source1 above source2 would be an illegal forward
        // reference and would not compile.
        return source1;
    }

    /**
     * No range check is needed: values 1 through 8 pick a slot, and any other value, such as 0, -1
     * or 9, falls out of the switch to the final return of source1. The method therefore never
     * returns null while the fields hold arrays.
     */
    public String[] getJavaScript (int engineIdx) {
        // Every case returns at once, so no case runs into the next and no break statements are
        // needed.
        switch ( engineIdx ) {
        // Index 1, index 2 and the fallback all hand back the one array object that source2 holds.
        case 1:
            // In the script returned here, associateHeaderBody skips th cells carrying the
            // headerTdClass rowNumber or rowStatus class. It records a header with no matching
            // body cell in passiveColSpanRelation against the col_id of the last header that did
            // match. Example: header A at colIndex 0 matches body col_id name and header B at
            // colIndex 1 matches nothing, so passiveColSpanRelation[B] becomes name. If the very
            // first header finds no body cell, it is stored against an empty string.
            return source1;

        // drawHeader in this script first empties headerTempSum, so each helper computes a column
        // at most once per draw and reuses that result for the rest of the draw. With no argument,
        // it evaluates every th whose inputType is expression. With an argument, it re-evaluates
        // only expressions whose sum, avg, max or min call names the column that getColumnID
        // returns. Example: initHeaderDataObj rewrites SUM('amt') to this.headercolsum( 'amt'),
        // and the regex pulls out " 'amt'", drops the quotes and trims to amt for the comparison.
        case 2:
            // When groupbyStatus.grouped is set, the expression helpers pass the work to
            // groupExpression over filteredRowIndexArr. Otherwise headercolsum counts blank cells
            // as "0" and unreadable ones as 0, so values '2', ' ', 'x', '5' sum to 7 before
            // setPrecision. headercolmax and headercolmin skip values that parseFloat cannot read,
            // so '3', 'x', '7' give 7 and 3. For an empty column, the stored result starts as an
            // empty string.
            return source2;

        // Indexes 3, 4 and 7 get a one-element array instead of null, so a caller that loops over
        // or joins the result needs no special case.
        case 3:
            return source3;

        case 4:
            return source4;

        // source5 is the source6 array itself, so index 5 and index 6 return the same object.
        case 5:
            // setHeaderValue in this script works header controls through their own listeners. For
            // a checkbox, it calls click only when the checked state differs from the boolean of
            // the value. That runs the click listener, which writes trueValue or falseValue to
            // every row that is neither read-only nor edit-disabled and then redraws footer and
            // header. For a text input, it focuses, sets the value and blurs, so the blur listener
            // calls the named change function; pressing Enter in that input blurs it the same way.
            return source5;

        // setHeaderSortImage first restores any earlier sort wrapper from headerObjArr. Unless
        // showSortableImage is true, it then wraps the cell content in a two-cell table, with the
        // asc class for order 1 and the desc class otherwise; order 0 only clears. The order
        // number appears only when it is positive and _sortArr holds at least two entries, so with
        // a single sorted column no digit is drawn.
        case 6:
            // getHeaderIndex counts cells across the head table's rows and subtracts
            // defaultColCnt, and getHeaderID reverses this. Example: with defaultColCnt 2 and rows
            // of 4 and 3 cells, the second cell of row two sits at 4+1=5 and is reported as 3.
            // getHeaderID(3) adds 2 to get 5, passes row one because 4 is not above 5, subtracts 4
            // to leave 1, and so reads tds[1] of row two.
            return source6;

        case 7:
            return source7;

        // Only this index returns source8; no other slot shares that array.
        case 8:
            return source8;
        }
        return source1;
    }

    /**
     * Reports the buildDate field as set by its initializer; nothing in the class derives or
     * updates it.
     */
    public long getBuildDate () {
        return buildDate;
    }

	// Slots no script form of this class was written for: they serve a sibling form of the same
	// script family, as in Drilldown, or nothing when the class has no form of that family.
	public String[] source1 = source2;
	/**
	 * Each empty slot gets its own one-element array, so source3, source4 and source7 are separate
	 * objects even though their contents match.
	 */
	public String[] source3 = {""};
	public String[] source4 = {""};
	/**
	 * Declared below source6, so the initializer can read it by simple name. The array reference
	 * is shared, not copied.
	 */
	public String[] source5 = source6;
	public String[] source7 = {""};
}
