package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

// Client-side script of the grid header controller, kept as chunks of source text.
public class HeaderController implements UipluginInterface{




	/**
	 * The elements only form working script when joined in order with nothing between them,
	 * because several splits fall inside a token, such as a method name or a string literal; they
	 * must not be reordered, trimmed or joined with separators.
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
"		if(headerId.wq_trim ().toLowerCase()==\"$rownum\"){\n" + 
"			headerId = \"_headerRowNumber\";\n" + 
"		}else if(headerId.wq_trim ().toLowerCase()==\"$rowstatus\"){\n" + 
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
"					value += Number(arrayData[i]);\n" + 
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
"					value += Number(arrayData[i]);\n" + 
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
	}
