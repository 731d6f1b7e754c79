package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

//layout of grid
public class LayoutController implements UipluginInterface {

    /**
     * The element boundaries in source4 fall at arbitrary points, even inside identifiers and
     * string literals ("rowNu" / "mVisible", "gridF" / "ooterTDDefault"). The script only parses
     * when every element is joined in array order with nothing between them; reordering, trimming
     * or inserting a separator breaks it.
     */
    public String[] source4 = {
            "_$W._a._f=function(){try{}catch(e){$l(e.message);_$W.exception.printStackTrace(e,null,this);}" +
            "};_$W._a._f.prototype.toHTML=function(){var _1=[];var _2=this.options.overflowY===\"scroll\";" +
            "var _3=this.options.title?\" title='\"+this.options.title.wq_replaceAll(\"'\",\"&#39;\")+\"'\":\"\";" +
            "var _4=this.options.focusMode==\"none\"||this.options.focusFlow==\"linear\"?\"\":\" tabIndex='0'\";" +
            "var _5=(this.options.style==\"\")?\"style='overflow:hidden;'\":\"style='\"+this.options.style+\";overflow:hidden;'\";" +
            "_1.push(\"<div id='\"+this.id+\"' class='w2grid \"+this.options.className+\"' \"+_5+\" role='application' \"+_3+_4+\">\");" +
            "if(this.options.groupbyZone){_1.push(\"<div id='\"+this.id+\"_groupbyZone_div' class='w2grid_groupbyZone' style='width:0px; height:0px;'></div>\");" +
            "}_1.push(\"<div id='\"+this.id+\"_main_div' style='z-index:10;overflow:hidden;position:absolute;left:0px; right:\"+(_2?this.scrollLayerWidthSize:\"0\")+\"px; top:0px; bottom:\"+this.scrollLayerWidthSize+\"px;float:left;'>\");" +
            "_1.push(this.mainDataGridLayout());_1.push(\"</div>\");_1.push(\"<div id='\"+this.id+\"_scrollX_div' style='z-index:20;overflow-x:hidden;overflow-y:hidden;position:absolute; height:0px; left:0px; right:\"+(_2?this.scrollWidthSize:\"0\")+\"px; bottom:0px;'>\");" +
            "_1.push(this.getScrollX());_1.push(\"</div>\");_1.push(\"<div id='\"+this.id+\"_scrollY_div' style='z-index:15;position:absolute; overflow-x:hidden;overflow-y:scroll;width:\"+(_2?this.scrollLayerWidthSize:\"0\")+\"px; height: 100%;right:0px;'>\");" +
            "_1.push(this.getScrollY());_1.push(\"</div>\");_1.push(\"<div id='\"+this.id+\"_iScrollX' class='w2grid_iScrollX' style='visibility:hidden;'></div>\");" +
            "_1.push(\"<div id='\"+this.id+\"_iScrollY' class='w2grid_iScrollY' style='visibility:hidden;'></div>\");" +
            "_1.push(\"<div id='\"+this.id+\"_resize_line' style='display:none;position:absolute;top:10px; bottom:0px;border:0px dashed #222222; border-left-width:1px;'></div>\");" +
            "_1.push(\"<div id='\"+this.id+\"_noresult' style='display:none;position:absolute;\"+this.options.noResultMessageStyle+\"' class='\"+this.options.noResultMessageClass+\"'",
            ">\"+this.options.noResultMessage+\"</div>\");_1.push(\"</div>\");return _1.join(\"\");" +
            "};_$W._a._f.prototype.getScrollY=function(){var _6=\"<div id='\"+this.id+\"_size_y' style='height:0px; position:absolute; top:0px; left:0px; width:18px;\"+this.test_border+\"'></div>\";" +
            "return _6;};_$W._a._f.prototype.getScrollX=function(){var _7=this.getFixedColumnLastIndex();var _8=0;for(var i=0;i<_7;i++){if(!this.hiddenList[i]){_8+=this.colWidthList[i];" +
            "}}var _a=[];_a.push(\"<table id='\"+this.id+\"_scrollX_table' style='height:18px;table-layout:fixed; border-collapse:collapse; border-spacing:0px; width:100%'>\");" +
            "_a.push(\"<tr>\");_a.push(\"<td id='\"+this.id+\"_scrollX_left' style='border:0px solid red;padding:0px 0px 0px 0px;height:\"+this.scrollLayerWidthSize+\"px;width:\"+_8+\"px;vertical-align:bottom;'>\");" +
            "_a.push(\"<div style='height:\"+this.scrollLayerWidthSize+\"px;overflow-x:scroll;overflow-y:hidden'></div>\");_a.push(\"</td>\");_a.push(\"<td style='border:0px solid orange;padding:0px 0px 0px 0px;height:18px;'>\");" +
            "_a.push(\"<div id='\"+this.id+\"_scrollX_right' style='height:18px;border:0px solid blue; overflow-x:scroll;overflow-y:hidden;padding:0px 0px 0px 0px;padding-top:-5px;' tabIndex='-1'>\");" +
            "_a.push(\"<div id='\"+this.id+\"_scroll_size' style='height:1px;width:\"+parseInt(this.gridWidth-_8)+\"px'></div>\");_a.push(\"</div>\");_a.push(\"</td>\");_a.push(\"</tr>\");_a.push(\"</table>\");" +
            "return _a.join(\"\");};_$W._a._f.prototype.mainDataGridLayout=function(){this.setTableStruct();var _b=[];_b.push(this.getBodyTable());_b.push(this.getFooterTable());" +
            "this.setInitialCSS();return _b.join(\"\");};_$W._a._f.prototype.setColArr=function(){this.colGroupArr=[];this.setColWidth();this.gridWidth=0;var _c=-1;if(this.options.rowStatusVisible){var _d=40;" +
            "if(this.options.rowStatusWidth.length>0){if(this.options.rowStatusWidth.indexOf(\"*\")>-1){_d=this.options.rowStatusWidth;_c++;}else{if((this.options.rowStatusWidth-0)>-1){_d=this.options.rowStatusWidth-0;" +
            "}}}this.colWidthList.unshift(_d);this.hiddenList.unshift(false);}if(this.options.rowNu",
            "mVisible){var _d=40;if(this.options.rowNumWidth.length>0){if(this.options.rowNumWidth.indexOf(\"*\")>-1){_d=this.options.rowNumWidth;" +
            "_c++;}else{if((this.options.rowNumWidth-0)>-1){_d=this.options.rowNumWidth-0;}}}this.colWidthList.unshift(_d);this.hiddenList.unshift(false);" +
            "}if(_c>-1){this.autofitColumn=true;for(var i=0;i<2;i++){if(this.colWidthList[i]&&typeof this.colWidthList[i]==\"string\"){if(this.colWidthList[i].indexOf(\"*\")>-1){this.autofitColumnIndexArr.push(i);" +
            "this.autofitColumnWidthArr[i]=this.colWidthList[i];}}}}var _f;var _10;if(this.isIE6or7){_f=[];_10=this.colIndexes.bodyColInfo.colSpanArr;var len=this.colIndexes.bodyColInfo.colIndexArr.length;" +
            "for(var i=0;i<len;i++){if(_10[i]){for(var j=0;j<_10[i];j++){_f[j]=true;}}}}this.colGroupArr.push(\"<colgroup>\");for(var i=0;i<this.colWidthList.length;i++){if(this.colWidthList[i]==null){" +
            "this.colWidthList[i]=70;}var _13=(isNaN(this.colWidthList[i]))?0:this.colWidthList[i];if(!this.hiddenList[i]){this.gridWidth+=_13;if(this.isIE6or7&&(i<this.defaultColCnt||!_f[i])){_13--;" +
            "if(i==this.defaultColCnt){_13--;}}}else{_13=0;}this.colGroupArr.push(\"<col id='colGroupID_\"+i+\"' style='width:\"+_13+\"px;white-space:nowrap' />\");" +
            "}this.colGroupArr.push(\"</colgroup>\");};_$W._a._f.prototype.setCss=function(){this.options.headerTableClass=this.struct.head.attr[\"class\"]||\"gridHeaderTableDefault\";" +
            "this.options.headerTrClass=this.struct.head.attr.rowClass||\"gridHeaderTRDefault\";this.options.headerTdClass=this.struct.head.attr.columnClass||\"gridHeaderTDDefault\";" +
            "this.options.bodyTableClass=this.struct.body.attr[\"class\"]||\"gridBodyTableDefault\";this.options.bodyTrClass=this.struct.body.attr.rowClass||\"gridBodyTRDefault\";" +
            "this.options.bodyTdClass=this.struct.body.attr.columnClass||\"gridBodyDefault\";if(this.hasFooter){this.options.footerTableClass=this.struct.foot.attr[\"class\"]||\"gridFooterTableDefault\";" +
            "this.options.footerTrClass=this.struct.foot.attr.rowClass||\"gridFooterTRDefault\";this.options.footerTdClass=this.struct.foot.attr.columnClass||\"gridF",
            "ooterTDDefault\";}if(this.hasSubtotal){this.options.subtotalTrClass=this.struct.subtotalArr[this.struct.subtotalArr.length-1].attr.rowClass||\"gridSubtotalTRDefault\";" +
            "this.options.subtotalTdClass=this.struct.subtotalArr[this.struct.subtotalArr.length-1].attr.columnClass||\"gridSubtotalDefault\";}};_$W._a._f.prototype.setInitialCSS=function(){if(this.options.oddEvenColorDisplay){_$W.cssStyleSheet.addRule(\"#\"+this.id+\" .evenTd\",\"background-color:\"+this.options.evenRowBackgroundColor);" +
            "_$W.cssStyleSheet.addRule(\"#\"+this.id+\" .oddTd\",\"background-color:\"+this.options.oddRowBackgroundColor);}this.rowStyleIndex=0;this.cellStyleIndex=0;" +
            "this.readOnlyTdStyle=\"\";this.disabledTdStyle=\"\";this.rowOverStyle=\"\";if(this.options.readOnlyBackgroundColor!=\"\"){this.readOnlyTdStyle=\"background-color:\"+this.options.readOnlyBackgroundColor;" +
            "}if(this.options.disabledBackgroundColor!=\"\"){this.disabledTdStyle=\"background-color:\"+this.options.disabledBackgroundColor;}if(this.options.disabledFontColor!=\"\"){this.disabledTdStyle=(this.disabledTdStyle!=\"\")?this.disabledTdStyle+\";\":\"\";" +
            "this.disabledTdStyle+=\"color:\"+this.options.disabledFontColor;}if(this.options.rowNumBackgroundColor!=\"\"){_$W.cssStyleSheet.addRule(\"#\"+this.id+\" .\"+this.options.bodyTdClass+\"_rowNumber\",\"background-color:\"+this.options.rowNumBackgroundColor);" +
            "}if(this.options.rowMouseOver){this.rowOverStyle=\"background-color:\"+this.options.rowMouseOverColor;}if(this.options.defaultCellHeight!=-1){_$W.cssStyleSheet.addRule(\"#\"+this.id+\" td.\"+this.options.bodyTdClass,\"height:\"+this.options.defaultCellHeight+\"px\");" +
            "_$W.cssStyleSheet.addRule(\"#\"+this.id+\" th.\"+this.options.headerTdClass,\"height:\"+this.options.defaultCellHeight+\"px\");}};_$W._a._f.prototype.getGridClassName=function(_14,_15){if(_14==null||_14==\"\"){" +
            "return _15;}return _14;};_$W._a._f.prototype.grid2TableXml=function(_16){var _17=_$W._t.getElementsByTagName(this.element,_16,_$W._h._XML_NAMESPACE.W2);" +
            "if(_17.length>0){return this.oneGrid2TableXml(_17[0]);}else{return null;}};_$W._a._f.p",
            "rototype.xml2JSON=function(_18){var obj={attr:{},rowArr:[]};for(var i=0;i<_18.attributes.length;i++){obj.attr[_18.attributes[i].nodeName]=_18.attributes[i].nodeValue;" +
            "}var _1b=_$W._t.getElementsByTagName(_18,\"row\",_$W._h._XML_NAMESPACE.W2);for(var i=0;i<_1b.length;i++){var _1c=_$W._t.getElementsByTagName(_1b[i],\"column\",_$W._h._XML_NAMESPACE.W2);" +
            "var _1d=[];for(var j=0;j<_1c.length;j++){var _1f=_1c[j];var col={\"@xml\":_1f};for(var k=0;k<_1f.attributes.length;k++){col[_1f.attributes[k].nodeName]=_1f.attributes[k].nodeValue;" +
            "}_1d.push(col);}obj.rowArr.push(_1d);}return obj;};_$W._a._f.prototype.oneGrid2TableXml=function(_22){var _23=_$W._t.serialize(_22);var _24=_23.indexOf(\"w2:header\")>=0?\"th\":\"td\";" +
            "_23=_23.wq_replaceAll(\"w2:header\",this.options.fixPrint?\"tbody\":\"thead\");_23=_23.wq_replaceAll(\"w2:gBody\",\"tbody\");_23=_23.wq_replaceAll(\"w2:footer\",\"tbody\");" +
            "_23=_23.wq_replaceAll(\"w2:row\",\"tr\");_23=_23.wq_replaceAll(\"w2:column\",_24);var _25=_$W._t.parse(_23);return _25;};_$W._a._f.prototype.setColWidth=function(){var _26=this.getColCnt();" +
            "this.colWidthList=[];this.autoFitColWidthList=null;this.hiddenList=[];for(var i=0;i<_26;i++){this.colWidthList[i]=null;this.hiddenList[i]=false;}this.initializeTableInfo();" +
            "};_$W._a._f.prototype.getColCnt=function(){try{var _28=0;var row=this.htmlInfo?this.htmlInfo.head.rowArr[0]:this.struct.head.rowArr[0];for(var i=0;i<row.length;i++){var _2b=row[i];" +
            "_28+=parseInt(_2b.colSpan,10)||1;}return _28;}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.initializeTableInfo=function(){try{var _2c=this;" +
            "var _2d=function(_2e){if(_2e==null){return null;}var _2f=[];var _30=[];var _31=[];var _32=[];var _33=[];var _34=_2e.rowArr;var _35=[];for(var i=0;i<_34.length;i++){var _37=[];" +
            "for(var j=0;j<_2c.colWidthList.length;j++){_37.push(false);}_35.push(_37);}var _39=0;if(_2c.options.rowNumVisible){_2f.push(0);_31.push(0);_32.push(_34.length);_33.push([_39++]);" +
            "}if(_2c.options.rowStatusVisible){_2f.push((_2c.options.rowNumVisible===true)?1:0)",
            ";_31.push(0);_32.push(_34.length);_33.push([_39++]);}for(var i=0;i<_34.length;i++){var _3a=_34[i];var x=0;for(var j=0;j<_3a.length;j++){var _3c=_3a[j];var _3d=parseInt(_3c.colSpan||1);" +
            "var _3e=parseInt(_3c.rowSpan||1);while(typeof _35[i][x]!=\"undefined\"&&_35[i][x]){x++;}_3c.colIndex=x+_2c.defaultColCnt;_2f.push(x+_2c.defaultColCnt);" +
            "_31.push(i);_32.push(_3e);var _3f=_3c.width||\"\";if(_3d>1){if(_3f.indexOf(\"*\")>-1){_2c.autofitColumn=true;for(var _40=0;_40<_3d;_40++){var _41=x+_40;_2c.colWidthList[_41]=_3f;_2c.autofitColumnWidthArr[_41+_2c.defaultColCnt]=_3f;" +
            "_2c.autofitColumnIndexArr.push(_41+_2c.defaultColCnt);}}_30[_2f.length-1]=_3d;}if(_3d==1&&_2c.colWidthList[x]==null){if(_3f.indexOf(\"*\")>-1){_2c.autofitColumn=true;var _41=x;" +
            "_2c.colWidthList[_41]=_3f;_2c.autofitColumnIndexArr.push(_41+_2c.defaultColCnt);_2c.autofitColumnWidthArr[_41+_2c.defaultColCnt]=_3f;}else{_2c.colWidthList[x]=parseInt(_3f||0);" +
            "}}for(var k=0;k<_3d;k++){if(!_33[x+_2c.defaultColCnt+k]){_33[x+_2c.defaultColCnt+k]=[];}_33[x+_2c.defaultColCnt+k].push(_39);_35[i][x+k]=true;if(_3c.hidden==\"true\"){_2c.hiddenList[x+k]=true;" +
            "}for(var l=1;l<_3e;l++){_35[i+l][x+k]=true;}}_39++;delete _3c.hidden;}}return {colIndexArr:_2f,colSpanArr:_30,trIndexArr:_31,rowSpanArr:_32,colIndexMatch:_33};" +
            "};this.colIndexes={headerColInfo:_2d(this.struct.head),bodyColInfo:_2d(this.struct.body),footerColInfo:_2d(this.struct.foot)};if(this.hasSubtotal){this.colIndexes.subtotalColInfo=[];" +
            "for(var i=0;i<this.struct.subtotalArr.length;i++){var obj=_2d(this.struct.subtotalArr[i]);this.colIndexes.subtotalColInfo.push(obj);this.colIndexes.subtotalColInfo[this.struct.subtotalArr[i].attr.targetColumnID]=obj;" +
            "}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.getFooterTable=function(){if(!this.hasFooter){return \"\";}this.hasFooter=true;" +
            "var str=\"\";str=\"<table id='\"+this.id+\"_foot_table' class='\"+this.options.footerTableClass+\"' style='position:absolute; bottom:0px; table-layout:fixed; border-collapse:collapse; border-spac",
            "ing:0px; width:\"+this.gridWidth+\"px;'>\";str+=this.getColGroup(this.id+\"_col_footer\");if(_$W._G.isSafari()||_$W._G.isChrome()){str+=\"<thead><tr></tr></thead>\";" +
            "}else{if(_$W._G.isIE()){var _47=\"\";for(var i=0;i<this.getColCnt();i++){_47+=\"<td></td>\";}str+=\"<thead style='visibility:collapse;'><tr>\"+_47+\"</tr></thead>\";" +
            "}}str+=this.getTableHtml(this.htmlInfo.foot,\"tbody\",\"td\",this.options.footerTdClass);str+=\"</table>\";str=str.wq_replaceAll(\"width=\",\"or_wd=\");str=str.wq_replaceAll(\"disabled=\",\"dis=\");" +
            "return str;};_$W._a._f.prototype.getBodyTable=function(){var _49=\"width:\"+this.gridWidth+\"px;\";if(this.isIE6or7){_49=\"\";}var _4a=(this.element.getAttribute(\"summary\")||\"\").wq_replaceAll(\"'\",\"&#39;\");" +
            "var str=\"\";str=\"<div id='\"+this.id+\"_dataLayer' style='position:absolute; width:100%; top:0px;bottom:0px;overflow:hidden;'>\";str+=this.getGridHeaderFillerTable(this.headerXml,this.options.headerTdClass,this.options.headerTrClass,this.id+\"_head_table\",this.options.headerTableClass);" +
            "str+=\"<table id='\"+this.id+\"_body_table' class='\"+this.options.headerTableClass+\"' style='position:absolute;left:0px;top:0px;table-layout:fixed; border-collapse:collapse; border-spacing:0px;\"+_49+\"' summary='\"+_4a+\"' role='grid'>\";" +
            "str+=this.getColGroup(this.id+\"_col_body\");if(this.captionXml){var _4c=_$W._t.parse(\"<caption/>\");var _4d=null;for(var i=0;i<this.captionXml.attributes.length;i++){_4c.documentElement.setAttribute(this.captionXml.attributes[i].nodeName,this.captionXml.attributes[i].nodeValue);" +
            "if(this.captionXml.attributes[i].nodeName==\"value\"){_4d=this.captionXml.attributes[i].nodeValue;}}if(_4d){_4c.documentElement.appendChild(_4c.createTextNode(_4d));" +
            "}else{for(var i=0;i<this.captionXml.childNodes.length;i++){_4c.documentElement.appendChild(this.captionXml.childNodes[i].cloneNode(true));}}str+=_$W._t.noNameSpaceSerialize(_4c);" +
            "}if(this.isWebKit){if(!this.captionXml){var _4f=\"transparent\";var _50=\"0\";for(var i=0;i<document.styleSheets.length;i++){var _51=document.styleSheets[i];for(var j=0;j<_51.",
            "cssRules.length;j++){var _53=_51.cssRules[j];if(_53.selectorText==\".\"+this.options.headerTableClass){_4f=_53.style[\"border-top-color\"];_50=parseInt(_53.style[\"border-top-width\"])/2;" +
            "i=document.styleSheets.length;break;}}}str+=\"<caption style='height:\"+_50+\"px;background-color:\"+_4f+\";'></caption>\";}str+=\"<thead><tr></tr></thead>\";" +
            "}str+=this.getTableHtml(this.htmlInfo.head,\"thead\",\"th\",this.options.headerTdClass);str+=\"<tbody id='\"+this.id+\"_body_tbody'></tbody>\";str+=\"</table>\";" +
            "str+=\"</div>\";str=str.wq_replaceAll(\"width=\",\"or_wd=\");return str;};_$W._a._f.prototype.getTableInfo=function(_54,_55,_56){var _57=_$W.extend({},_54.attr);" +
            "var _58=[];var _59=[];var _5a=_54.rowArr;_57.id=this.id+\"_\"+_55+\"_tbody\";_57.style=\"\";for(var i=0;i<_5a.length;i++){_59[i]={role:\"row\"};_58.push([]);for(var j=0;j<_5a[i].length;j++){var _5d=_$W.extend({},_5a[i][j]);" +
            "_5d.role=\"gridcell\";_5d[\"class\"]=_55+\" \"+_55+\"_data\";if(this.isIE6or7){var _5e=parseInt(_5d.colSpan||\"1\");var _5f=parseInt(_5d.colIndex);if(_5e>1){for(var k=1;k<_5e;k++){if(this.hgap[_56+\"_\"+_5f]!=false){this.hgap[_56+\"_\"+(_5f+k)]=true;" +
            "}}this.hgap[_56+\"_\"+_5f]=true;}else{this.hgap[_56+\"_\"+_5f]=false;}}var _61=_5d.textAlign;var _62=_5d.style;_62=_62+\";text-align:\"+(_61||\"center\");" +
            "_5d.style=_62;_58[i].push(_5d);}}return {attr:_57,rowArr:_58,rowAttrArr:_59};};_$W._a._f.prototype.getBodyHtmlInfo=function(){var _63=this.options.bodyTdClass;" +
            "var _64=this.options.bodyTrClass;var _65=this.getTableInfo(this.struct.body,_63,_64);var _66=_65.attr;var _67=_65.rowArr;var _68=_65.rowAttrArr;this.oneRowLength=_67.length;" +
            "this.oneRowDataLength=0;this.tdIdList=[];this.bodyIdColIndexMap={};this.colMoveIndexMap={};var _69=0;for(var i=0;i<_67.length;i++){_68[i].trIndex=i;this.oneRowDataLength+=_67[i].length;" +
            "for(var j=0;j<_67[i].length;j++){var _6c=_67[i][j];var _6d=_6c.style;var _6e=_6d.split(\";\");if(_6e.length>0){var _6f=this.id+\"_columnstyle_\"+_69+\"_\";for(var k=0;k<_6e.length;k++){if(_6e[k].indexOf(\":\")>-1){try{var _71=_6e[k].split(\":\")[0].wq_trim();",
            "var _72=_6e[k].split(\":\")[1].wq_trim();this.setColumnStyle(_69,_71,_72);}catch(e){}break;}}}var _73=_6c.inputType;if(_73==\"textarea\"){if(_6c.displayType==\"all\"){_6c.style+=\";word-break:break-all;white-space:normal;\";" +
            "}}var _74=_6c.id;if(_6c.col_id==null){_6c.col_id=_74;_6c.id=this.id+\"_\"+_74;_6c[\"@xml\"].setAttribute(\"col_id\",_74);_6c[\"@xml\"].setAttribute(\"id\",this.id+\"_\"+_74);" +
            "}else{_74=_6c.col_id;}this._setCellInfo(_74,_6c[\"@xml\"]);this.bodyIdColIndexMap[_74]=_69;if(i==0){this.colMoveIndexMap[_74]=_69;}this.tdIdList.push(_74);" +
            "_69++;}}return {attr:_66,rowArr:_67,rowAttrArr:_68};};_$W._a._f.prototype.getHeaderHtmlInfo=function(){var _75=this.options.headerTdClass;var _76=this.options.headerTrClass;" +
            "var _77=this.getTableInfo(this.struct.head,_75,_76);var _78=_77.attr;var _79=_77.rowArr;var _7a=_77.rowAttrArr;var _7b=[];var _7c=this.struct.head.rowArr;" +
            "this.thIdList=[];_78.id=this.id+\"_head_table\";_78[\"class\"]=this.options.headerTableClass;var _7d=/(?:^|;)\\s*height\\s*:\\s*(\\d*)px\\s*(?:$|;)/i;" +
            "var _7e=_7d.exec(this.struct.head.attr.style);if(_7e&&_7e.length==2){this.headerHeight=parseInt(_7e[1]);}_78.style=this.options.hideHeader?\"display:none\":\"\";" +
            "this.headCellInfoHash={};for(var i=0;i<_79.length;i++){_7b.push([]);for(var j=0;j<_79[i].length;j++){var _81=_79[i][j];var _82=null;var _83=_81.inputType;var _84=_81.dataType;" +
            "var _85=_81.value;if(typeof _85==\"undefined\"||_85==null){_85=_81.defaultValue;if(typeof _85==\"undefined\"||_85==null){_85=\"\";}}if(_83==\"checkbox\"){_82=\"<input type='checkbox' style='border:0px solid blue;background-color:transprent;' />\";" +
            "}else{if(_83==\"select\"){var _86=\"\";var _87=\"\";if(this.options.chooseOption){_86=_$W._G.getBoolean(this.options.useLocale)?this.getLocaleValue(this.options.chooseOptionLabel):this.options.chooseOptionLabel;" +
            "}else{if(this.options.allOption){_86=\"-\\uc804\\uccb4-\";}else{var _88=_$W._t.serialize(_81[\"@xml\"]);var _89=(_88.match(/label\\s*>[^<]+<\\//)||\"\").toString();" +
            "if(_89!==\"\"){_86=_89.slice(_89.toString().indexOf(\">\")+1,-2);}}}_82=\"<div",
            " style='width:100%;height:20px;top:0px;left:0px;position:relative;background-color:#ffffff' class='w2selectbox \"+this.options.headerTdClass+\" \"+this.options.headerTdClass+\"_data'>\"+\"<span style='display:none'></span>\"+\"<table class='w2selectbox_table_main' cellSpacing='0' cellPadding='0'>\"+\"<tr class='w2selectbox_row w2selectbox_row_main'>\"+\"<td class='w2selectbox_col_label'>\"+\"<div class='w2selectbox_label'>\"+_86+\"</div></td>\"+\"<td class='w2selectbox_col_button'></td>\"+\"</tr></table></div>\";" +
            "}else{if(_83==\"text\"&&_84==\"own\"){_82=\"<input type='text' class='w2grid_head_input' style='width:95%; height:18px;' />\";}else{var _8a=_81.localeRef;" +
            "if(_8a!=null){_85=this.getLocaleValue(_8a);}else{if(_85==null){_85=\"\";}}_82=\"<nobr style='padding-top:0px; padding-left:4px;padding-right:4px' >\"+_85+\"</nobr>\";" +
            "}}}_7b[i].push(_82);this.thIdList.push(_81.id);this.headCellInfoHash[_81.id]=_81[\"@xml\"];this._setHeaderInfo(_81.id,_81[\"@xml\"]);if(_81.col_id==null){_81.col_id=_81.id;" +
            "}}}return {attr:_78,rowArr:_79,rowAttrArr:_7a,headerTdHtml:_7b};};_$W._a._f.prototype.getFooterHtmlInfo=function(){var _8b=this.options.footerTdClass;" +
            "var _8c=this.options.footerTrClass;var _8d=this.getTableInfo(this.struct.foot,_8b,_8c);var _8e=_8d.attr;var _8f=_8d.rowArr;var _90=_8d.rowAttrArr;var _91=/(?:^|;)\\s*height\\s*:\\s*(\\d*)px\\s*(?:$|;)/i;" +
            "var _92=_91.exec(this.struct.foot.attr.style);if(_92&&_92.length==2){this.footerHeight=parseInt(_92[1]);}return {attr:_8e,rowArr:_8f,rowAttrArr:_90};" +
            "};_$W._a._f.prototype.getSubtotalHtmlInfo=function(_93){var _94=this.options.subtotalTdClass;var _95=this.options.subtotalTrClass;var _96=this.getTableInfo(_93,_94,_95);" +
            "var _97=_96.attr;var _98=_96.rowArr;var _99=_96.rowAttrArr;for(var i=0;i<_98.length;i++){_99[i].trIndex=i;_99[i].targetColumnID=_97.targetColumnID;for(var j=0;j<_98[i].length;j++){_98[i][j][\"class\"]+=_98[i][j][\"class\"]+\" \"+this.id+\"_subtotal__column\"+i;" +
            "delete _98[i][j].hidden;}}return {attr:_97,rowArr:_98,rowAttrArr:_99};};_$W._a._f.prototype.getTableHtml=fun",
            "ction(_9c,_9d,_9e,_9f){var _a0=_9c.attr;var _a1=_9c.rowArr;var _a2=_9c.rowAttrArr;var _a3=[];_a3.push(\"<\"+_9d+this.getAttributesString(_a0)+\">\");var _a4=\"\";" +
            "if(_a1.length>=2){_a4=\" rowSpan='\"+_a1.length+\"'\";}for(var i=0;i<_a1.length;i++){if(_9c==this.htmlInfo.head){_a3.push(\"<tr\"+this.getAttributesString(_a2[i])+\" class='gridHeaderStyle_\"+i+\"'\"+\">\");" +
            "}else{if(_9c==this.htmlInfo.foot){_a3.push(\"<tr\"+this.getAttributesString(_a2[i])+\" class='gridFooterStyle_\"+i+\"'\"+\">\");}else{_a3.push(\"<tr\"+this.getAttributesString(_a2[i])+\">\");" +
            "}}if(i==0){var _a6=\"\";var _a7=\"\";if(_9c==this.htmlInfo.head){_a6=this.options.rowNumHeaderValue;_a7=this.options.rowStatusHeaderValue;}if(this.options.rowNumVisible){_a3.push(\"<\"+_9e+_a4+\" class='\"+_9f+\" \"+_9f+\"_rowNumber' value='\"+_a6+\"' colIndex='0' id='_headerRowNumber'></\"+_9e+\">\");" +
            "}if(this.options.rowStatusVisible){_a3.push(\"<\"+_9e+_a4+\" class='\"+_9f+\" \"+_9f+\"_rowStatus' value='\"+_a7+\"' colIndex='\"+(this.options.rowNumVisible?1:0)+\"' id='_headerRowStatus'></\"+_9e+\">\");" +
            "}}for(var j=0;j<_a1[i].length;j++){_a3.push(\"<\"+_9e+this.getAttributesString(_a1[i][j])+\">\");if(_9c.headerTdHtml&&_9c.headerTdHtml[i][j]){_a3.push(_9c.headerTdHtml[i][j]);" +
            "}_a3.push(\"</\"+_9e+\">\");}_a3.push(\"</tr>\");}_a3.push(\"</\"+_9d+\">\");return _a3.join(\"\");};_$W._a._f.prototype.getGridHeaderFillerTable=function(_a9,_aa,_ab,_ac,_ad){if(!this.options.headFiller){return \"\";" +
            "}var _ae=[];var _af=\"\";if(this.options.hideHeader){_af=\"display:none\";}_ae.push(\"<table class='\"+this.options.headerTableClass+\"' style='z-index:-1;position:absolute;table-layout:fixed; border-collapse:collapse; border-spacing:0px; width:\"+this.gridWidth+\"px; '>\");" +
            "_ae.push(\"<tbody id='\"+this.id+\"_\"+_aa+\"_tbody_tmp\"+\"' style='\"+_af+\"' class='\"+_ad+\"'>\");_ae.push(\"<tr class='\"+_ab+\"'>\");_ae.push(\"<td style='' id='\"+this.id+\"_header_bg_td' class='\"+_aa+\" \"+_aa+\"_rowNumber'>&nbsp;</td>\");" +
            "_ae.push(\"</tr>\");_ae.push(\"</tbody>\");_ae.push(\"</table>\");return _ae.join(\"\");};_$W._a._f.prototype.getColGroup=function(id){re",
            "turn this.colGroupArr.join(\"\").wq_replaceAll(\"colGroupID\",id);};_$W._a._f.prototype.initializeLayoutEvents=function(){try{this.event.addListener2(this.getElementById(this.id+\"_scrollX_right\"),\"onscroll\",this.handleScrollX,this);" +
            "this.event.addListener2(this.getElementById(this.id+\"_scrollY_div\"),\"onscroll\",this.handleScrollY,this);this.event.addListener2(this.render,\"onmousewheel\",this.handleWheel,this);" +
            "if(this.options.groupbyZone){this.event.addListener2(this.getElementById(this.id+\"_groupbyZone_div\"),\"onclick\",this.handleGroupbyZoneClick,this);" +
            "this.event.addListener2(this.getElementById(this.id+\"_groupbyZone_div\"),\"onmousedown\",this.handleChangeGroupDepth,this);}if(this.options.resize&&!_$W._G.isMobile()){this.event.addListener(this.getElementById(this.id+\"_head_table\"),\"onmousemove\",this.event.bindAsEventListener(this,this.handleColumnResize));" +
            "this.event.addListener(this.getElementById(this.id+\"_head_table\"),\"onmousedown\",this.event.bindAsEventListener(this,this.doColumnResize));" +
            "this.event.addListener(document.documentElement,\"onmouseup\",this.event.bindAsEventListener(this,this.endColumnResize));" +
            "if(_$W._G.isIE()&&_$W._h.browserVersion()<=8){this.event.addListener(this.render,\"onmousemove\",this.event.bindAsEventListener(this,function(e){if(this.resizeStarted||this.columnMoveTarget!=null){_$W._F.preventDefault(e);" +
            "}}));}}this.handleScrollX();}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.handleScrollX=function(e){try{if(typeof (CollectGarbage)==\"function\"){CollectGarbage();" +
            "}var _b3=_$W._F.getTarget(e);if(_b3){if(!this._scrollXPrev){this._scrollXPrev={};}if(this._scrollXPrev.scrollLeft===_b3.scrollLeft&&this._scrollXPrev.scrollTop===_b3.scrollTop&&this._scrollXPrev.scrollWidth===_b3.scrollWidth&&this._scrollXPrev.scrollHeight===_b3.scrollHeight){this.scrollXPreventEndEdit=true;" +
            "}this._scrollXPrev.scrollLeft=_b3.scrollLeft;this._scrollXPrev.scrollTop=_b3.scrollTop;this._scrollXPrev.scrollWidth=_b3.scrollWidth;this._scrollXPrev.scrollHeight=_",
            "b3.scrollHeight;}_$W._h.clearTimer(this.id+\"_completiveDrawData\",true);_$W._h.clearTimer(this.id+\"_applyStyleOptions\",true);if(this.editedCell!=null&&!this.scrollXPreventEndEdit){this.editedCell.handleEndEdit(e);" +
            "}this._handleScrollX();if(this.scrollXPreventEndEdit&&this.editedCell&&this.editedCell.setPosition){this.editedCell.setPosition();}this.scrollXPreventEndEdit=false;" +
            "_$W._F.fireEvent(this,\"onscrollx\",e);}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype._handleScrollX=function(){try{if(!this.body_table){this.head_table=this.getElementById(this.id+\"_head_table\");" +
            "this.body_table=this.getElementById(this.id+\"_body_table\");if(this.hasFooter){this.foot_table=this.getElementById(this.id+\"_foot_table\");}this.scrollX_right=this.getElementById(this.id+\"_scrollX_right\");" +
            "}if(typeof this.colGroup==\"undefined\"||this.colGroup==null){this.colGroup={};this.colGroup.bodyColList=this.body_table.getElementsByTagName(\"col\");" +
            "if(this.hasFooter){this.colGroup.footerColList=this.foot_table.getElementsByTagName(\"col\");}else{this.colGroup.footerColList=null;}}var _b4=this.getFixedColumnLastIndex();" +
            "var max=this.gridWidth-this.scrollX_right.scrollLeft-this.fixedWidth-1;var _b6=max;max=max>0?max:0;this.head_table.style.width=max+\"px\";this.body_table.style.width=max+\"px\";" +
            "if(this.hasFooter){this.foot_table.style.width=max+\"px\";}var _b7=[];var _b8=[];var _b9=-1;var _ba=-1;var _bb=this.scrollWidthSize;var _bc=(this.resizeObj&&this.resizeObj.clientWidth)?this.resizeObj.clientWidth:this.render.clientWidth;" +
            "var _bd=(_bc-1)-this.fixedWidth;if(_bb!=-1){_bd=_bd-_bb;}for(var i=this.colGroup.bodyColList.length-1;i>=0;i--){var _bf=this.colWidthList[i];if(this.hiddenList[i]){_bf=0;" +
            "}if(max>_bf){max-=_bf;}else{_bf=max;max=0;}if(i<_b4&&!this.hiddenList[i]){_bf=this.colWidthList[i];}var _c0=0;var _c1=0;var _c2=0;if(this.isIE6or7&&_bf!=0){if(this.hgap[this.options.headerTrClass+\"_\"+i]==true){_c0=0;" +
            "}else{_c0=1;}if(this.hgap[this.options.bodyTrClass+\"_\"+i]==true){_c1=0;}else{_c1=1;}if(",
            "this.hasFooter){if(this.hgap[this.options.footerTrClass+\"_\"+i]==true){_c2=0;}else{_c2=1;}}}if(_$W._G.isIE(8)&&this.defaultColCnt==0&&i==0&&_bf==0){" +
            "_bf=1;}if(this.options.scrollByColumn){if(_b9!=-1&&i==_b9){var _c3=this.colWidthList[_ba];var _c4=this.colWidthList[_b9];var _c5=0;for(var _c6=_b9;_c6<_ba+1;_c6++){if(this.hiddenList[_c6]){continue;" +
            "}_c5+=this.colWidthList[_c6];}var _c7=_bd-(_c5-_c3);var _c8=_c3-_c7;var _c9=0;if(_c4<=_c3){if(_c7>_c8){_c9=_c4-_c8;}else{_c9=_c7;}}else{_c9=_c4-_c8;" +
            "}this.colGroup.bodyColList[_b9].style.width=_c9-_c1+\"px\";_b7[_b9]=_c9-_c1;if(this.hasFooter){this.colGroup.footerColList[_b9].style.width=_c9-_c2+\"px\";" +
            "_b8[_b9]=_c9-_c2;}}else{if(_b6<=_bd&&!this.hiddenList[i]&&_b9==-1){_ba=i;var _ca=_bd;for(var _c6=i;_c6>=0;_c6--){if(this.hiddenList[_c6]){continue;}else{_ca-=this.colWidthList[_c6];" +
            "if(_ca<0&&_b9==-1){_b9=_c6;break;}}}_b7[i]=this.colWidthList[i];_b8[i]=this.colWidthList[i];}else{var _c9=this.colWidthList[i];if(_bf==1&&_$W._G.isIE(8)&&this.defaultColCnt==0&&i==0){_c9=1;" +
            "}if(_bf==0){_c9=0;}if(_c9==0||_c9==1||_c9==this.colWidthList[i]){this.colGroup.bodyColList[i].style.width=(_c9-_c1)+\"px\";_b7[i]=_c9-_c1;if(this.hasFooter){this.colGroup.footerColList[i].style.width=(_c9-_c2)+\"px\";" +
            "_b8[i]=_c9-_c2;}}}}}else{this.colGroup.bodyColList[i].style.width=(_bf-_c1)+\"px\";_b7[i]=_bf-_c1;if(this.hasFooter){this.colGroup.footerColList[i].style.width=(_bf-_c2)+\"px\";" +
            "_b8[i]=_bf-_c2;}}}_b9=-1;this.setColIndexInfo(_b7,_b8);this._setGridBorder();if(this.groupbyZoneStatus.groupbyZoneRender||this.options.useFilterList){this.resizeGroupbyZone();" +
            "this.resizeGridList();}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.setColIndexInfo=function(_cb,_cc){try{if(typeof this.colGroup==\"undefined\"||this.colGroup==null){" +
            "this.colGroup={};this.colGroup.bodyColList=this.getElementById(this.id+\"_body_table\").getElementsByTagName(\"col\");var _cd=this.getElementById(this.id+\"_foot_table\");" +
            "if(_cd){this.colGroup.footerColList=_cd.getElementsByTagName(\"co",
            "l\");}else{this.colGroup.footerColList=null;}}this.colIndexInfo={};var _ce=this.getVisibleColRange(this.colGroup.bodyColList,_cb);var _cf=this.getVisibleTds(this.colIndexes.bodyColInfo,_ce);" +
            "this.colIndexInfo.body={colInfo:this.colIndexes.bodyColInfo,visibleTds:_cf.visibleTds,invisibleTds:_cf.invisibleTds,visibilityArr:_cf.visibilityArr,firstCoveredColIndex:_ce.firstCoveredColIndex};" +
            "if(this.isIE6or7){var _d0=this.getVisibleTds(this.colIndexes.headerColInfo,_ce);this.colIndexInfo.header={colInfo:this.colIndexes.headerColInfo,visibleTds:_d0.visibleTds,invisibleTds:_d0.invisibleTds,visibilityArr:_d0.visibilityArr,firstCoveredColIndex:_ce.firstCoveredColIndex};" +
            "if(this.hasFooter){var _d1=this.getVisibleColRange(this.colGroup.footerColList,_cc);var _d2=this.getVisibleTds(this.colIndexes.footerColInfo,_d1);this.colIndexInfo.footer={colInfo:this.colIndexes.footerColInfo,visibleTds:_d2.visibleTds,invisibleTds:_d2.invisibleTds,visibilityArr:_d2.visibilityArr,firstCoveredColIndex:_d1.firstCoveredColIndex};" +
            "}if(this.hasSubtotal){this.colIndexInfo.subtotal={};for(var _d3 in this.subtotalRowHash){var _d4=this.getVisibleTds(this.colIndexes.subtotalColInfo[_d3],_ce);" +
            "this.colIndexInfo.subtotal[_d3]={colInfo:this.colIndexes.subtotalColInfo[_d3],visibleTds:_d4.visibleTds,invisibleTds:_d4.invisibleTds,visibilityArr:_d4.visibilityArr,firstCoveredColIndex:_ce.firstCoveredColIndex};" +
            "}}}if(this.options.lazyDrawHiddenColumn){this.hideInvisibleTds();}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.hideInvisibleTds=(function(){var _d5=true;" +
            "return function(){if(_d5){_d5=false;if(this.groupbyStatus.grouped){this.options.lazyDrawHiddenColumn=false;$l(this.id+\" groupby\\uac00 \\ud65c\\uc131\\ud654\\ub418\\uc5b4\\uc11c lazyDrawHiddenColumn \\uc18d\\uc131\\uc774 \\ube44\\ud65c\\uc131\\ud654 \\ub418\\uc5c8\\uc2b5\\ub2c8\\ub2e4.\");" +
            "return;}for(var i=this.defaultColCnt;i<this.colIndexes.bodyColInfo.rowSpanArr.length;i++){if(this.colIndexes.bodyColInfo.rowSpanArr[i]>=2){this.options.lazyDrawHiddenC",
            "olumn=false;$l(this.id+\" : rowSpan\\uc774 \\uc788\\uae30 \\ub54c\\ubb38\\uc5d0 lazyDrawHiddenColumn \\uc18d\\uc131\\uc774 \\ube44\\ud65c\\uc131\\ud654 \\ub418\\uc5c8\\uc2b5\\ub2c8\\ub2e4.\");" +
            "return;}}}var _d7=this.colIndexInfo.body.visibilityArr;var _d8=[];for(var i=0;i<this.drawedRowLength;i++){if(this.dataRowList[i].style.display==\"none\"){continue;" +
            "}var _d9=0;var cnt=0;for(var j=this.defaultColCnt;j<_d7.length;j++){if(this.colIndexes.bodyColInfo.trIndexArr[j]>_d9){cnt=0;_d9++;}var _dc=parseInt((j-this.defaultColCnt)/this.columnOrder.length);" +
            "var _dd=(j-this.defaultColCnt)%this.columnOrder.length;var _de=this.columnOrder[_dd]+(_dc*this.columnOrder.length);var td=this.data_td_list[_de+(i*this.oneRowDataLength)];" +
            "var _e0=this.colIndexes.bodyColInfo.colSpanArr[j]||1;if(_d7[j]){if(!this.initVisibilityArr[j]){this.drawCellData(i,i+this.rowIndex,_de);this.applyCellStyleOptions(i+this.rowIndex,_de);" +
            "_d8[j]=true;}td.style.display=\"\";if(_e0+cnt>1){td.setAttribute(\"colSpan\",_e0+cnt);}else{td.removeAttribute(\"colSpan\");}cnt=0;}else{td.style.display=\"none\";" +
            "cnt+=_e0;}}}for(var i=0;i<_d8.length;i++){if(_d8[i]){this.initVisibilityArr[i]=true;}}};})();_$W._a._f.prototype.getVisibleColRange=function(_e1,_e2){try{var _e3=(this.resizeObj&&this.resizeObj.clientWidth)?this.resizeObj.clientWidth:this.render.clientWidth;" +
            "var _e4=[];var _e5=0;var _e6=-1;var _e7=-1;var len=_e2?_e2.length:_e1.length;for(var i=0;i<len;i++){var _ea=_e2?_e2[i]:parseInt(_e1[i].style.width);_e5+=_ea;" +
            "if(_e5>_e3){if(_e6>=0){if(_ea<3){_e4.push([_e6,i]);}else{_e4.push([_e6,i+1]);}_e7=i+1;_e6=-1;}else{_e4.push([i,i+1]);_e7=i+1;}break;}if(_ea<3){if(_e6!=-1){_e4.push([_e6,i]);" +
            "_e6=-1;}}else{if(_e6==-1){_e6=i;}}}if(_e6!=-1&&_e6<i){_e4.push([_e6,i]);}_e4.firstCoveredColIndex=_e7!==-1?_e7:len;if(_e7==-1){_e7=len;}return _e4;" +
            "}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.getVisibleTds=function(_eb,_ec){try{var _ed=[];var _ee=[];var _ef=[];" +
            "for(var i=0;i<_eb.colIndexArr.length;i++){var _f1=_eb.colIndexArr[i];var _f2=_eb.",
            "colSpanArr[i]||1;for(var j=0;j<_ec.length;j++){if((_ec[j][0]<=_f1&&_f1<_ec[j][1])||(_ec[j][0]<=_f1+_f2-1&&_f1+_f2-1<_ec[j][1])||(_f1<=_ec[j][0]&&_ec[j][0]<_f1+_f2)||(_f1<=_ec[j][1]-1&&_ec[j][1]-1<_f1+_f2)){" +
            "_ed[_ed.length]=i;_ef[_ef.length]=true;break;}}if(j==_ec.length){_ee[_ee.length]=i;_ef[_ef.length]=false;}}return {visibleTds:_ed,invisibleTds:_ee,visibilityArr:_ef};" +
            "}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype._setGridBorder=function(){try{if(_$W._G.isIE(8)){if(this.defaultColCnt==0){var _f4=this.colGroup.bodyColList[0].style.width;" +
            "var _f5=(_f4==\"1px\"||_f4==\"0px\")?\"0px\":\"\";if(!this.leftMostTds){this.leftMostTds=[];var _f6=this.getElementById(this.id+\"_head_table\").getElementsByTagName(\"th\");" +
            "var _f7=this.hasFooter?this.getElementById(this.id+\"_foot_table\").getElementsByTagName(\"td\"):[];for(var i=0;i<_f6.length;i++){if(_f6[i].getAttribute(\"colIndex\")==0){this.leftMostTds.push(_f6[i]);" +
            "}}for(var i=0;i<_f7.length;i++){if(_f7[i].getAttribute(\"colIndex\")==0){this.leftMostTds.push(_f7[i]);}}}for(var i=0;i<this.leftMostTds.length;i++){this.leftMostTds[i].style.borderLeftWidth=_f5;" +
            "this.leftMostTds[i].style.borderRightWidth=_f5;}if(this.all_data_td_list.length>0){if(!this.leftMostIndexArr){this.leftMostIndexArr=[];for(var i=0;i<this.oneRowDataLength;i++){if(this.all_data_td_list[i].getAttribute(\"colIndex\")==0){this.leftMostIndexArr.push(i);" +
            "}}}for(var i=0;i<this.leftMostIndexArr.length;i++){for(j=0;j<this.drawedRowLength;j++){var td=this.all_data_td_list[this.leftMostIndexArr[i]+j*this.oneRowDataLength];" +
            "td.style.borderLeftWidth=_f5;td.style.borderRightWidth=_f5;}}}if(this.hasSubtotal&&this.drawedSubtotal){for(var i=0;i<this.drawedSubtotal.length;i++){for(var j=0;j<this.drawedSubtotal[i].length;j++){var td=this.drawedSubtotal[i][j].cells[0];" +
            "if(td.cellIndex==0){td.style.borderLeftWidth=_f5;td.style.borderRightWidth=_f5;}}}}}if(!this._setGridBorderNoRefresh){var _fb=this.getElementById(this.id+\"_dataLayer\");" +
            "var _fc=_fb.style.display;var _fd=docume",
            "nt.activeElement;_fb.style.display=\"none\";_fb.offsetHeight;_fb.style.display=_fc;if(document.activeElement!=_fd&&this.hasClass(_fd,this.options.bodyTdClass)){" +
            "_fd.focus();}}}if(this.isIE6or7){if(!this.colIndexInfo){this.setColIndexInfo();}if(this.colGroup){this._setBorderFolding(this.all_data_td_list,this.colIndexInfo.body,this.drawedRowLength);" +
            "if(!this.headerTds){this.headerTds=this.getElementById(this.id+\"_head_table\").getElementsByTagName(\"th\");}this._setBorderFolding(this.headerTds,this.colIndexInfo.header);" +
            "}if(this.hasFooter){if(!this.footerTds){this.footerTds=this.getElementById(this.id+\"_foot_table\").getElementsByTagName(\"td\");}this._setBorderFolding(this.footerTds,this.colIndexInfo.footer);" +
            "}if(this.hasSubtotal){this._setSubtotalBorder();}if(!this._setGridBorderNoRefresh){var _fb=this.getElementById(this.id+\"_dataLayer\");var _fe=_fb.style.filter;" +
            "var _fd=document.activeElement;_fb.style.filter=\"alpha(opacity=99)\";_fb.style.filter=_fe;if(document.activeElement!=_fd&&this.hasClass(_fd,this.options.bodyTdClass)){" +
            "_fd.focus();}}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype._setBorderFolding=function(_ff,_100,_101){try{if(!_ff||_101==0){return;" +
            "}var _101=_101||1;var _102=_100.firstCoveredColIndex;var _103=this.oneRowDataLength+this.defaultColCnt;for(var i=0,len=_100.visibilityArr.length;i<len;i++){var _105=_100.colInfo.colIndexArr[i];" +
            "var _106=_100.visibilityArr[i];var _107=_ff[i].style.borderWidth===\"0px\";if(_101>1){_107=_107||_ff[i+_103].style.borderWidth===\"0px\";}if(_105<_102&&!_106&&!_107){for(var j=0;j<_101;j++){_ff[i+j*_103].style.borderWidth=\"0px\";" +
            "}}else{if((_105>=_102||_106)&&_107){for(var j=0;j<_101;j++){_ff[i+j*_103].style.borderWidth=\"\";_ff[i+j*_103].style.borderStyle=\"\";}}}}}catch(e){_$W.exception.printStackTrace(e,null,this);" +
            "}};_$W._a._f.prototype._setSubtotalBorder=function(){try{if(!this.drawedSubtotal){return;}var _109={};for(idx=0;idx<this.drawedSubtotal.length;idx++){var _10a=this.drawedSubtotal[idx];" +
            "if(_109[_10a.targetI",
            "D]){continue;}_109[_10a.targetID]=true;var _10b=this.colIndexInfo.subtotal[_10a.targetID];var _10c=_10b.firstCoveredColIndex;var col=0;for(var i=0;i<_10a.length;i++){var row=_10a[i];" +
            "for(var j=0;j<row.cells.length;j++,col++){var _111=_10b.colInfo.colIndexArr[col];var _112=_10b.visibilityArr[col];var _113=row.cells[j].style.borderWidth===\"0px\";" +
            "if(_111<_10c&&!_112&&!_113){for(var idx2=idx;idx2<this.drawedSubtotal.length;idx2++){if(this.drawedSubtotal[idx2].targetID==_10a.targetID){this.drawedSubtotal[idx2][i].cells[j].style.borderWidth=\"0px\";" +
            "}}}else{if((_111>=_10c||_112)&&_113){for(var idx2=idx;idx2<this.drawedSubtotal.length;idx2++){if(this.drawedSubtotal[idx2].targetID==_10a.targetID){this.drawedSubtotal[idx2][i].cells[j].style.borderWidth=\"\";" +
            "}}}}}}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.handleWheel=function(e){var _116=e.detail;var _117=e.wheelDelta;var _118=e.wheelDeltaY;var _119=e.wheelDeltaX;" +
            "var _11a=this.options.wheelRows;var _11b=0;var _11c=navigator.userAgent.indexOf(\"Windows\")!=-1||false;var _11d=navigator.userAgent.indexOf(\"Macintosh\")!=-1||false;" +
            "if(this.options.groupbyZone){var it=this.event.getTargetIterator(e,this.render);while(it.next()){if(it.match(\"w2grid_groupbyZone_scrollView\")||it.match(\"w2grid_customFilter_scrollView\")){_$W._F.stopPropagation(e);" +
            "return;}}}if(_$W._G.isChrome()){_11b=_117<0?_117*-1:_117;if(_11c){_11a=(_11b/120)*_11a;}else{if(_11d){_11a=(_11b/120)*_11a;}}}else{if(_$W._G.isSafari()){_11b=_117<0?_117*-1:_117;" +
            "if(_11c){_11a=(_11b/120)*_11a;}else{if(_11d){_11a=(_11b/12)*_11a;}}}else{if(_$W._G.isFF()){_11b=_116<0?_116*-1:_116;if(_11c){_11a=(_11b/3)*_11a;}else{if(_11d){_11a=_11b*_11a;" +
            "}}}else{if(_$W._G.isOpera()){_11b=_117<0?_117*-1:_117;if(_11c){_11a=(_11b/120)*_11a;}else{if(_11d){_11a=(_11b/160)*_11a;}}}else{if(_$W._G.isIEAllVersion(\"8 9 10 11\")){_11b=_117<0?_117*-1:_117;" +
            "_11a=(_11b/120)*_11a;}}}}}_11a=Math.floor(_11a);if((\"wheelDeltaX\" in e)&&Math.abs(_119)>Math.abs(_118)){var _11f=this.getElementById(th",
            "is.id+\"_scrollX_right\");_11f.scrollLeft-=_119;_$W._F.stopEvent(e);return;}var _120=this.getElementById(this.id+\"_scrollY_div\");this.scrollEvent=true;if(_117>0||_116<0){if(_120.scrollTop==0){return;" +
            "}_120.scrollTop=20*(this.rowIndex-_11a);}else{if(_117<0||_116>0){var _121=this.getElementById(this.id+\"_scrollY_div\");if(this.rowIndex<0||_121.clientHeight==0||_121.scrollTop==_121.scrollHeight-_121.clientHeight){return;" +
            "}_120.scrollTop=20*(this.rowIndex+_11a);}}_$W._F.stopEvent(e);};_$W._a._f.prototype.handleColumnResize=function(e){try{this.handleResizeLine(e);" +
            "if(this.columnMoveTarget!=null){return;}var it=this.event.getTargetIterator(e,this.render);var _124=null;while(it.next()){var el=it.getElement();" +
            "if(el.tagName==\"TH\"||el.tagName==\"TD\"){_124=el;}if(el.tagName==\"NOBR\"){_124=null;break;}}this.getElementById(this.id+\"_head_table\").style.cursor=\"\";" +
            "this.getElementById(this.id+\"_head_table\").cursor=\"\";if(_124==null){return;}var _126=_$W._F.getMouseX(e);var _127=_$W._v.getAbsoluteLeft(_124);" +
            "var _128=parseInt(_124.getAttribute(\"colSpan\")||1,10);var _129=parseInt(_124.getAttribute(\"colIndex\"),0);var _12a=_127;if(_126-_12a<10&&_129!=0){this.getElementById(this.id+\"_head_table\").style.cursor=\"col-resize\";" +
            "this.getElementById(this.id+\"_head_table\").cursor=\"col-resize\";return;}for(var i=0;i<_128;i++){_12a+=parseInt(this.colGroup.bodyColList[_129+i].style.width);" +
            "if(_12a-10<_126&&_126<_12a+10){this.getElementById(this.id+\"_head_table\").style.cursor=\"col-resize\";this.getElementById(this.id+\"_head_table\").cursor=\"col-resize\";" +
            "return;}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.doColumnResize=function(e){try{var _12d=_$W._F.getTarget(e);" +
            "var it=this.event.getTargetIterator(e,this.render);var _12f=null;this.resize_colIndex=null;while(it.next()){if(it.match(this.options.headerTdClass)){_12f=it.getElement();" +
            "}}if(_12f==null){return;}this.startResizeX=_$W._F.getScreenX(e);if(this.getElementById(this.id+\"_head_table\").cursor==\"col-resize\"){_$W._F.preventDefault(",
            "e);this.resizeStarted=true;var _130=_$W._F.getMouseX(e);var _131=_$W._v.getAbsoluteLeft(_12f);var _132=parseInt(_12f.getAttribute(\"colSpan\")||1,10);" +
            "var _133=_12f.getAttribute(\"header_id\");var _134=this._getRealColIndex(\"head\",_133)+this.defaultColCnt;if(_133==\"_headerRowNumber\"||_133==\"_headerRowStatus\"){" +
            "_134=parseInt(_12f.getAttribute(\"colindex\"),10);}var _135=_131;this.resizeColIndex=_134;if(_130-_135<10&&_134!=0){this.resizeColIndex--;}else{for(var i=0;i<_132;i++){_135+=parseInt(this.colGroup.bodyColList[_134+i].style.width);" +
            "if(_135-10<_130&&_130<_135+10){this.resizeColIndex+=i;break;}}}}else{if(this.options.columnMove){var _133=_12f.getAttribute(\"header_id\");var _137=this.htmlInfo.head.rowArr[0];" +
            "var _138=true;for(var i=0;i<_137.length;i++){if(_137[i].id==_133){_138=false;break;}}if(_138||this.colMoveBolockedHeaderObj[_133]){return;" +
            "}this.resizeStarted=false;if(_133!=\"_headerRowNumber\"&&_133!=\"_headerRowStatus\"){this.columnMoveTarget=this.getHeaderIndex(_133);" +
            "this.columnMoveTargetId=_133;this.getElementById(this.id+\"_head_table\").style.cursor=\"pointer\";this.addClass(\"w2noselect\");" +
            "if(window.getSelection){window.getSelection().removeAllRanges();}else{if(document.selection){document.selection.empty();}}}}else{if(this.options.groupbyZone){" +
            "this.resizeStarted=false;var _133=_12f.getAttribute(\"header_id\");if(_133!=\"_headerRowNumber\"&&_133!=\"_headerRowStatus\"){this.groupbyZoneStatus.clickedHeaderInfo={};" +
            "this.groupbyZoneStatus.clickedHeaderInfo.index=this._getRealColIndex(\"head\",_133);this.groupbyZoneStatus.clickedHeaderInfo.value=_12f.getAttribute(\"value\");" +
            "this.groupbyZoneStatus.clickedHeaderInfo.headerID=_133;if(this.groupbyStatus.sortIndexArr!=null&&this.groupbyStatus.sortOrderArr!=null){var _139=false;" +
            "var _13a={};_13a.render=_12f;_13a.parentRender=this.render.getElementsByTagName(\"div\")[0];_13a.headerID=_12f.getAttribute(\"header_id\");" +
            "_13a.headerIndex=this.getHeaderIndex(_13a.headerID);for(var i=0;i<this.groupbyStatus.sortIndexArr.length;i++){if(_13a.headerIndex==this.g",
            "roupbyStatus.sortIndexArr[i]){_139=true;break;}}if(_139){if(this.groupbyFilterScrollView){this.toggleGroupbyFilterList(_13a);}else{this.createGroupbyFilterList(_13a);" +
            "}}else{this.hideGroupbyFilterList();}}this.getElementById(this.id+\"_head_table\").style.cursor=\"pointer\";this.addClass(\"w2noselect\");" +
            "if(window.getSelection){window.getSelection().removeAllRanges();}else{if(document.selection){document.selection.empty();}}}}}}this.handleResizeLine(e);" +
            "}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.endColumnResize=function(e){try{if(this.resizeStarted){this.endResizeX=_$W._F.getScreenX(e);" +
            "var _13c=this.resizeColIndex||0;while(this.hiddenList[_13c]==true){_13c--;if(_13c<0){break;}}if(_13c>=0){var _13d=this.colWidthList[_13c];" +
            "var _13e=_13d+this.endResizeX-this.startResizeX;_13e=(_13e<20)?20:_13e;this.setColumnWidth(_13c-this.defaultColCnt,_13e);}this.resizeStarted=false;" +
            "this.columnMoveTarget=null;this.handleResizeLine(e);this.getElementById(this.id+\"_head_table\").style.cursor=\"\";if(window.getSelection){window.getSelection().removeAllRanges();" +
            "}else{if(document.selection){document.selection.empty();}}this.removeClass(\"w2noselect\");}else{if(this.columnMoveTarget!=null){var _13f=_$W._F.getTarget(e);" +
            "var it=this.event.getTargetIterator(e,this.render);var _141=null;while(it.next()){if(it.match(this.options.headerTdClass)){_141=it.getElement();" +
            "}}var _142;var _143=this.columnMoveTarget;if(_141!=null){var _144=_141.getAttribute(\"header_id\");var _145=this.htmlInfo.head.rowArr[0];" +
            "var _146=true;for(var i=0;i<_145.length;i++){if(_145[i].id==_144){_146=false;break;}}if(!_146){_142=this.getHeaderIndex(_144);" +
            "}}else{_142=this.resize_colIndex;}if(_143!=null&&_143!=_142){this.moveColumn(_143,_142);}this.resizeStarted=false;this.columnMoveTarget=null;" +
            "this.handleResizeLine(e);this.getElementById(this.id+\"_head_table\").style.cursor=\"\";if(window.getSelection){window.getSelection().removeAllRanges();" +
            "}else{if(document.selection){document.selection.empty();}}this.removeClas",
            "s(\"w2noselect\");}else{if(this.groupbyZoneStatus.clickedHeaderInfo!=null){var it=this.event.getTargetIterator(e,this.render);var _148=null;while(it.next()){if(it.match(\"w2grid_groupbyZone\")){_148=it.getElement();" +
            "if(this.groupbyStatus.sortIndexArr==null){this.groupbyStatus.sortIndexArr=[];}if(this.groupbyStatus.sortOrderArr==null){this.groupbyStatus.sortOrderArr=[];" +
            "}for(var i=0;i<this.groupbyStatus.sortIndexArr.length;i++){if(this.groupbyZoneStatus.clickedHeaderInfo.index==this.groupbyStatus.sortIndexArr[i]){this.groupbyZoneStatus.clickedHeaderInfo=null;" +
            "this.resizeStarted=false;return;}}if(this.options.groupbyMaxCount!=-1){if(this.options.groupbyMaxCount<=this.groupbyStatus.sortIndexArr.length){_$W.logger.printLog(\"groupby max column count has been exceeded.\");" +
            "this.groupbyZoneStatus.clickedHeaderInfo=null;this.resizeStarted=false;return;}}this.groupbyStatus.sortIndexArr.push(this.groupbyZoneStatus.clickedHeaderInfo.index);" +
            "this.groupbyStatus.sortOrderArr.push(1);var _149={};_149.sortIndex=this.groupbyStatus.sortIndexArr;_149.sortOrder=this.groupbyStatus.sortOrderArr;" +
            "if(this.groupbyStatus.filter!=null){_149.filter=this.groupbyStatus.filter;}var _14a=_$W._F.fireEvent(this,\"ongroupby\",_149);if(_14a===false){" +
            "var _14b=this.getColCnt()+this.defaultColCnt;_149.rowNumHeader={colSpan:_14b,inputType:\"expression\",expression:\" toggle() + depthStr() + ' [ ' + count() + ' \\uac74 ] ' \",align:\"left\"};" +
            "_149.footerVisible=false;_149.rowNumFooter={colSpan:_14b};this.groupby(_149);}if(this.groupbyFilterScrollView){this.hideGroupbyFilterList();" +
            "}break;}}this.groupbyZoneStatus.clickedHeaderInfo=null;this.resizeStarted=false;this.handleResizeLine(e);this.getElementById(this.id+\"_head_table\").style.cursor=\"\";" +
            "if(window.getSelection){window.getSelection().removeAllRanges();}else{if(document.selection){document.selection.empty();}}this.removeClass(\"w2noselect\");" +
            "}}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.handleResizeLine=function(e){try{var _14d=this.getElementBy",
            "Id(this.id+\"_resize_line\");if(!this.resize_ghost){this.resize_ghost=document.createElement(\"div\");this.resize_ghost.className=\"w2grid_columnMove_ghost\";" +
            "this.resize_ghost.style.display=\"none\";document.body.appendChild(this.resize_ghost);this.resize_arrow=document.createElement(\"div\");" +
            "this.resize_arrow.className=\"w2grid_columnMove_arrow\";this.resize_arrow.style.display=\"none\";document.body.appendChild(this.resize_arrow);" +
            "}if(this.resizeStarted){_14d.style.cssText=\"position:absolute;top:10px; bottom:0px;border:0px dashed #222222; border-left-width:1px;\";" +
            "_14d.style.display=\"block\";_14d.style.zIndex=100;_14d.style.top=0;_14d.style.height=this.render.offsetHeight+\"px\";if(this.getElementById(this.id+\"foot_table\")){_14d.style.height=(this.render.offsetHeight-this.getElementById(this.id+\"_foot_table\").offsetHeight-this.getElementById(this.id+\"_scrollX_div\").offsetHeight)+\"px\";" +
            "}_14d.style.left=(_$W._F.getMouseX(e)-_$W._v.getAbsoluteLeft(this.render))+\"px\";this.resize_ghost.style.display=\"none\";}else{" +
            "if(this.columnMoveTarget!=null){var _14e=_$W._F.getTarget(e);var it=this.event.getTargetIterator(e,this.render);var _150=null;while(it.next()){" +
            "if(it.match(this.options.headerTdClass)){_150=it.getElement();}}if(_150!=null){var _151=this.columnMoveTargetId;var _152=this.getHeaderIndex(_151);" +
            "var _153=_150.getAttribute(\"header_id\");var _154=this.getHeaderIndex(_153);var _155=this._getRealColIndex(\"head\",_153);var _156=this.htmlInfo.head.rowArr[0];" +
            "var _157=true;for(var i=0;i<_156.length;i++){if(_156[i].id==_153){_157=false;break;}}if(_157){return;}if(_153==\"_headerRowNumber\"||_153==\"_headerRowStatus\"||_152==_154){" +
            "_14d.style.display=\"none\";this.resize_ghost.style.display=\"none\";this.resize_arrow.style.display=\"none\";}else{this.resize_colIndex=_154;" +
            "var _159=null;if(this.colMoveBolockedHeaderObj[_153]){return;}else{for(var i=0;i<this.htmlInfo.body.rowArr.length;i++){for(var j=0;j<this.htmlInfo.body.rowArr[i].length;j++){if(this.htmlInfo.body.rowArr[i][j][\"@col\"]==_155){_159=this.bodyIdColI",
            "ndexMap[this.htmlInfo.body.rowArr[i][j][\"col_id\"]];break;}}if(_159!==null){break;}}}var _15b=this.getElementById(this.id+\"_head_table\");" +
            "var _15c=this.getDomList(\"head_tds\",\"th\",this.getElementById(this.id+\"_head_table\"));var _15d=_$W._v.getAbsoluteTop(this.render);" +
            "var _15e=_$W._v.getAbsoluteLeft(this.render);var _15f=this.getCellPosition(0,_159,\"left\");var _160=this.getCellSize(0,_159,\"width\");" +
            "var _161=_15f+(_152<_154?_160:0);this.resize_ghost.innerHTML=_15c[this.columnMoveTarget+this.defaultColCnt].innerHTML;this.resize_ghost.style.display=\"block\";" +
            "this.resize_ghost.style.top=(_15d+_15c[this.columnMoveTarget].offsetHeight+5)+\"px\";this.resize_ghost.style.left=(_15e+_161+5)+\"px\";this.resize_arrow.style.display=\"block\";" +
            "this.resize_arrow.style.top=(_15d-this.resize_arrow.offsetHeight)+\"px\";this.resize_arrow.style.left=(_15e+_161-parseInt(this.resize_arrow.offsetWidth/2,10)+1)+\"px\";" +
            "_14d.style.display=\"block\";_14d.style.zIndex=9999;_14d.style.border=\"1px solid #3a3f44\";_14d.style.top=0;_14d.style.left=_161+\"px\";_14d.style.height=this.render.offsetHeight+\"px\";" +
            "if(this.getElementById(this.id+\"foot_table\")){_14d.style.height=(this.render.offsetHeight-this.getElementById(this.id+\"_foot_table\").offsetHeight-this.getElementById(this.id+\"_scrollX_div\").offsetHeight)+\"px\";" +
            "}if(window.getSelection){window.getSelection().removeAllRanges();}else{if(document.selection){document.selection.empty();}}}}}else{_14d.style.display=\"none\";" +
            "this.resize_ghost.style.display=\"none\";this.resize_arrow.style.display=\"none\";}}}catch(e){_$W.exception.printStackTrace(e,null,this);" +
            "}};_$W._a._f.prototype._setColumnWidth=function(_162,_163){try{this.autoFitColWidthList=null;if(this.hiddenList[_162]){this.colWidthList[_162]=_163;" +
            "}else{var _164=(isNaN(this.colWidthList[_162]))?0:this.colWidthList[_162];this.colWidthList[_162]=_163;this.gridWidth+=(_163-_164);this.arrangeOverflowXScroll();" +
            "this.setOverflowX();this.handleScrollX();var _165=_162-this.defaultColCnt;if(_165>=0){var _166=this.getCellInfo(_165);if(_1",
            "66.options.inputType==\"textarea\"||(_166.options.inputType==\"text\"&&_166.options.embeddedInput)){this.drawColumnData(_165);}}this.handlerResize_drawInitializer();" +
            "}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.setColumnVisible=function(_167,_168){var _168=_$W._G.getBoolean(_168);" +
            "var _169=this.getCellInfo(_167);var _16a=this._getRealColIndex(\"body\",_169.options.col_id)+this.defaultColCnt;for(var i=0;i<_169.options.colSpan;i++){" +
            "this.hiddenList[_16a+i]=!_168;}this.gridWidth=0;for(var i=0;i<this.colWidthList.length;i++){if(!this.hiddenList[i]){this.gridWidth+=this.colWidthList[i];" +
            "}}if(this.options.lazyDrawHiddenColumn&&_168&&this.initVisibilityArr&&!this.initVisibilityArr[_16a]){var _16c=this.colIndexInfo.body.colInfo.colIndexArr;" +
            "for(var i=0;i<_16c.length;i++){if(_16c[i]==_16a){for(var j=0;j<=this.lastIndex;j++){this.drawCellData(j,j+this.rowIndex,i-this.defaultColCnt);" +
            "this.applyCellStyleOptions(j+this.rowIndex,i-this.defaultColCnt);}}}this.initVisibilityArr[_16a]=true;}_$W._h.setTimer(function(){this.arrangeOverflowXScroll();" +
            "this.setOverflowX();this.handleScrollX();if(this.options.autoFit||this.autofitColumn){this._setAutoFit();}},{key:this.id+\"_setColumnVisible\",caller:this});" +
            "};_$W._a._f.prototype.setScrollLeft=function(left){left=parseInt(left,10);try{var _16f=this.getElementById(this.id+\"_scrollX_right\");_16f.scrollLeft=left;" +
            "}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.setScrollTop=function(top){top=parseInt(top,10);try{this.scrollEvent=true;" +
            "var _171=this.getElementById(this.id+\"_scrollY_div\");_171.scrollTop=top;}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.getScrollLeft=function(){try{var _172=this.getElementById(this.id+\"_scrollX_right\");" +
            "return _172.scrollLeft;}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.getScrollTop=function(){try{var _173=this.getElementById(this.id+\"_scrollY_div\");" +
            "return _173.scrollTop;}catch(e){_$W.exception.printStackTrace(e",
            ",null,this);}};_$W._a._f.prototype.setGridStyle=function(doc){if(doc.nodeType==9){" +
            "doc=doc.documentElement;}var _175=this.getParent();if(_175&&_175.parentControl&&_175.parentControl.options.pluginName==\"wframe\"){_175=_175.parentControl;" +
            "}_$W.idCache[this.id]=null;_$W.renderCache[\"G_\"+this.id+\"___input\"]=null;_$W.renderCache[\"G_\"+this.id+\"___inputCalendar\"]=null;this.remove();" +
            "this[\"__removed_object__\"]=true;var _176=_$W.controlFactory.create(null,null,doc);_176.writeTo(_175);_176.activate();};_$W._a._f.prototype.getGridStyle=function(){try{" +
            "return _$W._t.serialize(this.element);}catch(e){_$W.exception.printStackTrace(e);}};_$W._a._f.prototype.setTableStruct=function(){this.headerXml=_$W._t.getElementsByTagName(this.element,\"header\",_$W._h._XML_NAMESPACE.W2)[0];" +
            "this.bodyXml=_$W._t.getElementsByTagName(this.element,\"gBody\",_$W._h._XML_NAMESPACE.W2)[0];this.struct={head:this.xml2JSON(this.headerXml),body:this.xml2JSON(this.bodyXml)};" +
            "this.updateStruct(this.struct.head.rowArr);this.updateStruct(this.struct.body.rowArr);this.footerXml=_$W._t.getElementsByTagName(this.element,\"footer\",_$W._h._XML_NAMESPACE.W2)[0];" +
            "if(this.footerXml){this.hasFooter=true;this.struct.foot=this.xml2JSON(this.footerXml);this.updateStruct(this.struct.foot.rowArr);}this.subtotalXmlArr=_$W._t.getElementsByTagName(this.element,\"subTotal\",_$W._h._XML_NAMESPACE.W2);" +
            "if(this.subtotalXmlArr.length>0){this.hasSubtotal=true;this.drawedSubtotal=[];this.struct.subtotalArr=[];for(var i=0;i<this.subtotalXmlArr.length;i++){var obj=this.xml2JSON(this.subtotalXmlArr[i]);" +
            "this.struct.subtotalArr.push(obj);this.struct.subtotalArr[obj.attr.id]=obj;this.updateStruct(obj.rowArr);}}this.setCss();this.setColArr();" +
            "this.htmlInfo={head:this.getHeaderHtmlInfo(),body:this.getBodyHtmlInfo()};if(this.footerXml){this.htmlInfo.foot=this.getFooterHtmlInfo();" +
            "}if(this.subtotalXmlArr.length>0){this.htmlInfo.subtotalArr=[];this.subtotalStrList={};for(var i=0;i<this.struct.subtotalArr.length;i++){var obj=this.getSubtotalHtmlInfo(this.struc",
            "t.subtotalArr[i]);this.htmlInfo.subtotalArr.push(obj);this.htmlInfo.subtotalArr[obj.attr.id]=obj;this.subtotalStrList[obj.attr.targetColumnID]=obj;" +
            "}}this.captionXml=_$W._t.getElementsByTagName(this.element,\"caption\",_$W._h._XML_NAMESPACE.W2)[0];var _179=this.getColCnt();this.columnOrder=[];" +
            "for(var i=0;i<_179;i++){this.columnOrder.push(i);}};_$W._a._f.prototype.updateStruct=function(_17a){var cnt=0;var map=[];var _17d=this.getColCnt();" +
            "for(var i=0;i<_17a.length;i++){var row=[];for(var j=0;j<_17d;j++){row.push(null);}map.push(row);}for(var i=0;i<_17a.length;i++){for(var j=0;j<_17a[i].length;j++){var col;" +
            "for(col=0;col<map[i].length;col++){if(map[i][col]===null){break;}}var cell=_17a[i][j];cell[\"@col\"]=col;var _183=cell[\"colSpan\"]||cell[\"colspan\"]||1;" +
            "var _184=cell[\"rowSpan\"]||cell[\"rowspan\"]||1;for(var k=0;k<_184;k++){for(var l=0;l<_183;l++){map[i+k][col+l]=cnt;}}cnt++;}}};_$W._a._f.prototype._getRealColIndex=function(type,id){" +
            "for(var i=0;i<this.htmlInfo[type].rowArr.length;i++){for(var j=0;j<this.htmlInfo[type].rowArr[i].length;j++){if(this.htmlInfo[type].rowArr[i][j][\"col_id\"]==id){" +
            "return this.htmlInfo[type].rowArr[i][j][\"@col\"];}}}return null;};_$W._a._f.prototype._moveColumn=function(_18b,_18c,_18d,_18e,_18f,_190){var _18c=_18c||\"td\";" +
            "var _191=_18b[_18d].getElementsByTagName(_18c);var _192=_191[_18e];_192.parentNode.removeChild(_192);var _193=_18b[_18f].getElementsByTagName(_18c);" +
            "if(_190<_193.length){var toTd=_193[_190];toTd.parentNode.insertBefore(_192,toTd);}else{_18b[_18f].appendChild(_192);}};_$W._a._f.prototype.moveBodyColumn=function(_195,_196,_197,_198){var tmp=this.htmlInfo.body.rowArr[_195].splice(_196,1);" +
            "this.htmlInfo.body.rowArr[_197].splice(_198,0,tmp[0]);this.updateStruct(this.htmlInfo.body.rowArr);_196+=_195==0?this.defaultColCnt:0;" +
            "_198+=_197==0?this.defaultColCnt:0;var _19a=this.getElementById(this.id+\"_body_tbody\");for(var i=0;i<this.drawedRowLength;i++){var _19c=[];" +
            "for(var j=0;j<this.oneRowLength;j++){_19c.push(_19a.rows[i*this.oneRowLength+j]);}this.",
            "_moveColumn(_19c,\"td\",_195,_196,_197,_198);}};_$W._a._f.prototype.moveHeadColumn=function(_19e,_19f,_1a0,_1a1){var tmp=this.htmlInfo.head.rowArr[_19e].splice(_19f,1);" +
            "this.htmlInfo.head.rowArr[_1a0].splice(_1a1,0,tmp[0]);this.updateStruct(this.htmlInfo.head.rowArr);_19f+=_19e==0?this.defaultColCnt:0;" +
            "_1a1+=_1a0==0?this.defaultColCnt:0;var _1a3=this.getElementById(this.id+\"_head_table\");this._moveColumn(_1a3.rows,\"th\",_19e,_19f,_1a0,_1a1);" +
            "};_$W._a._f.prototype.moveColumn=function(_1a4,_1a5){if(_1a4==_1a5){return;}var _1a6=this.getHeaderID(_1a4);var _1a7=this._getRealColIndex(\"head\",_1a6)+this.defaultColCnt;" +
            "var _1a8=this.headerToBodyRelation[_1a6];if(!_1a8||this.colMoveBolockedHeaderObj[_1a6]){return;}var _1a9=this.colMoveIndexMap[_1a8];var _1aa=this._getRealColIndex(\"body\",_1a8)+this.defaultColCnt;" +
            "var _1ab=this.getHeaderID(_1a5);var _1ac=this.headerToBodyRelation[_1ab];var _1ad;if(!_1ac||this.colMoveBolockedHeaderObj[_1ab]){return;" +
            "}var _1ae=this._getRealColIndex(\"head\",_1ab)+this.defaultColCnt;var _1af=this.colMoveIndexMap[_1ac];var _1b0=this.colIndexes.bodyColInfo.colIndexArr[_1af+this.defaultColCnt];" +
            "var _1b1=[];var _1b2=_1aa-this.defaultColCnt;for(var i=0;i<this.htmlInfo.body.rowArr.length;i++){for(var j=0;j<this.htmlInfo.body.rowArr[i].length;j++){if(this.htmlInfo.body.rowArr[i][j][\"@col\"]==_1b2){" +
            "_1b1.push({row:i,col:j});}}}var _1b5=_1b0-this.defaultColCnt;for(var i=0;i<_1b1.length;i++){var _1b6=null;for(var j=0;j<this.htmlInfo.body.rowArr[_1b1[i].row].length;j++){" +
            "if(this.htmlInfo.body.rowArr[_1b1[i].row][j][\"@col\"]==_1b5){_1b6=j;break;}}if(_1b6!==null){this.moveBodyColumn(_1b1[i].row,_1b1[i].col,_1b1[i].row,_1b6);" +
            "}else{this.moveBodyColumn(_1b1[i].row,_1b1[i].col,_1b1[i].row,_1af);}}var _1b1=[];var _1b7=_1a7-this.defaultColCnt;for(var i=0;i<this.htmlInfo.head.rowArr.length;i++){" +
            "for(var j=0;j<this.htmlInfo.head.rowArr[i].length;j++){if(this.htmlInfo.head.rowArr[i][j][\"@col\"]==_1b7){_1b1.push({row:i,col:j});}}}var _1b8=_1ae-this.defaultColCnt;" +
            "for(var i=0;i<_1b1.length",
            ";i++){var _1b6=null;for(var j=0;j<this.htmlInfo.head.rowArr[_1b1[i].row].length;j++){if(this.htmlInfo.head.rowArr[_1b1[i].row][j][\"@col\"]==_1b8){_1b6=j;" +
            "break;}}if(_1b6!==null){this.moveHeadColumn(_1b1[i].row,_1b1[i].col,_1b1[i].row,_1b6);}else{this.moveHeadColumn(_1b1[i].row,_1b1[i].col,_1b1[i].row,_1a5);" +
            "}}var _1b9=function(arr,from,to){var tmp=arr.splice(from,1);arr.splice(to,0,tmp[0]);};if(this.initVisibilityArr!=undefined){for(var i=0;i<this.htmlInfo.body.rowArr.length;i++){_1b9(this.initVisibilityArr,_1aa+i*this.getColCnt(),_1b0+i*this.getColCnt());" +
            "}}_1b9(this.columnOrder,_1aa-this.defaultColCnt,_1b0-this.defaultColCnt);_1b9(this.colIndexInfo.body.colInfo.colIndexMatch,_1aa,_1b0);" +
            "_1b9(this.colWidthList,_1aa,_1b0);_1b9(this.hiddenList,_1a7,_1ae);for(var id in this.colMoveIndexMap){if(this.colMoveIndexMap[id]==_1a9){" +
            "this.colMoveIndexMap[id]=_1af;}else{if(_1a9<_1af){if(_1a9<this.colMoveIndexMap[id]&&this.colMoveIndexMap[id]<=_1af){this.colMoveIndexMap[id]-=1;" +
            "}}else{if(_1a9>_1af){if(_1a9>this.colMoveIndexMap[id]&&this.colMoveIndexMap[id]>=_1af){this.colMoveIndexMap[id]+=1;}}}}}this.arrangeOverflowXScroll();" +
            "this._handleScrollX();};_$W._a._f.prototype.setColumnOrder=function(_1bf){var _1c0=this.getColCnt();var _1c1=[];if(typeof _1bf==\"string\"){" +
            "_1bf=_1bf.split(\",\");}for(var i=0;i<_1bf.length;i++){if(this.bodyIdColIndexMap[_1bf[i]]!=null){_1bf[i]=this.bodyIdColIndexMap[_1bf[i]];" +
            "}_1bf[i]=Number(_1bf[i]);if(typeof _1bf[i]!=\"number\"){$l(this.id+\".setColumnOrder : wrong column order array.\");return;}_1c1[_1bf[i]]=true;" +
            "}for(var i=0;i<_1c0;i++){if(!_1c1[i]){_1bf.push(i);}}if(_1c0!=_1bf.length){$l(this.id+\".setColumnOrder : wrong column order array.\");" +
            "return;}for(var i=0;i<_1c0;i++){for(var j=i;j<_1c0;j++){if(this.columnOrder[j]==_1bf[i]){break;}}if(i!=j){this.moveColumn(j,i);" +
            "}}};_$W._a._f.prototype.getColumnOrder=function(_1c4){if(_1c4){var _1c5=[];var _1c6=this.colIndexInfo.body.colInfo.colIndexMatch;" +
            "for(var i=this.defaultColCnt;i<_1c6.length;i++){if(_1c6[i].length==0){$l(th",
            "is.id+\".getColumnOrder : use getColumnOrder(false). cannot express column order by name.\");return;" +
            "}_1c5.push(this.tdIdList[_1c6[i][0]-this.defaultColCnt]);}return _1c5;}return this.columnOrder.slice(0);" +
            "};_$W._a._f.prototype.handleGroupbyZoneClick=function(e){var it=this.event.getTargetIterator(e,this.render);while(it.next()){" +
            "if(it.match(\"w2grid_groupbyZone_column\")){var _1ca=it.getElement();var _1cb={};_1cb.render=_1ca;_1cb.parentRender=this.render.getElementsByTagName(\"div\")[0];" +
            "_1cb.headerID=_1ca.getAttribute(\"header_id\");_1cb.headerIndex=this.getHeaderIndex(_1cb.headerID);this.toggleGroupbyFilterList(_1cb);" +
            "_$W._F.stopEvent(e);break;}if(it.match(\"w2grid_groupbyZone_column_closeButtonImg\")){var _1ca=it.getElement();this.hideGroupbyFilterList();" +
            "this.ungroupColumn(_1ca.getAttribute(\"col_id\"));break;}if(it.match(\"w2grid_groupbyZone\")){this.hideGroupbyFilterList();" +
            "_$W._F.stopEvent(e);break;}}};_$W._a._f.prototype.toggleGroupbyFilterList=function(_1cc){var _1cd=_1cc.render;var _1ce=_1cd.tagName;" +
            "var _1cf=_1cc.headerIndex;if(typeof this.groupbyZoneStatus.beforeOpenedColIndex==\"number\"){if(_1cf==this.groupbyZoneStatus.beforeOpenedColIndex&&_1ce==this.groupbyZoneStatus.beforeOpenedColTagName){" +
            "if(this.groupbyFilterScrollView.render.style.display==\"block\"){this.hideGroupbyFilterList();}else{this.showGroupbyFilterList(_1cc,true);" +
            "}}else{this.showGroupbyFilterList(_1cc,true);}}else{this.createGroupbyFilterList(_1cc);}};_$W._a._f.prototype.createGroupbyFilterList=function(_1d0){var _1d1=_1d0.render;" +
            "var _1d2=_1d0.parentRender;var _1d3=_1d0.headerIndex;var _1d4=_1d0.headerID;this.groupbyStatus.filter={};if(!this.groupbyFilterList&&!this.groupbyFilterScrollView){" +
            "var _1d5=\"\";_1d5+=\"<w2:scrollView xmlns:w2=\\\"http://www.inswave.com/renvanix\\\" style='position:absolute; z-index:11;' class='w2grid_groupbyZone_scrollView'>\";" +
            "_1d5+=\"</w2:scrollView>\";var _1d6=_$W._t.parse(_1d5,true);scrollViewXML=_1d6.documentElement;_$W._t.setAttribute(scrollViewXML,\"bounce\",false);" +
            "_$W._t.setAttribute(scrol",
            "lViewXML,\"horizontalScroll\",false);_$W._t.setAttribute(scrollViewXML,\"paging\",false);_$W._t.setAttribute(scrollViewXML,\"scrollType\",\"auto\");" +
            "_$W._t.setAttribute(scrollViewXML,\"showHorizontalScroll\",false);_$W._t.setAttribute(scrollViewXML,\"showVerticalScroll\",false);_$W._t.setAttribute(scrollViewXML,\"verticalScroll\",false);" +
            "this.groupbyFilterScrollView=new _$W._a._l(this.id+\"_groupbyZone_scrollView\",\"\",scrollViewXML);var _1d7=\"\";_1d7+=\"<w2:list xmlns:w2=\\\"http://www.inswave.com/renvanix\\\" tagName='div' style='position:absolute; z-index:11; padding:0px; display:block;' class='w2grid_groupbyZone_list'>\";" +
            "_1d7+=\"\\t<w2:listRow tagName='div' style='height: 20px; display:block; border-top: 0px; border-left:0px; border-right:0px;' class='w2grid_groupbyZone_list_listRow'>\";" +
            "_1d7+=\"\\t\\t<w2:listColumn id='id1' inputType='checkbox' style='' class='w2grid_groupbyZone_list_listColumn_checkbox'/>\";" +
            "_1d7+=\"\\t\\t<w2:listColumn id='id2' inputType='text' style='' class='w2grid_groupbyZone_list_listColumn_text'/>\";_1d7+=\"\\t</w2:listRow>\";" +
            "_1d7+=\"</w2:list>\";var _1d8=_$W._t.parse(_1d7,true);var _1d9=_1d8.documentElement;this.groupbyFilterList=new _$W._a.ad(this.id+\"_groupbyZone_list\",\"\",_1d9);" +
            "this.groupbyFilterScrollView.addControl(this.groupbyFilterList);this.groupbyFilterScrollView.writeTo(this);this.groupbyFilterScrollView.activate();" +
            "var _1da=this;this.groupbyFilterScrollView.event.addListener(this.groupbyFilterScrollView.render,\"onclick\",this.groupbyFilterScrollView.event.bindAsEventListener(this.groupbyFilterList,function(e){_$W._F.stopPropagation(e);" +
            "var _1dc;if(_$W._G.isIE()){_1dc=e.srcElement;}else{_1dc=e.target;}var _1dd=_1dc.parentNode;var _1de=_1da.getHeaderID(this.headerIndex);" +
            "var _1df=_1da.getColumnID(this.headerIndex);if(_1dc.className.match(\"w2grid_groupbyZone_list_listRow\")){_1dd=_1dc;_1dc=_1dd.firstChild;" +
            "for(var i=0;i<this.getLength();i++){if(_1dd==this.render.childNodes[i]){this.setCellData(i,\"id1\",!_1dc.checked);break;}}}if(_1dd==this.render.childNodes[0]){" +
            "_1da.hideGroupbyF",
            "ilterList();if(_1dc.className.match(\"w2grid_groupbyZone_list_listColumn_checkbox\")){if(_1dc.checked){if(_1da.dataFilter.firstOpenCustomFilter[_1de]){_1da.dataFilter.headerID=_1de;_1da.dataFilter.targetColID=_1df;" +
            "_1da.dataFilter.setCustomFilterExpression();return;}else{if(!_1da.dataFilter.firstOpenCustomFilter[_1de]){_1da.dataFilter.firstOpenCustomFilter[_1de]=true;" +
            "}_1da.dataFilter.showCustomFilter(_1de);return;}}else{_1da.dataFilter.customFilterStatusObj[_1de]=false;_1da.removeColumnFilter(_1df);" +
            "for(var key in _1da.dataFilter.customFilterStatusObj){if(_1da.dataFilter.customFilterStatusObj[key]){return;}}for(var i=1;i<this.getLength();i++){" +
            "this.setCellData(i,\"id1\",true);}}}else{if(_1dc.className.match(\"w2grid_groupbyZone_list_listColumn_text\")){_1da.dataFilter.showCustomFilter(_1de);" +
            "return;}}}else{this.setCellData(0,\"id1\",false);_1da.dataFilter.customFilterStatusObj[_1de]=false;if(_1dd==this.render.childNodes[1]){" +
            "var _1e2=_1dc.checked;for(var i=1;i<this.getLength();i++){this.setCellData(i,\"id1\",_1e2);}}}_1da.groupbyStatus.filter[_1df]=[];" +
            "var data=this.getAllData();for(var i=2;i<data.length;i++){if(data[i][\"id1\"]){var sReg=/[\\^\\$\\.\\[\\]\\{\\}\\+\\(\\)\\|\\\\]/g;_1da.groupbyStatus.filter[_1df].push(data[i][\"id2\"].replace(sReg,function(m){return _1da.dataFilter.replacechar(m);" +
            "}));}}var _1e6=this.getLength()-2;if(_1e6>_1da.groupbyStatus.filter[_1df].length&&_1da.groupbyStatus.filter[_1df].length>0){this.setCellData(1,\"id1\",false);" +
            "}else{if(_1da.groupbyStatus.filter[_1df].length==_1e6){this.setCellData(1,\"id1\",true);}}var _1e7={};_1e7.sortIndex=_1da.groupbyStatus.sortIndexArr;" +
            "_1e7.sortOrder=_1da.groupbyStatus.sortOrderArr;if(_1da.groupbyStatus.filter!=null){_1e7.filter=_1da.groupbyStatus.filter;}var _1e8=_$W._F.fireEvent(_1da,\"ongroupby\",_1e7);" +
            "if(_1e8===false){var _1e9=_1da.getColCnt()+_1da.defaultColCnt;_1e7.rowNumHeader={colSpan:_1e9,inputType:\"expression\",expression:\" toggle() + depthStr() + ' [ ' + count() + ' \\uac74 ] ' \",align:\"left\"};" +
            "_1e7.footerVisible=false;_1e7.rowNumFoote",
            "r={colSpan:_1e9};_1da.groupby(_1e7);}}));}var _1ea=this.getGroupbyDepthInfo(_1d0);var _1eb=_1d1.clientWidth;var _1ec=_1ea.length*21;var _1ed=_1eb;" +
            "this.groupbyFilterScrollViewRenderHeight=this.options.groupbyListVisibleRowNum*21;var _1ee=_$W._v.getRelativeTop(_1d1,_1d2)+_1d1.offsetHeight;" +
            "var _1ef=_$W._v.getRelativeLeft(_1d1,_1d2);var _1f0;if(this.groupbyFilterScrollViewRenderHeight>_1ec){_1f0=_1ec;}else{_1f0=this.groupbyFilterScrollViewRenderHeight;" +
            "_1eb-=this.getElementById(this.id+\"_size_y\").clientWidth;}this.groupbyFilterScrollView.setPosition(_1ef,_1ee);this.groupbyFilterScrollView.setSize(_1ed,_1f0);" +
            "this.groupbyFilterList.setSize(_1eb,_1ec);this.groupbyFilterList.setJSON(_1ea);this.groupbyFilterList.currentHeaderID=_1d4;this.groupbyFilterList.headerIndex=_1d3;" +
            "_$W._v.show(this.groupbyFilterScrollView.render);this.groupbyZoneStatus.beforeOpenedColIndex=_1d3;this.groupbyZoneStatus.beforeOpenedColTagName=_1d1.tagName;" +
            "};_$W._a._f.prototype.showGroupbyFilterList=function(_1f1,_1f2){var _1f3=_1f1.render;var _1f4=_1f1.headerIndex;this.groupbyFilterList.currentHeaderID=_1f1.headerID;" +
            "this.groupbyFilterList.headerIndex=_1f4;this.groupbyZoneStatus.beforeOpenedColIndex=_1f4;this.groupbyZoneStatus.beforeOpenedColTagName=_1f3.tagName;" +
            "_$W._v.show(this.groupbyFilterScrollView.render);if(_1f2){var _1f5=this.getGroupbyDepthInfo(_1f1);this.groupbyFilterList.setJSON(_1f5);var _1f6=_1f1.parentRender;" +
            "var _1f7=_1f3.clientWidth;var _1f8=_1f7;var _1f9=_1f5.length*21;var _1fa;var _1fb=_$W._v.getRelativeTop(_1f3,_1f6)+_1f3.offsetHeight;" +
            "var _1fc=_$W._v.getRelativeLeft(_1f3,_1f6);if(this.groupbyFilterScrollViewRenderHeight>_1f9){_1fa=_1f9;}else{_1fa=this.groupbyFilterScrollViewRenderHeight;" +
            "_1f7-=this.getElementById(this.id+\"_size_y\").clientWidth;}this.groupbyFilterList.setSize(_1f7,_1f9);this.groupbyFilterScrollView.setPosition(_1fc,_1fb);" +
            "this.groupbyFilterScrollView.setSize(_1f8,_1fa);}};_$W._a._f.prototype.hideGroupbyFilterList=function(){try{if(this.groupbyFilterScrollView){" +
            "_$W._v.hide(thi",
            "s.groupbyFilterScrollView.render);}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.getGroupbyDepthInfo=function(_1fd){var _1fe=_1fd.headerIndex;" +
            "var _1ff=this.getColumnID(_1fe);var _200=_1fd.headerID;var _201;for(var i=0;i<this.groupbyStatus.sortIndexArr.length;i++){if(_1fe==this.groupbyStatus.sortIndexArr[i]){" +
            "_201=i;}}var _203=[];this.groupbyStatus.groupbyDepthInfoObj=this.groupbyStatus.groupbyDepthInfoObj?this.groupbyStatus.groupbyDepthInfoObj:{};" +
            "if(this.groupbyStatus.groupbyDepthInfoObj[_1ff]){_203=this.groupbyStatus.groupbyDepthInfoObj[_1ff];}else{_203=this.createGroupbyDepthInfo(_201);" +
            "this.groupbyStatus.groupbyDepthInfoObj[_1ff]=_203;}var _204=[];var _205=this.groupbyStatus.filter[_1ff];if(_205||_205==\"\"){if(_205.length==0){" +
            "_205=[];}else{if(_205.length>0){_205=this.groupbyStatus.filter[_1ff];}}}_204.push({id1:false,id2:\"\\uc0ac\\uc6a9\\uc790\\ud544\\ud130\"});_204.push({id1:false,id2:\"\\uc804\\uccb4\\uc120\\ud0dd\"});" +
            "var _206=false;for(var key in this.dataFilter.customFilterStatusObj){if(this.dataFilter.customFilterStatusObj[key]){_206=true;break;" +
            "}}for(var i=0;i<_203.length;i++){var _208={};var _209=_203[i];var _20a=true;if(_206){_20a=false;}else{if(_205){_20a=false;for(var j=0;j<_205.length;j++){" +
            "if(_209==_205[j].replaceAll(\"\\\\\",\"\")){_20a=true;}}}}_208[\"id1\"]=_20a;_208[\"id2\"]=_203[i];_204.push(_208);}if(_206){if(this.dataFilter.customFilterStatusObj[_200]){" +
            "_204[0].id1=true;}}else{_204[1].id1=true;if(_205){if(_205.length==_203.length){_204[1].id1=true;}else{_204[1].id1=false;}}}return _204;};_$W._a._f.prototype.showGroupbyZoneMessage=function(){try{" +
            "if(this.options.groupbyZone&&this.options.groupbyZoneMessage){var _20c=this.groupbyZoneStatus.groupbyZoneMessageRender;if(_20c){_$W._v.show(_20c);" +
            "}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.hideGroupbyZoneMessage=function(){try{if(this.options.groupbyZone&&this.options.groupbyZoneMessage){" +
            "var _20d=this.groupbyZoneStatus.groupbyZoneMessageRender;if(_20d){_$W._v.hide(_20",
            "d);}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.syncWithGroupbyZone=function(){try{if(this.groupbyStatus.grouped&&this.options.groupbyZone){" +
            "this.clearGroupbyZone();var _20e=this.groupbyStatus.sortIndexArr;for(var i=0;i<_20e.length;i++){var _210=_20e[i];var id=this.getHeaderID(_210);" +
            "var _212=this.getColumnID(_210);var _213=document.createElement(\"div\");_213.setAttribute(\"header_id\",id);_213.className=\"w2grid_groupbyZone_column\";" +
            "var _214=document.createElement(\"div\");_214.className=\"w2grid_groupbyZone_column_closeButtonDiv\";var _215=document.createElement(\"div\");" +
            "_215.className=\"w2grid_groupbyZone_column_closeButtonImg\";_215.setAttribute(\"col_id\",_212);var _216=document.createElement(\"div\");" +
            "_216.className=\"w2grid_groupbyZone_column_labelDiv\";var _217=document.createElement(\"span\");_217.innerHTML=this.getHeaderValue(id);" +
            "_216.appendChild(_217);_214.appendChild(_215);_213.appendChild(_216);_213.appendChild(_214);this.groupbyZoneStatus.groupbyZoneRender.appendChild(_213);" +
            "_217.style.marginTop=-_217.offsetHeight/2+\"px\";_217.style.marginLeft=-_217.offsetWidth/2+(_214.offsetWidth/2-_215.offsetWidth/2)+\"px\";_217.className=\"w2grid_groupbyZone_column_value\";" +
            "_215.style.marginTop=-_215.offsetHeight/2+\"px\";_215.style.marginLeft=-_215.offsetWidth/2+\"px\";}}}catch(e){_$W.exception.printStackTrace(e,null,this);" +
            "}};_$W._a._f.prototype.clearGroupbyZone=function(){try{if(this.groupbyStatus.grouped&&this.options.groupbyZone){var _218=this.groupbyZoneStatus.groupbyZoneRender;" +
            "var _219=_218.childNodes;var _21a=[];for(var i=0;i<_219.length;i++){if(_219[i].className.match(\"w2grid_groupbyZone_column\")!=null){" +
            "_21a.push(_219[i]);}}for(var i=0;i<_21a.length;i++){_218.removeChild(_21a[i]);}}}catch(e){_$W.exception.printStackTrace(e,null,this);" +
            "}};_$W._a._f.prototype.handleChangeGroupDepth=function(e){var it=this.event.getTargetIterator(e);while(it.next()){if(it.match(\"w2grid_groupbyZone_column\")){" +
            "this.addClass(\"w2noselect\");if(window.getSelection){window.getSelection().",
            "removeAllRanges();}else{if(document.selection){document.selection.empty();}}var _21e=it.getElement();var _21f=_21e.getAttribute(\"header_id\");" +
            "var _220=this.getHeaderIndex(_21f);var _221=this.getHeaderValue(_21f);var _222=this;_$W._A.gDragManager.activate(e,null,{id:this.id+\"_drag\"," +
            "className:\"w2grid_groupbyZone_column_drag\",contents:_221,delay:15,applyMousePosition:true,onDrop:function(drag,drop,x,y,dx,dy,e){var _22a=null;" +
            "if(this.isMobile){_22a=new _$W.targetIterator(document.elementFromPoint(e.changedTouches[0].clientX,e.changedTouches[0].clientY));" +
            "e.preventDefault();}else{_22a=_222.event.getTargetIterator(e);}var _22b;while(_22a.next()){if(_22a.match(\"w2grid_groupbyZone_column\")){" +
            "_22b=_222.getHeaderIndex(_22a.getElement().getAttribute(\"header_id\"));break;}if(_22a.match(\"w2grid_groupbyZone\")){var _22c=_222.groupbyStatus.sortIndexArr;" +
            "_22b=_22c[_22c.length-1];break;}if(_22a.match(null,null,\"body\")){return;}}if(_220==_22b){return;}_222.removeClass(\"w2noselect\");" +
            "_222.hideGroupbyFilterList();_222.changeGroupDepth(_220,_22b);}});return;}}};_$W._a._f.prototype.createContextMenu=function(info){var _22e=\"\";" +
            "_22e+=\"<w2:list xmlns:w2=\\\"http://www.inswave.com/renvanix\\\" tagName='div' style='' class='w2grid_contextMenu'>\";" +
            "_22e+=\"\\t<w2:listRow tagName='div' style='height: 20px; display:block; border-top: 0px; border-left:0px; border-right:0px;' class='w2grid_contextMenu_row'>\";" +
            "_22e+=\"\\t\\t<w2:listColumn id='col1' inputType='text' style='padding-left: 10px' class='w2grid_contextMenu_column'/>\";" +
            "_22e+=\"\\t</w2:listRow>\";_22e+=\"</w2:list>\";var _22f=_$W._t.parse(_22e,true);var _230=_22f.documentElement;this.contextMenu=new _$W._a.ad(this.id+\"_contextMenu_list\",\"\",_230);" +
            "this.contextMenu.writeTo(_$W.getBody());this.contextMenu.activate();var _231=this;this.contextMenu.event.addListener(this.contextMenu.render,\"onclick\",function(e){" +
            "_$W._F.stopPropagation(e);var it=_231.event.getTargetIterator(e,this.render);var list=_231.contextMenu;var _235;while(it.next()){if(it.match(\"w2grid_contextMenu_",
            "column\")){_235=it.getElement().parentNode;break;}if(it.match(\"w2grid_contextMenu_row\")){_235=it.getElement();break;}if(it.match(\"w2grid_contextMenu\")){" +
            "break;}}var _236;for(var i=0;i<list.getLength();i++){if(_235==list.render.childNodes[i]){_236=i;break;}}_231.callSelectedAPI(list.getRowData(i).col1,list.info);" +
            "_231.hideContextMenu();list.info=null;});var _238=this.getContextMenuData(info);var _239=_238.length*21;this.contextMenu.show();this.contextMenu.setSize(180,_239);" +
            "this.contextMenu.setPosition(_$W._F.getMouseX(info.e),_$W._F.getMouseY(info.e));this.contextMenu.setJSON(_238);this.contextMenu.info=info;" +
            "};_$W._a._f.prototype.getContextMenuData=function(info){var _23b=[];var _23c=true;if(this.groupbyStatus.grouped){for(var i=0;i<this.groupbyStatus.sortIndexArr.length;i++){" +
            "if(this.groupbyStatus.sortIndexArr[i]==info.colIndex){_23b.push({\"col1\":\"\\uc120\\ud0dd \\uceec\\ub7fc \\uadf8\\ub8f9 \\ud574\\uc81c\"});_23c=false;break;" +
            "}}}if(_23c){_23b.push({\"col1\":\"\\uc120\\ud0dd \\uceec\\ub7fc \\uadf8\\ub8f9\"});}_23b.push({\"col1\":\"\\uc120\\ud0dd \\uceec\\ub7fc \\uc228\\uae30\\uae30\"});if(this.options.fixedColumn==0||this.options.fixedColumn-1<info.colIndex){" +
            "_23b.push({\"col1\":\"\\uc120\\ud0dd \\uceec\\ub7fc \\ud2c0\\uace0\\uc815\"});}_23b.push({\"col1\":\"\\uc120\\ud0dd \\uceec\\ub7fc \\ud06c\\uae30 \\uc790\\ub3d9 \\ub9de\\ucd94\\uae30\"});" +
            "for(var i=0;i<this.hiddenList.length;i++){if(this.hiddenList[i]){_23b.push({\"col1\":\"\\uc804\\uccb4 \\uceec\\ub7fc \\uc228\\uae30\\uae30 \\ud574\\uc81c\"});" +
            "break;}}if(this.options.fixedColumn>0){_23b.push({\"col1\":\"\\uc804\\uccb4 \\uceec\\ub7fc \\ud2c0\\uace0\\uc815 \\ucde8\\uc18c\"});}_23b.push({\"col1\":\"\\uc804\\uccb4 \\uceec\\ub7fc \\ud06c\\uae30 \\uc790\\ub3d9 \\ub9de\\ucd94\\uae30\"});" +
            "if(this.groupbyStatus.grouped){_23b.push({\"col1\":\"\\uc804\\uccb4 \\uadf8\\ub8f9 \\uc811\\uae30\"});_23b.push({\"col1\":\"\\uc804\\uccb4 \\uadf8\\ub8f9 \\ud3bc\\uce58\\uae30\"});" +
            "_23b.push({\"col1\":\"\\uc804\\uccb4 \\uadf8\\ub8f9 \\ud574\\uc81c\"});}return _23b;};_$W._a._f.prototype.showContextMenu=function(info){var _23f=this.getContextMenuData(info);" +
            "var _240=_23f",
            ".length*21;this.contextMenu.show();this.contextMenu.setSize(180,_240);this.contextMenu.setPosition(_$W._F.getMouseX(info.e),_$W._F.getMouseY(info.e));" +
            "this.contextMenu.setJSON(_23f);this.contextMenu.info=info;};_$W._a._f.prototype.hideContextMenu=function(){if(this.contextMenu){" +
            "this.contextMenu.hide();}};_$W._a._f.prototype.callSelectedAPI=function(type,info){switch(type){case \"\\uc120\\ud0dd \\uceec\\ub7fc \\uc228\\uae30\\uae30\":" +
            "this.setColumnVisible(info.colIndex,false);if(this.groupbyStatus.grouped){this.ungroupColumn(info.colIndex);}break;case \"\\uc804\\uccb4 \\uceec\\ub7fc \\uc228\\uae30\\uae30 \\ud574\\uc81c\":" +
            "for(var i=0;i<this.hiddenList.length;i++){if(this.hiddenList[i]){this.setColumnVisible(i-this.defaultColCnt,true);}}break;case \"\\uc120\\ud0dd \\uceec\\ub7fc \\ud2c0\\uace0\\uc815\":" +
            "this.setFixedColumn(parseInt(info.colIndex,10)+1);break;case \"\\uc804\\uccb4 \\uceec\\ub7fc \\ud2c0\\uace0\\uc815 \\ucde8\\uc18c\":this.setFixedColumn(0);" +
            "break;case \"\\uc120\\ud0dd \\uceec\\ub7fc \\ud06c\\uae30 \\uc790\\ub3d9 \\ub9de\\ucd94\\uae30\":if(!this.autofitColumn){var _244={\"type\":\"selectedColumn\",\"colIndex\":info.colIndex};" +
            "this.setAutoFit(_244);}break;case \"\\uc804\\uccb4 \\uceec\\ub7fc \\ud06c\\uae30 \\uc790\\ub3d9 \\ub9de\\ucd94\\uae30\":var _244={\"type\":\"allColumn\"};" +
            "this.setAutoFit(_244);break;case \"\\uc804\\uccb4 \\uadf8\\ub8f9 \\uc811\\uae30\":if(this.groupbyStatus.grouped){this.foldAll();}break;case \"\\uc804\\uccb4 \\uadf8\\ub8f9 \\ud3bc\\uce58\\uae30\":" +
            "if(this.groupbyStatus.grouped){this.unfoldAll();}break;case \"\\uc804\\uccb4 \\uadf8\\ub8f9 \\ud574\\uc81c\":if(this.groupbyStatus.grouped){" +
            "this.clearGroupby();}break;case \"\\uc120\\ud0dd \\uceec\\ub7fc \\uadf8\\ub8f9 \\ud574\\uc81c\":this.ungroupColumn(info.colIndex);break;case \"\\uc120\\ud0dd \\uceec\\ub7fc \\uadf8\\ub8f9\":" +
            "if(this.groupbyStatus.grouped){var _244={};_244.sortIndex=this.groupbyStatus.sortIndexArr;_244.sortOrder=this.groupbyStatus.sortOrderArr;" +
            "_244.sortIndex.push(info.colIndex);_244.sortOrder.push(1);var _245=_$W._F.fireEvent(this,\"ongroupby\",_244);if(_245===false){_244=_$W.extend({},this.gro" +
            "upbyDisplayOptions);_244.sortIndex=this.groupbyStatus.sortIndexArr;_244.sortOrder=this.groupbyStatus.sortOrderArr;this.groupby(_244);" +
            "}}else{var _244={};_244.sortIndex=[info.colIndex];_244.sortOrder=[1];var _245=_$W._F.fireEvent(this,\"ongroupby\",_244);if(_245===false){" +
            "var _246=this.getColCnt()+this.defaultColCnt;_244.rowNumHeader={colSpan:_246,inputType:\"expression\",expression:\" toggle() + depthStr() + ' [ ' + count() + ' \\uac74 ] ' \",align:\"left\"};" +
            "_244.rowNumFooter={colSpan:_246};this.groupby(_244);}}break;}};_$W._a._f.prototype.createCustomFilterList=function(_247){var _248=this.headerToBodyRelation[_247];" +
            "var _249=this.getColumnIndex(_248);var _24a=\"\";_24a+=\"<w2:scrollView xmlns:w2=\\\"http://www.inswave.com/renvanix\\\" style='position:absolute; z-index:11;' class='w2grid_customFilter_scrollView'>\";" +
            "_24a+=\"</w2:scrollView>\";var _24b=_$W._t.parse(_24a,true);scrollViewXML=_24b.documentElement;_$W._t.setAttribute(scrollViewXML,\"bounce\",false);" +
            "_$W._t.setAttribute(scrollViewXML,\"horizontalScroll\",false);_$W._t.setAttribute(scrollViewXML,\"paging\",false);_$W._t.setAttribute(scrollViewXML,\"scrollType\",\"auto\");" +
            "_$W._t.setAttribute(scrollViewXML,\"showHorizontalScroll\",false);_$W._t.setAttribute(scrollViewXML,\"showVerticalScroll\",false);_$W._t.setAttribute(scrollViewXML,\"verticalScroll\",false);" +
            "this.customFilterScrollView=new _$W._a._l(this.id+\"_customFilter_scrollView\",\"\",scrollViewXML);var _24c=\"\";_24c+=\"<w2:list xmlns:w2=\\\"http://www.inswave.com/renvanix\\\" tagName='div' style='position:absolute; z-index:11; padding:0px; display:block;' class='w2grid_customFilter_list'>\";" +
            "_24c+=\"\\t<w2:listRow tagName='div' style='height: 20px; display:block; border-top: 0px; border-left:0px; border-right:0px;' class='w2grid_customFilter_list_listRow'>\";" +
            "_24c+=\"\\t\\t<w2:listColumn id='id1' inputType='checkbox' style='' class='w2grid_customFilter_list_listColumn_checkbox'/>\";" +
            "_24c+=\"\\t\\t<w2:listColumn id='id2' inputType='text' style='' class='w2grid_customFilter_list_listColumn_text'/>\";_24c+=\"\\t</w2",
            ":listRow>\";_24c+=\"</w2:list>\";var _24d=_$W._t.parse(_24c,true);var _24e=_24d.documentElement;this.customFilterList=new _$W._a.ad(this.id+\"_customFilter_list\",\"\",_24e);" +
            "this.customFilterScrollView.addControl(this.customFilterList);this.customFilterScrollView.writeTo(this);this.customFilterScrollView.activate();" +
            "var _24f=this;this.customFilterScrollView.event.addListener(this.customFilterScrollView.render,\"onclick\",this.customFilterScrollView.event.bindAsEventListener(this.customFilterList,function(e){_$W._F.stopPropagation(e);" +
            "var _251;if(_$W._G.isIE()){_251=e.srcElement;}else{_251=e.target;}var _252=_251.parentNode;if(_251.className.match(\"w2grid_customFilter_list_listRow\")){" +
            "_252=_251;_251=_252.firstChild;for(var i=0;i<this.getLength();i++){if(_252==this.render.childNodes[i]){this.setCellData(i,\"id1\",!_251.checked);" +
            "break;}}}var _254=_24f.customFilterList.currentHeaderID;var _255=_24f.headerToBodyRelation[_254];var _256=_24f.getColumnIndex(_255);" +
            "if(_252==this.render.childNodes[0]){if(_251.className.match(\"w2grid_customFilter_list_listColumn_checkbox\")){if(_251.checked){if(_24f.dataFilter.firstOpenCustomFilter[_254]){" +
            "_24f.dataFilter.headerID=_254;_24f.dataFilter.targetColID=_255;_24f.dataFilter.setCustomFilterExpression();delete _24f.customFilterList.customFilterListFilterInfo[_255];" +
            "for(var i=1;i<this.getLength();i++){this.setCellData(i,\"id1\",false);}return;}else{_24f.hideCustomFilterList();if(!_24f.dataFilter.firstOpenCustomFilter[_254]){" +
            "_24f.dataFilter.firstOpenCustomFilter[_254]=true;}_24f.dataFilter._showCustomFilter(_254);return;}}else{_24f.dataFilter.customFilterStatusObj[_254]=false;" +
            "_24f.removeColumnFilter(_255);for(var i=1;i<this.getLength();i++){this.setCellData(i,\"id1\",true);}}}else{if(_251.className.match(\"w2grid_customFilter_list_listColumn_text\")){" +
            "_24f.dataFilter._showCustomFilter(_254);return;}}}else{this.setCellData(0,\"id1\",false);_24f.dataFilter.customFilterStatusObj[_254]=false;" +
            "if(_252==this.render.childNodes[1]){var _257=_251.checked;for(var i=1;i<this.",
            "getLength();i++){this.setCellData(i,\"id1\",_257);}}}var _258=[];for(var i=2;i<this.getLength();i++){if(this.getCellData(i,\"id1\")){_258.push(this.getCellData(i,\"id2\"));" +
            "}}_258=_24f.changeItemValue(\"value\",_255,_258);var _259=_258.length==0?\"/^[a-z0-9_-]{3,16}$/\":_258.join(\"|\");regexp=new RegExp(_259,\"gi\");" +
            "_24f.removeColumnFilter(_256);_24f.setColumnFilter({type:\"regExp\",colIndex:_256,key:regexp,condition:\"and\"});_24f.customFilterList.customFilterListFilterInfo[_255]=_258;" +
            "var _25a=this.getLength()-2;if(_258.length<_25a){this.setCellData(1,\"id1\",false);}else{if(_258.length==_25a){this.setCellData(1,\"id1\",true);" +
            "}}if(!this.getCellData(0,\"id1\")){var _25b=_24f.getElementById(_24f.id+\"_\"+_254+\"_filter\");_$W._v.removeClass(_25b,\"w2grid_customFilter_filter\");" +
            "}}));var _25c=this.getCustomFilterListJSON({colID:_248,headerID:_247});var _25d=this.getElementById(this.id+\"_\"+_247);var _25e=_25d.clientWidth;" +
            "var _25f=_25c.length*21;var _260=_25e;this.customFilterScrollViewRenderHeight=this.options.customFilterListVisibleRowNum*21;var _261=_$W._v.getRelativeTop(_25d,this.render)+_25d.offsetHeight+1;" +
            "var _262=_$W._v.getRelativeLeft(_25d,this.render);var _263;if(this.customFilterScrollViewRenderHeight>_25f){_263=_25f;}else{_263=this.customFilterScrollViewRenderHeight;" +
            "_25e-=this.getElementById(this.id+\"_size_y\").clientWidth;}this.customFilterScrollView.setPosition(_262,_261);this.customFilterScrollView.setSize(_260,_263);" +
            "this.customFilterList.setSize(_25e,_25f);this.customFilterList.setJSON(_25c);this.customFilterList.currentHeaderID=_247;this.customFilterList.customFilterListFilterInfo={};" +
            "_$W._v.show(this.customFilterScrollView.render);};_$W._a._f.prototype.toggleCustomFilterList=function(_264){try{if(this.customFilterScrollView&&this.customFilterList){" +
            "if(this.customFilterScrollView.render.style.display==\"none\"){this.moveCustomFilterList(_264);}else{if(this.customFilterList.currentHeaderID!=_264){" +
            "this.moveCustomFilterList(_264);}else{this.hideCustomFilterList();}}}}catch(e){_$W.exception.pr",
            "intStackTrace(e,null,this);}};_$W._a._f.prototype.showCustomFilterList=function(info,_266){try{if(this.customFilterScrollView&&this.customFilterList){" +
            "if(_266){var _267=this.getElementById(this.id+\"_\"+info.headerID);var _268=_267.clientWidth;var _269=info.dataLength*21;var _26a=_268;" +
            "this.customFilterScrollViewRenderHeight=this.options.customFilterListVisibleRowNum*21;var _26b=_$W._v.getRelativeTop(_267,this.render)+_267.offsetHeight+1;" +
            "var _26c=_$W._v.getRelativeLeft(_267,this.render);var _26d;if(this.customFilterScrollViewRenderHeight>_269){_26d=_269;}else{_26d=this.customFilterScrollViewRenderHeight;" +
            "_268-=this.getElementById(this.id+\"_size_y\").clientWidth;}this.customFilterScrollView.setPosition(_26c,_26b);this.customFilterScrollView.setSize(_26a,_26d);" +
            "this.customFilterList.setSize(_268,_269);}this.customFilterList.currentHeaderID=info.headerID;_$W._v.show(this.customFilterScrollView.render);" +
            "}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.moveCustomFilterList=function(_26e){try{if(this.customFilterScrollView&&this.customFilterList){" +
            "var _26f=this.headerToBodyRelation[_26e];var _270=this.getColumnIndex(_26f);var _271=this.getCustomFilterListJSON({colID:_26f,headerID:_26e});" +
            "this.customFilterList.setJSON(_271);this.customFilterList.currentHeaderID=_26e;this.showCustomFilterList({headerID:_26e,dataLength:_271.length},true);" +
            "}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.hideCustomFilterList=function(){try{if(this.customFilterScrollView&&this.customFilterList){" +
            "_$W._v.hide(this.customFilterScrollView.render);}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.getCustomFilterListJSON=function(info){try{" +
            "var _273=this.getColData(info.colID);var _274=this.dataFilter.getUniqueValueOfArray(_273);var _275=this.changeItemValue(\"label\",info.colID,_274.slice(0));" +
            "var _276=this.dataFilter.customFilterStatusObj[info.headerID]||false;var _277=[{\"id1\":_276,\"id2\":\"\\uc0ac\\uc6a9\\uc790 \\ud544\\ud130\"},{\"id1\":!_",
            "276,\"id2\":\"\\uc804\\uccb4 \\uc120\\ud0dd\"}];var _278;if(!_276&&this.customFilterList.customFilterListFilterInfo){if(info.colID in this.customFilterList.customFilterListFilterInfo){" +
            "_278=this.customFilterList.customFilterListFilterInfo[info.colID];}}for(var i=0;i<_274.length;i++){var json={};if(_278){var _27b=false;" +
            "for(var j=0;j<_278.length;j++){if(_274[i]==_278[j]){_27b=true;}if((_274[i]==\"\"||_274[i]==null)&&_278[j]==\"^$|null\"){_27b=true;}}json[\"id1\"]=_27b;" +
            "}else{json[\"id1\"]=!_276;}json[\"id2\"]=_275[i];_277.push(json);}if(_278){var _27d=_274.length;if(_278.length<_27d){_277[1][\"id1\"]=false;" +
            "}else{if(_278.length==_27d){_277[1][\"id1\"]=true;}}}return _277;}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a._f.prototype.changeItemValue=function(to,_27f,_280){try{" +
            "var _281=this.getCellInfo(_27f);this.filterEmptyStr=this.options.useFilterEmptyMsg||_$W._z.getMessage(\"GRID_useFilterEmptyMsg\");" +
            "if(_281.itemArr){var from=to==\"label\"?\"value\":\"label\";var _283=_281.itemArr.slice(0);_283.push({label:this.filterEmptyStr,value:\"\"});" +
            "for(var i=0;i<_280.length;i++){for(var j=_283.length-1;j>-1;j--){var item=_283[j];if(item[from]==_280[i]){_280[i]=item[to];_283.splice(j,1);" +
            "}if(_280[i]==\"\"||_280[i]==null){_280[i]=\"^$|null\";}}}}else{for(var i=0;i<_280.length;i++){if(_280[i]==\"\"||_280[i]==null){" +
            "_280[i]=this.filterEmptyStr;}else{if(_280[i]==this.filterEmptyStr){_280[i]=\"^$|null\";}}}}return _280;}catch(e){_$W.exception.printStackTrace(e,null,this);" +
            "}};_$W._a._f.prototype.resizeGridList=function(){try{var list;var _288;if(this.groupbyFilterList){return;list=this.groupbyFilterList;" +
            "_288=this.groupbyFilterScrollView;}else{if(this.customFilterList){list=this.customFilterList;_288=this.customFilterScrollView;" +
            "}else{return;}}var _289=this.getElementById(this.id+\"_\"+list.currentHeaderID);var _28a=_289.clientWidth;var _28b=_288.render.clientHeight;" +
            "var _28c=_$W._v.getRelativeTop(_289,this.render)+_289.offsetHeight+1;var _28d=_$W._v.getRelativeLeft(_289,this.render);_288.setPosition(_28d,_28c);" +
            "list.set",
            "Size(_28a,_28b);_288.setSize(_28a,_28b);}catch(e){_$W.exception.printStackTrace(e,null,this);}};;RenvaNix.uiplugin.layoutController=_$W._a._f;"
    };
}
