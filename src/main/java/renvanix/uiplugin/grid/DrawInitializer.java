package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

/**
 * Carries the script source of the grid's draw initializer, which sets up
 * the table layout, scrolling and auto-fit of the grid.
 */
public class DrawInitializer implements UipluginInterface {
	
    /** script source of the draw initializer, from its constructor through the blocked header info */
	public String[] source1 = {
		    "RenvaNix.uiplugin.drawInitializer=function(){try{}catch(e){$l(e.message);RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setTableLayout=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setTableLayout\"];try{this.initializeHead();this.initializeFooter();this.setDataLayerPosition();this.arrangeOverflowXScroll();this.handlerResize_drawInitializer();this.setTrRowTable();this.setTrSubtotalRowTable();this._setAutoFit();this.realRowDataLength=this.oneRowDataLength+this.defaultColCnt;this.associateHeaderBody();if(this.options.columnMove){this.createBlockedHeaderInfo();}this.lastDisplayedRow=-1;this.drawFooter();this.drawHeader();}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setDataLayerPosition=function(){try{var _1=this.getElementById(this.id+\"_dataLayer\");if(this.hasFooter){var _2=this.getElementById(this.id+\"_foot_table\").offsetHeight;_2=(_2==0)?this.footerHeight:_2;_1.style.bottom=_2+\"px\";}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.arrangeOverflowXScroll=function(){[\"RenvaNix.uiplugin.drawInitializer.arrangeOverflowXScroll\"];try{this.fixedWidth=0;var _3=this.getFixedColumnLastIndex();for(var i=0;i<_3;i++){if(!this.hiddenList[i]){this.fixedWidth+=this.colWidthList[i];}}var _5=this.getElementById(this.id+\"_scrollX_div\");var _6=this.getElementById(this.id+\"_scrollX_table\");var _7=_5.offsetWidth-_6.offsetWidth;var _8=this.getElementById(this.id+\"_scrollX_left\");var _9=this.getElementById(this.id+\"_scroll_size\");_8.style.width=this.fixedWidth+\"px\";_9.style.width=(this.gridWidth-this.fixedWidth-_7)+\"px\";}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.handlerResize_drawInitializer=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.handlerResize_drawInitializer\"];try{if(this.render.offsetWidth==0||this.render.offsetHeight==0){return",
		    ";}this.setOverflowY();this.setOverflowX();this.setIE6Fix();if(this.options.headFiller){var _a=this.getElementById(this.id+\"_header_bg_td\");var _b=this.getElementById(this.id+\"_dataLayer\").offsetWidth-1;var _c=this.getElementById(this.id+\"_head_table\").offsetHeight;var _d=_b;var _e=_c;_a.style.width=(_b)+\"px\";while(_a.offsetWidth!=_d){if(_a.offsetWidth>_d){_b--;}else{_b++;}_a.style.width=(_b)+\"px\";}_a.style.height=(_c)+\"px\";while(_a.offsetHeight!=_e){if(_a.offsetHeight>_e){_c--;}else{_c++;}_a.style.height=(_c)+\"px\";}}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setIE6Fix=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setIE6Fix\"];try{var _f=this.options.fixPrint&&(RenvaNix.util.isIE(9)||RenvaNix.util.isIE(10)||(RenvaNix.core.browserCheck.ieAllVersion&&document.documentMode==\"11\")||RenvaNix.util.isFF());if(this.isIE6||RenvaNix.util.isOpera()||_f){var _10=this.getElementById(this.id+\"_scrollX_div\");var _11=this.getElementById(this.id+\"_scrollY_div\");var _12=this.getElementById(this.id+\"_main_div\");var _13=(this.render.offsetHeight-_10.offsetHeight);var _14=(this.render.offsetWidth-_11.offsetWidth+2);_13=(_13<0)?0:_13;_14=(_14<0)?0:_14;_12.style.height=_13+\"px\";_12.style.width=_14+\"px\";var _15=0;if(this.hasFooter){_15=this.getElementById(this.id+\"_foot_table\").offsetHeight;_15=(_15==0)?this.footerHeight:_15;}var _16;if(this.options.visibleRowNum!==\"\"){var _17=this.getElementById(this.id+\"_body_table\");if(!this.defaultDataLayerHeight||_17.offsetHeight>this.defaultDataLayerHeight){_16=_17.offsetHeight+_15;}else{_16=this.defaultDataLayerHeight+_15;}}else{_16=_13-_15-1;}_16=_16<0?0:_16;var _18=this.getElementById(this.id+\"_dataLayer\");_18.style.height=_16+\"px\";this.dataLayerHeight=_16;var _19=this.getElementById(this.id+\"_scrollX_right\");_19.style.width=_19.parentNode.offsetWidth+\"px\";if(_f){_12.style.position=\"relative\";_12.style.bottom=\"\";_12.style.right=\"\";_18.style.position=\"relative\";_18.style",
		    ".bottom=\"\";}}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowX=function(_1a){var _1b=true;if(typeof _1a!=\"undefined\"){if(_1a!=\"hidden\"&&_1a!=\"auto\"&&_1a!=\"scroll\"){_1a=\"auto\";}this.options.overflowX=_1a;}else{_1b=false;}_1a=this.isMobile?\"hidden\":this.options.overflowX;switch(_1a){case \"auto\":this.setOverflowXAuto();break;case \"hidden\":this.setOverflowXHidden();break;default:this.setOverflowXScroll();break;}if(this.isMobile){this.setIScrollX();}if(_1b){this.setIE6Fix();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowXAuto=function(){var _1c=this.getElementById(this.id+\"_scrollX_div\");var _1d=this.getElementById(this.id+\"_scrollX_left\");var _1e=this.getElementById(this.id+\"_scrollX_right\");if(_1e.firstChild.offsetWidth>_1c.offsetWidth-_1d.offsetWidth){this.setOverflowXScroll();}else{this.setOverflowXHidden();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowXScroll=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setOverflowXScroll\"];try{var _1f=this.getElementById(this.id+\"_scrollX_div\");var _20=_1f.style.height;_1f.style.height=(this.scrollLayerWidthSize)+\"px\";if(this.rowIndex!==-1&&_20===\"0px\"){if(this.options.visibleRowNum!==\"\"){var _21=parseInt(this.render.style.height,10);this.setSize(null,_21+this.scrollWidthSize);}else{this.dataLayerHeight-=this.scrollWidthSize;var _22=this.dataRowList[(this.lastIndex+1)*this.oneRowLength-1];if(_22&&_22.offsetTop+_22.offsetHeight>this.dataLayerHeight){this._setRowDisplay(this.lastIndex,\"none\");this.lastIndex=this.lastIndex-1;this.maxRowLength=this.maxRowLength-1;this.lastDisplayedRow=this.lastIndex;this.lastTopRowIndex=null;this.setScrollYHeight({noDraw:true});this.setOverflowYAuto();}}}if(!this.isIE6){var _23=this.getElementById(this.id+\"_main_div\");var _1f=this.getElementById(this.id+\"_scrollX_div\");var _24=parseInt(_1f.style.height,10);_23.style.bottom=_24+\"px\";}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};We",
		    "bSquare.uiplugin.drawInitializer.prototype.setOverflowXHidden=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setOverflowXHidden\"];try{var _25=this.getElementById(this.id+\"_scrollX_div\");var _26=_25.style.height;_25.style.height=\"0px\";if(_26!=\"0px\"){this.handleScrollX();}if(this.rowIndex!==-1&&_26!==\"0px\"){if(this.options.visibleRowNum!==\"\"){var _27=parseInt(this.render.style.height,10);this.setSize(null,_27-this.scrollWidthSize);}else{this.dataLayerHeight+=this.scrollWidthSize;this.maxRowLength=this.maxRowLength+1;var _28=this.getDataLength();if(this.maxRowLength>=_28){this.getElementById(this.id+\"_size_y\").style.height=\"0px\";}this.setOverflowYAuto();this.drawData(this.rowIndex,this.lastIndex);this.lastTopRowIndex=null;}}var _29=this.getElementById(this.id+\"_main_div\");if(!this.isIE6){_29.style.bottom=\"0px\";}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowY=function(_2a){var _2b=true;if(typeof _2a!=\"undefined\"){if(_2a!=\"hidden\"&&_2a!=\"auto\"&&_2a!=\"scroll\"){_2a=\"auto\";}this.options.overflowY=_2a;}else{_2b=false;}_2a=this.isMobile?\"hidden\":this.options.overflowY;switch(_2a){case \"auto\":this.setOverflowYAuto();break;case \"hidden\":this.setOverflowYHidden();break;default:this.setOverflowYScroll();break;}if(this.isMobile){this.setIScrollY();}if(_2b){this.setIE6Fix();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowYAuto=function(){var _2c=this.getElementById(this.id+\"_scrollY_div\");if(_2c.offsetHeight<_2c.scrollHeight){this.setOverflowYScroll();}else{this.setOverflowYHidden();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowYScroll=function(){var _2d=this.getElementById(this.id+\"_scrollY_div\");var _2e=this.getElementById(this.id+\"_scrollX_div\");var _2f=this.getElementById(this.id+\"_main_div\");var _30=parseInt(_2d.style.width,10);_2d.style.width=this.scrollLayerWidthSize+\"px\";_2d.style.overflowY=\"scroll\";if(!this.isIE6){_2f.style.right=(this.scrollWidthSize-1)+\"px\";_2e.styl",
		    "e.right=this.scrollWidthSize+\"px\";}else{var _31=this.render.offsetWidth-this.scrollWidthSize;_2e.style.width=(_31>0?_31:0)+\"px\";_2d.style.height=this.render.offsetHeight+\"px\";}if(_30==0){this._setAutoFit();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowYHidden=function(){var _32=this.getElementById(this.id+\"_scrollY_div\");var _33=parseInt(_32.style.width,10);_32.style.width=\"0px\";_32.style.overflowY=\"hidden\";if(!this.isIE6){var _34=this.getElementById(this.id+\"_main_div\");_34.style.right=\"0px\";var _35=this.getElementById(this.id+\"_scrollX_div\");_35.style.right=\"0px\";}if(_33!=0){this._setAutoFit();}};RenvaNix.uiplugin.drawInitializer.prototype.setTrRowTable=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setTrRowTable\"];try{this.tempDiv=document.createElement(\"div\");this.tempDiv.style.width=\"0px\";this.tempDiv.style.height=\"0px\";this.tempDiv.style.overflow=\"hidden\";this.tempDiv.innerHTML=\"<table id='tempTable' style='table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.htmlInfo.body,\"tbody\",\"td\",this.options.bodyTdClass)+\"</table>\";this.tempTr=this.tempDiv.getElementsByTagName(\"table\")[0];var tds=this.tempTr.getElementsByTagName(\"td\");this.aria_labelledby=[];for(var i=0;i<tds.length;i++){if(this.options.autoScope&&i==0){tds[i].setAttribute(\"scope\",\"row\");}this.aria_labelledby[i]=tds[i].getAttribute(\"aria-labelledby\");tds[i].innerHTML=\"\";}this.tempDiv.id=this.id;this.tempDiv.className=\"w2grid\";document.body.appendChild(this.tempDiv);var _38=this.tempDiv.getElementsByTagName(\"tbody\")[0].offsetHeight;if(_38==0){if(this.options.defaultCellHeight!=-1){_38=this.options.defaultCellHeight;}else{_38=20;}}this.oneRowHeight=_38+(RenvaNix.util.isIE(6)||RenvaNix.util.isIE(7)?1:0);document.body.removeChild(this.tempDiv);}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setTrSubtotalRowTable=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setTrSubtotalRo",
		    "wTable\"];try{this.subtotalTableList={};for(var _39 in this.subtotalStrList){var _3a=document.createElement(\"div\");_3a.style.width=\"0px\";_3a.style.height=\"0px\";_3a.style.overflow=\"hidden\";_3a.innerHTML=\"<table id='tempTable' style='width:100%;table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.subtotalStrList[_39],\"tbody\",\"td\",this.options.subtotalTdClass)+\"</table>\";var _3b=_3a.getElementsByTagName(\"table\")[0];this.subtotalTableList[_39]=_3b;}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype._setAutoFit=function(_3c){[\"RenvaNix.uiplugin.drawInitializer.prototype._setAutoFit\"];if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}var _3c=_3c||{};var _3d=_3c.type?_3c.type:this.options.autoFit;var _3e=_3c.exceptCol;var _3f=_3c.exceptWidth||0;var _40=this.options.autoFitFixYScroll?this.scrollLayerWidthSize:parseInt(this.getElementById(this.id+\"_scrollY_div\").style.width,10);var _41=this.render.clientWidth;this.autofit_clientWidth=_41;var _42=0;for(var i=this.colWidthList.length-1;i>=0;i--){if(this.hiddenList[i]==false){_42=i;break;}}if(_3d==\"selectedColumn\"&&!this.autofitColumn){this.autofitColumn=true;var _44=this.defaultColCnt+_3c.colIndex;this.gridWidth-=this.colWidthList[_44];this.autofitColumnIndexArr.push(_44);this.colWidthList[_44]=\"*\";this.autofitColumnWidthArr[_44]=\"*\";}if(this.autofitColumn){var _45=_41;var _46=this.autofitColumnIndexArr.slice();if(_40>0){_45-=_40;}for(var i=0;i<_46.length;i++){if(this.hiddenList[_46[i]]==true){var _47=_46.indexOf(_46[i]);_46.splice(_47,1);}}var _48=0;for(var i=0;i<this.colWidthList.length;i++){if(this.hiddenList[i]==true){continue;}if(i<this.autofitColumnWidthArr.length&&this.autofitColumnWidthArr[i]){var _49=this.autofitColumnWidthArr[i].substring(0,this.autofitColumnWidthArr[i].indexOf(\"*\"));if(_49.length>0){_48+=(_49-0);}else{if(_49.length==0){_48+=1;}}}else{_45-=this.colWidthList[i];}}var _4a=Math.floor(_45/_48)",
		    ";var _4b=_45-(_4a*_48);for(var i=0;i<_46.length;i++){var _4c=_4a;var _4d=this.options.autoFitMinWidth||0;var _4e=_46[i];var _49=this.autofitColumnWidthArr[_4e].substring(0,this.autofitColumnWidthArr[_4e].indexOf(\"*\"));if(_49.length>0){_49-=0;_4c*=_49;}if(_4c<_4d){this._setColumnWidth(_4e,_4d);}else{this._setColumnWidth(_4e,_4c);}}if(_4b>0){var _4f=this.colWidthList.slice();var _50=_4b;for(var i=0;i<_4b;i++){if(_50>0){var _51={};for(var j=0;j<this.colWidthList.length;j++){if(this.hiddenList[j]==true){continue;}var _53=Math.abs((_4f[j]-(this.colWidthList[j]+1))*(this.gridWidth/this.colWidthList[j]));if(_51.distortion==undefined||_51.distortion>_53){_51.distortion=_53;_51.index=j;}}this._setColumnWidth(_51.index,(this.colWidthList[_51.index]+1));}_50--;}}}if(_3d==\"lastColumn\"){if(!this.autoFitGridWidth){this.autoFitGridWidth=this.gridWidth;}if(typeof _3e==\"number\"&&_3e!=_42){this.autoFitGridWidth+=_3f-this.colWidthList[_3e];this._setColumnWidth(_3e,_3f);}var _54=_41-_40-this.gridWidth+this.colWidthList[_42];var _55=this.gridWidth+_54-this.colWidthList[_42];if(this.autoFitGridWidth<_55){this._setColumnWidth(_42,_54);}}else{if(_3d==\"allColumn\"){if(!this.autofitColumn){var _56=this.autoFitColWidthList||this.colWidthList;var _55=_41-_40;var _57=[];if(this.options.keepDefaultColumnWidth){for(var i=0;i<this.defaultColCnt;i++){_57.push(i);}}var _4d=parseInt(_3c.minWidth?_3c.minWidth:this.options.autoFitMinWidth,10);if(!isNaN(_4d)&&_4d>_55){_55=_4d;}_55-=_3f;for(var i=0;i<_57.length;i++){_55-=this.colWidthList[_57[i]];}var _58=0;for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}_58+=(this.hiddenList[i]||i===_3e||_59)?0:_56[i];}var _5b=0;var _5c=_58?(_55/_58):0;var _5d=[];if(_5c){for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}if(i==_3e){this.colWidthList[i]=_3f;}",
		    "else{if(_59){this.colWidthList[i]=this.colWidthList[_57[i]];}else{_5d[i]=_5c*_56[i];var _5e=Math.round(_5d[i]);this.colWidthList[i]=_5e;_5b+=this.hiddenList[i]?0:_5e;}}}var _5f=_55-_5b;var _60=(_5f>0)?1:-1;for(i=0;i<_5f*_60;i++){var min={};for(j=0;j<_56.length;j++){var _59=false;if(this.options.keepDefaultColumnWidth&&j==0||j==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[j]==j){_59=true;}}}if(this.hiddenList[j]||j==_3e||_59){continue;}var _53=Math.abs(_5d[j]-(this.colWidthList[j]+_60))*(_5b/this.colWidthList[j]);if(min.value==undefined||min.value>_53){min.value=_53;min.index=j;}}this.colWidthList[min.index]+=_60;_5b+=_60;}if(this.hiddenList[0]&&RenvaNix.util.isIE(8)){for(var i=0;i<this.colWidthList.length;i++){if(!this.hiddenList[i]){this.colWidthList[i]=this.colWidthList[i]-2;break;}}}}if(!this.autoFitColWidthList){this.autoFitColWidthList=this.colWidthList.slice(0);}this.gridWidth=_5b+_3f;if(this.options.keepDefaultColumnWidth){for(var i=0;i<_57.length;i++){this.gridWidth+=this.colWidthList[_57[i]];}}this.arrangeOverflowXScroll();this.setOverflowX();this.handleScrollX();this.handlerResize_drawInitializer();}}}};RenvaNix.uiplugin.drawInitializer.prototype.setAutoFit=function(_62){[\"RenvaNix.uiplugin.drawInitializer.prototype.setAutoFit\"];try{this._setAutoFit(_62);}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.autoFitFunc=function(){if(this.autofit_clientWidth===this.render.clientWidth){RenvaNix.core.clearTimer(this.id+\"_autofit\");}else{RenvaNix.core.setTimer(this._setAutoFit,{key:this.id+\"_autofit\",caller:this,delay:100});}};RenvaNix.uiplugin.drawInitializer.prototype.setIScrollX=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setIScrollX\"];try{var _63=this.getElementById(this.id+\"_iScrollX\");if(!_63){return;}var _64=this.getElementById(this.id+\"_scrollX_right\");if(_64.offsetWidth>=_64.firstChild.offsetWidth){_63.style.visibility=\"hidden\";return;}var _65=this.getElementById(this.id+\"_dataL",
		    "ayer\");var _66=parseInt(this.getElementById(this.id+\"_scrollX_left\").style.width,10);var _67=_64.firstChild.offsetWidth-_64.offsetWidth;var _68=parseInt(_64.offsetWidth*_64.offsetWidth/_64.firstChild.offsetWidth,10);_63.style.width=(_68<30?30:_68)+\"px\";_63.style.left=(_66+_64.scrollLeft/_67*(_65.offsetWidth-_66-_63.offsetWidth))+\"px\";_63.style.visibility=\"\";}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setIScrollY=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setIScrollY\"];try{var _69=this.getElementById(this.id+\"_iScrollY\");if(!_69){return;}var _6a=this.getDataLength();var _6b=this.rowIndex;var _6c=this.getElementById(this.id+\"_size_y\").parentNode.offsetHeight;if(_6c==0){_6c=parseInt(this.getStyleValue(\"height\"));}if(_6b==-1||(_6b==0&&_6b+this.lastIndex+1==_6a)){var _6d=!this.hasSubtotal;if(this.hasSubtotal){if(this.drawedSubtotal.length>0){var _6e=this.drawedSubtotal[this.drawedSubtotal.length-1];if(_6e.rowIndex==_6a-1){var _6f=_6e[_6e.length-1];if(_6f.style.display!=\"none\"){_6d=true;}}}}if(_6d){_69.style.visibility=\"hidden\";return;}}var _70=this.getElementById(this.id+\"_scrollY_div\");var _71=_70.firstChild.offsetHeight;var _72=this.getElementById(this.id+\"_dataLayer\");var _73=_71-_72.offsetHeight;var _74=parseInt(_72.offsetHeight*_72.offsetHeight/_71,10);_69.style.height=(_74<30?30:_74)+\"px\";_69.style.top=(_70.scrollTop/_73*(_72.offsetHeight-_69.offsetHeight))+\"px\";_69.style.visibility=\"\";}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.createBlockedHeaderInfo=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.createBlockedHeaderInfo\"];try{var _75=function(arr,_77){var max=0;var _79=arr[_77];if(typeof _79==\"string\"){for(var i=_77;i<arr.length;i++){if(typeof arr[i]==\"string\"){max++;}else{break;}}}else{if(_79>1){max=_79;}}return max;};var _7b=this.htmlInfo.body.rowArr;var _7c=this.htmlInfo.head.rowArr;this.colSpanInfoObj={};f",
		    "or(var _7d=0;_7d<_7c.length;_7d++){this.colSpanInfoObj[\"header_row_\"+_7d]=[];for(var _7e=0;_7e<_7c[_7d].length;_7e++){var _7f=_7c[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(\"*\");}}}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}}}for(var _7d=0;_7d<_7b.length;_7d++){this.colSpanInfoObj[\"body_row_\"+_7d]=[];for(var _7e=0;_7e<_7b[_7d].length;_7e++){var _7f=_7b[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"body_row_\"+_7d].push(\"*\");}}}else{this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}}}var _82=0;var _83;var _84=[];var _85=this.colSpanInfoObj[\"header_row_0\"];for(var _7e=0;_7e<_85.length;_7e++){if(_7e<_82){continue;}var _7f=_85[_7e];var max=0;for(var key in this.colSpanInfoObj){var _80=_75(this.colSpanInfoObj[key],_7e);if(max<_80){max=_80;if(_84.length==0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;_83=this.getHeaderIndex(_89);_84.push({\"startHeaderID\":_89});}}}var _8a=_82+max-1;if(_82<_8a){_82=_8a;}else{if(_84.length!=0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;var _8b=this.getHeaderIndex(_89);_84[0][\"endHeaderID\"]=_89;_84[0][\"blockLength\"]=_88-_83+1;for(var i=_83;i<=_8b;i++){this.colMoveBolockedHeaderObj[_7c[0][i].id]=_84[0];}_84=[];_82=_7e;}else{_82=_7e;continue;}}}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};"
	    };

    /**
     * The fragments only form valid script when joined in order with no separator, because several
     * are cut mid-token (one ends in "var", another in "this.options.overf"). Reordering, trimming
     * or padding any entry breaks the whole script.
     */
    public String[] source2 = {

            /* 1 */
            /**
             * 테이블 레이아웃 셋 <br/>
             * 테이블 레이아웃을 화면에 반영한다 <br/>
             */

            "RenvaNix.uiplugin.drawInitializer=function(){try{}catch(e){$l(e.message);RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setTableLayout=function(){try{this.initializeHead();this.initializeFooter();this.setDataLayerPosition();this.arrangeOverflowXScroll();this.handlerResize_drawInitializer();this.setTrRowTable();this.setTrSubtotalRowTable();this._setAutoFit();this.realRowDataLength=this.oneRowDataLength+this.defaultColCnt;this.associateHeaderBody();if(this.options.columnMove){this.createBlockedHeaderInfo();}this.lastDisplayedRow=-1;this.drawFooter();this.drawHeader();}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setDataLayerPosition=function(){try{var _1=this.getElementById(this.id+\"_dataLayer\");if(this.hasFooter){var _2=this.getElementById(this.id+\"_foot_table\").offsetHeight;_2=(_2==0)?this.footerHeight:_2;_1.style.bottom=_2+\"px\";}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.arrangeOverflowXScroll=function(){try{this.fixedWidth=0;var _3=this.getFixedColumnLastIndex();for(var i=0;i<_3;i++){if(!this.hiddenList[i]){this.fixedWidth+=this.colWidthList[i];}}var _5=this.getElementById(this.id+\"_scrollX_div\");var _6=this.getElementById(this.id+\"_scrollX_table\");var _7=_5.offsetWidth-_6.offsetWidth;var _8=this.getElementById(this.id+\"_scrollX_left\");var _9=this.getElementById(this.id+\"_scroll_size\");_8.style.width=this.fixedWidth+\"px\";_9.style.width=(this.gridWidth-this.fixedWidth-_7)+\"px\";}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.handlerResize_drawInitializer=function(){try{if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}this.setOverflowY();this.setOverflowX();this.setIE6Fix();if(this.options.headFiller){var _a=this.getElementById(this.id+\"_header_bg_td\");var _b=this.getElementById(this.id+\"_dataLayer\").offsetWidth-1;var",

            /* 2 */
            " _c=this.getElementById(this.id+\"_head_table\").offsetHeight;var _d=_b;var _e=_c;_a.style.width=(_b)+\"px\";while(_a.offsetWidth!=_d){if(_a.offsetWidth>_d){_b--;}else{_b++;}_a.style.width=(_b)+\"px\";}_a.style.height=(_c)+\"px\";while(_a.offsetHeight!=_e){if(_a.offsetHeight>_e){_c--;}else{_c++;}_a.style.height=(_c)+\"px\";}}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setIE6Fix=function(){try{var _f=this.options.fixPrint&&(RenvaNix.util.isIE(9)||RenvaNix.util.isIE(10)||(RenvaNix.core.browserCheck.ieAllVersion&&document.documentMode==\"11\")||RenvaNix.util.isFF());if(this.isIE6||RenvaNix.util.isOpera()||_f){var _10=this.getElementById(this.id+\"_scrollX_div\");var _11=this.getElementById(this.id+\"_scrollY_div\");var _12=this.getElementById(this.id+\"_main_div\");var _13=(this.render.offsetHeight-_10.offsetHeight);var _14=(this.render.offsetWidth-_11.offsetWidth+2);_13=(_13<0)?0:_13;_14=(_14<0)?0:_14;_12.style.height=_13+\"px\";_12.style.width=_14+\"px\";var _15=0;if(this.hasFooter){_15=this.getElementById(this.id+\"_foot_table\").offsetHeight;_15=(_15==0)?this.footerHeight:_15;}var _16;if(this.options.visibleRowNum!==\"\"){var _17=this.getElementById(this.id+\"_body_table\");if(!this.defaultDataLayerHeight||_17.offsetHeight>this.defaultDataLayerHeight){_16=_17.offsetHeight+_15;}else{_16=this.defaultDataLayerHeight+_15;}}else{_16=_13-_15-1;}_16=_16<0?0:_16;var _18=this.getElementById(this.id+\"_dataLayer\");_18.style.height=_16+\"px\";this.dataLayerHeight=_16;var _19=this.getElementById(this.id+\"_scrollX_right\");_19.style.width=_19.parentNode.offsetWidth+\"px\";if(_f){_12.style.position=\"relative\";_12.style.bottom=\"\";_12.style.right=\"\";_18.style.position=\"relative\";_18.style.bottom=\"\";}}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowX=function(_1a){var _1b=true;if(typeof _1a!=\"undefined\"){if(_1a!=\"hidden\"&&_1a!=\"auto\"&&_1a!=\"scroll\"){_1a=\"auto\";}this.options.overf",

            /* 3 */
            "lowX=_1a;}else{_1b=false;}_1a=this.isMobile?\"hidden\":this.options.overflowX;switch(_1a){case \"auto\":this.setOverflowXAuto();break;case \"hidden\":this.setOverflowXHidden();break;default:this.setOverflowXScroll();break;}if(this.isMobile){this.setIScrollX();}if(_1b){this.setIE6Fix();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowXAuto=function(){var _1c=this.getElementById(this.id+\"_scrollX_div\");var _1d=this.getElementById(this.id+\"_scrollX_left\");var _1e=this.getElementById(this.id+\"_scrollX_right\");if(_1e.firstChild.offsetWidth>_1c.offsetWidth-_1d.offsetWidth){this.setOverflowXScroll();}else{this.setOverflowXHidden();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowXScroll=function(){try{var _1f=this.getElementById(this.id+\"_scrollX_div\");var _20=_1f.style.height;_1f.style.height=(this.scrollLayerWidthSize)+\"px\";if(this.rowIndex!==-1&&_20===\"0px\"){if(this.options.visibleRowNum!==\"\"){var _21=parseInt(this.render.style.height,10);this.setSize(null,_21+this.scrollWidthSize);}else{this.dataLayerHeight-=this.scrollWidthSize;var _22=this.dataRowList[(this.lastIndex+1)*this.oneRowLength-1];if(_22&&_22.offsetTop+_22.offsetHeight>this.dataLayerHeight){this._setRowDisplay(this.lastIndex,\"none\");this.lastIndex=this.lastIndex-1;this.maxRowLength=this.maxRowLength-1;this.lastDisplayedRow=this.lastIndex;this.lastTopRowIndex=null;this.setScrollYHeight({noDraw:true});this.setOverflowYAuto();}}}if(!this.isIE6){var _23=this.getElementById(this.id+\"_main_div\");var _1f=this.getElementById(this.id+\"_scrollX_div\");var _24=parseInt(_1f.style.height,10);_23.style.bottom=_24+\"px\";}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowXHidden=function(){try{var _25=this.getElementById(this.id+\"_scrollX_div\");var _26=_25.style.height;_25.style.height=\"0px\";if(_26!=\"0px\"){this.handleScrollX();}if(this.rowIndex!==-1&&_26!==\"0px\"){if(this.options.visibleRowNum!==\"\"){var _27=parseInt(this.render.style.height,10);",

            /* 4 */
            "this.setSize(null,_27-this.scrollWidthSize);}else{this.dataLayerHeight+=this.scrollWidthSize;this.maxRowLength=this.maxRowLength+1;var _28=this.getDataLength();if(this.maxRowLength>=_28){this.getElementById(this.id+\"_size_y\").style.height=\"0px\";}this.setOverflowYAuto();this.drawData(this.rowIndex,this.lastIndex);this.lastTopRowIndex=null;}}var _29=this.getElementById(this.id+\"_main_div\");if(!this.isIE6){_29.style.bottom=\"0px\";}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowY=function(_2a){var _2b=true;if(typeof _2a!=\"undefined\"){if(_2a!=\"hidden\"&&_2a!=\"auto\"&&_2a!=\"scroll\"){_2a=\"auto\";}this.options.overflowY=_2a;}else{_2b=false;}_2a=this.isMobile?\"hidden\":this.options.overflowY;switch(_2a){case \"auto\":this.setOverflowYAuto();break;case \"hidden\":this.setOverflowYHidden();break;default:this.setOverflowYScroll();break;}if(this.isMobile){this.setIScrollY();}if(_2b){this.setIE6Fix();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowYAuto=function(){var _2c=this.getElementById(this.id+\"_scrollY_div\");if(_2c.offsetHeight<_2c.scrollHeight){this.setOverflowYScroll();}else{this.setOverflowYHidden();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowYScroll=function(){var _2d=this.getElementById(this.id+\"_scrollY_div\");var _2e=this.getElementById(this.id+\"_scrollX_div\");var _2f=this.getElementById(this.id+\"_main_div\");var _30=parseInt(_2d.style.width,10);_2d.style.width=this.scrollLayerWidthSize+\"px\";_2d.style.overflowY=\"scroll\";if(!this.isIE6){_2f.style.right=(this.scrollWidthSize-1)+\"px\";_2e.style.right=this.scrollWidthSize+\"px\";}else{var _31=this.render.offsetWidth-this.scrollWidthSize;_2e.style.width=(_31>0?_31:0)+\"px\";_2d.style.height=this.render.offsetHeight+\"px\";}if(_30==0){this._setAutoFit();}};RenvaNix.uiplugin.drawInitializer.prototype.setOverflowYHidden=function(){var _32=this.getElementById(this.id+\"_scrollY_div\");var _33=parseInt(_32.style.width,10);_32.style.width=\"0px\";_32.s",

            /* 5 */
            "tyle.overflowY=\"hidden\";if(!this.isIE6){var _34=this.getElementById(this.id+\"_main_div\");_34.style.right=\"0px\";var _35=this.getElementById(this.id+\"_scrollX_div\");_35.style.right=\"0px\";}if(_33!=0){this._setAutoFit();}};RenvaNix.uiplugin.drawInitializer.prototype.setTrRowTable=function(){try{this.tempDiv=document.createElement(\"div\");this.tempDiv.style.width=\"0px\";this.tempDiv.style.height=\"0px\";this.tempDiv.style.overflow=\"hidden\";this.tempDiv.innerHTML=\"<table id='tempTable' style='table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.htmlInfo.body,\"tbody\",\"td\",this.options.bodyTdClass)+\"</table>\";this.tempTr=this.tempDiv.getElementsByTagName(\"table\")[0];var tds=this.tempTr.getElementsByTagName(\"td\");this.aria_labelledby=[];for(var i=0;i<tds.length;i++){if(this.options.autoScope&&i==0){tds[i].setAttribute(\"scope\",\"row\");}this.aria_labelledby[i]=tds[i].getAttribute(\"aria-labelledby\");tds[i].innerHTML=\"\";}this.tempDiv.id=this.id;this.tempDiv.className=\"w2grid\";document.body.appendChild(this.tempDiv);var _38=this.tempDiv.getElementsByTagName(\"tbody\")[0].offsetHeight;if(_38==0){if(this.options.defaultCellHeight!=-1){_38=this.options.defaultCellHeight;}else{_38=20;}}this.oneRowHeight=_38+(RenvaNix.util.isIE(6)||RenvaNix.util.isIE(7)?1:0);document.body.removeChild(this.tempDiv);}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setTrSubtotalRowTable=function(){try{this.subtotalTableList={};for(var _39 in this.subtotalStrList){var _3a=document.createElement(\"div\");_3a.style.width=\"0px\";_3a.style.height=\"0px\";_3a.style.overflow=\"hidden\";_3a.innerHTML=\"<table id='tempTable' style='width:100%;table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.subtotalStrList[_39],\"tbody\",\"td\",this.options.subtotalTdClass)+\"</table>\";var _3b=_3a.getElementsByTagName(\"table\")[0];this.subtotalTableList[_39]=_3b;}}catch(e){RenvaNix.exception.printStackTrace(e",

            /* 6 */
            ",null,this);}};RenvaNix.uiplugin.drawInitializer.prototype._setAutoFit=function(_3c){if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}var _3c=_3c||{};var _3d=_3c.type?_3c.type:this.options.autoFit;var _3e=_3c.exceptCol;var _3f=_3c.exceptWidth||0;var _40=this.options.autoFitFixYScroll?this.scrollLayerWidthSize:parseInt(this.getElementById(this.id+\"_scrollY_div\").style.width,10);var _41=this.render.clientWidth;this.autofit_clientWidth=_41;var _42=0;for(var i=this.colWidthList.length-1;i>=0;i--){if(this.hiddenList[i]==false){_42=i;break;}}if(_3d==\"selectedColumn\"&&!this.autofitColumn){this.autofitColumn=true;var _44=this.defaultColCnt+_3c.colIndex;this.gridWidth-=this.colWidthList[_44];this.autofitColumnIndexArr.push(_44);this.colWidthList[_44]=\"*\";this.autofitColumnWidthArr[_44]=\"*\";}if(this.autofitColumn){var _45=_41;var _46=this.autofitColumnIndexArr.slice();if(_40>0){_45-=_40;}for(var i=0;i<_46.length;i++){if(this.hiddenList[_46[i]]==true){var _47=_46.indexOf(_46[i]);_46.splice(_47,1);}}var _48=0;for(var i=0;i<this.colWidthList.length;i++){if(this.hiddenList[i]==true){continue;}if(i<this.autofitColumnWidthArr.length&&this.autofitColumnWidthArr[i]){var _49=this.autofitColumnWidthArr[i].substring(0,this.autofitColumnWidthArr[i].indexOf(\"*\"));if(_49.length>0){_48+=(_49-0);}else{if(_49.length==0){_48+=1;}}}else{_45-=this.colWidthList[i];}}var _4a=Math.floor(_45/_48);var _4b=_45-(_4a*_48);for(var i=0;i<_46.length;i++){var _4c=_4a;var _4d=this.options.autoFitMinWidth||0;var _4e=_46[i];var _49=this.autofitColumnWidthArr[_4e].substring(0,this.autofitColumnWidthArr[_4e].indexOf(\"*\"));if(_49.length>0){_49-=0;_4c*=_49;}if(_4c<_4d){this._setColumnWidth(_4e,_4d);}else{this._setColumnWidth(_4e,_4c);}}if(_4b>0){var _4f=this.colWidthList.slice();var _50=_4b;for(var i=0;i<_4b;i++){if(_50>0){var _51={};for(var j=0;j<this.colWidthList.length;j++){if(this.hiddenList[j]==true){continue;}var _53=Math.abs((_4f[j]-(this.colWidthList[j]+1))*(this.gridWidth/this.colWidth",

            /* 7 */
            "List[j]));if(_51.distortion==undefined||_51.distortion>_53){_51.distortion=_53;_51.index=j;}}this._setColumnWidth(_51.index,(this.colWidthList[_51.index]+1));}_50--;}}}if(_3d==\"lastColumn\"){if(!this.autoFitGridWidth){this.autoFitGridWidth=this.gridWidth;}if(typeof _3e==\"number\"&&_3e!=_42){this.autoFitGridWidth+=_3f-this.colWidthList[_3e];this._setColumnWidth(_3e,_3f);}var _54=_41-_40-this.gridWidth+this.colWidthList[_42];var _55=this.gridWidth+_54-this.colWidthList[_42];if(this.autoFitGridWidth<_55){this._setColumnWidth(_42,_54);}}else{if(_3d==\"allColumn\"){if(!this.autofitColumn){var _56=this.autoFitColWidthList||this.colWidthList;var _55=_41-_40;var _57=[];if(this.options.keepDefaultColumnWidth){for(var i=0;i<this.defaultColCnt;i++){_57.push(i);}}var _4d=parseInt(_3c.minWidth?_3c.minWidth:this.options.autoFitMinWidth,10);if(!isNaN(_4d)&&_4d>_55){_55=_4d;}_55-=_3f;for(var i=0;i<_57.length;i++){_55-=this.colWidthList[_57[i]];}var _58=0;for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}_58+=(this.hiddenList[i]||i===_3e||_59)?0:_56[i];}var _5b=0;var _5c=_58?(_55/_58):0;var _5d=[];if(_5c){for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}if(i==_3e){this.colWidthList[i]=_3f;}else{if(_59){this.colWidthList[i]=this.colWidthList[_57[i]];}else{_5d[i]=_5c*_56[i];var _5e=Math.round(_5d[i]);this.colWidthList[i]=_5e;_5b+=this.hiddenList[i]?0:_5e;}}}var _5f=_55-_5b;var _60=(_5f>0)?1:-1;for(i=0;i<_5f*_60;i++){var min={};for(j=0;j<_56.length;j++){var _59=false;if(this.options.keepDefaultColumnWidth&&j==0||j==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[j]==j){_59=true;}}}if(this.hiddenList[j]||j==_3e||_59){continue;}var _53=Math.abs(_5d[j]-(this.colWidthList[j]+_60))*(_5b/this.colWidthList[j]);if(min.value==undefined||min.value>_53){min.value=_53;min.index=j;}}this.col",

            /* 8 */
            "WidthList[min.index]+=_60;_5b+=_60;}if(this.hiddenList[0]&&RenvaNix.util.isIE(8)){for(var i=0;i<this.colWidthList.length;i++){if(!this.hiddenList[i]){this.colWidthList[i]=this.colWidthList[i]-2;break;}}}}if(!this.autoFitColWidthList){this.autoFitColWidthList=this.colWidthList.slice(0);}this.gridWidth=_5b+_3f;if(this.options.keepDefaultColumnWidth){for(var i=0;i<_57.length;i++){this.gridWidth+=this.colWidthList[_57[i]];}}this.arrangeOverflowXScroll();this.setOverflowX();this.handleScrollX();this.handlerResize_drawInitializer();}}}};RenvaNix.uiplugin.drawInitializer.prototype.setAutoFit=function(_62){try{this._setAutoFit(_62);}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.autoFitFunc=function(){if(this.autofit_clientWidth===this.render.clientWidth){RenvaNix.core.clearTimer(this.id+\"_autofit\");}else{RenvaNix.core.setTimer(this._setAutoFit,{key:this.id+\"_autofit\",caller:this,delay:100});}};RenvaNix.uiplugin.drawInitializer.prototype.setIScrollX=function(){try{var _63=this.getElementById(this.id+\"_iScrollX\");if(!_63){return;}var _64=this.getElementById(this.id+\"_scrollX_right\");if(_64.offsetWidth>=_64.firstChild.offsetWidth){_63.style.visibility=\"hidden\";return;}var _65=this.getElementById(this.id+\"_dataLayer\");var _66=parseInt(this.getElementById(this.id+\"_scrollX_left\").style.width,10);var _67=_64.firstChild.offsetWidth-_64.offsetWidth;var _68=parseInt(_64.offsetWidth*_64.offsetWidth/_64.firstChild.offsetWidth,10);_63.style.width=(_68<30?30:_68)+\"px\";_63.style.left=(_66+_64.scrollLeft/_67*(_65.offsetWidth-_66-_63.offsetWidth))+\"px\";_63.style.visibility=\"\";}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.setIScrollY=function(){try{var _69=this.getElementById(this.id+\"_iScrollY\");if(!_69){return;}var _6a=this.getDataLength();var _6b=this.rowIndex;var _6c=this.getElementById(this.id+\"_size_y\").parentNode.offsetHeight;if(_6c==0){_6c=parseInt(this.getSt",

            /* 9 */
            "yleValue(\"height\"));}if(_6b==-1||(_6b==0&&_6b+this.lastIndex+1==_6a)){var _6d=!this.hasSubtotal;if(this.hasSubtotal){if(this.drawedSubtotal.length>0){var _6e=this.drawedSubtotal[this.drawedSubtotal.length-1];if(_6e.rowIndex==_6a-1){var _6f=_6e[_6e.length-1];if(_6f.style.display!=\"none\"){_6d=true;}}}}if(_6d){_69.style.visibility=\"hidden\";return;}}var _70=this.getElementById(this.id+\"_scrollY_div\");var _71=_70.firstChild.offsetHeight;var _72=this.getElementById(this.id+\"_dataLayer\");var _73=_71-_72.offsetHeight;var _74=parseInt(_72.offsetHeight*_72.offsetHeight/_71,10);_69.style.height=(_74<30?30:_74)+\"px\";_69.style.top=(_70.scrollTop/_73*(_72.offsetHeight-_69.offsetHeight))+\"px\";_69.style.visibility=\"\";}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};RenvaNix.uiplugin.drawInitializer.prototype.createBlockedHeaderInfo=function(){try{var _75=function(arr,_77){var max=0;var _79=arr[_77];if(typeof _79==\"string\"){for(var i=_77;i<arr.length;i++){if(typeof arr[i]==\"string\"){max++;}else{break;}}}else{if(_79>1){max=_79;}}return max;};var _7b=this.htmlInfo.body.rowArr;var _7c=this.htmlInfo.head.rowArr;this.colSpanInfoObj={};for(var _7d=0;_7d<_7c.length;_7d++){this.colSpanInfoObj[\"header_row_\"+_7d]=[];for(var _7e=0;_7e<_7c[_7d].length;_7e++){var _7f=_7c[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(\"*\");}}}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}}}for(var _7d=0;_7d<_7b.length;_7d++){this.colSpanInfoObj[\"body_row_\"+_7d]=[];for(var _7e=0;_7e<_7b[_7d].length;_7e++){var _7f=_7b[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"body_row_\"+_7d].push(\"*\");}}}else{this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}}}var _82=0;var _83;var _84=[];var _85=this.colSpanInfoObj[\"header_row_0\"];for(",

            /* 10 */
            "var _7e=0;_7e<_85.length;_7e++){if(_7e<_82){continue;}var _7f=_85[_7e];var max=0;for(var key in this.colSpanInfoObj){var _80=_75(this.colSpanInfoObj[key],_7e);if(max<_80){max=_80;if(_84.length==0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;_83=this.getHeaderIndex(_89);_84.push({\"startHeaderID\":_89});}}}var _8a=_82+max-1;if(_82<_8a){_82=_8a;}else{if(_84.length!=0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;var _8b=this.getHeaderIndex(_89);_84[0][\"endHeaderID\"]=_89;_84[0][\"blockLength\"]=_88-_83+1;for(var i=_83;i<=_8b;i++){this.colMoveBolockedHeaderObj[_7c[0][i].id]=_84[0];}_84=[];_82=_7e;}else{_82=_7e;continue;}}}}catch(e){RenvaNix.exception.printStackTrace(e,null,this);}};"

    };

	
	/**
	 * The elements are one script cut at fixed lengths, even mid-word ("thi" +
	 * "s.getElementById"). They work only when joined in order with nothing between them. Keep the
	 * \" escapes, and if an edit moves a cut, adjust the neighbouring element too.
	 */
	public String[] source3 = {"_$W._a.az=function(){try{}catch(e){$l(e.message);_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setTableLayout=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setTableLayout\"];try{this.initializeHead();this.initializeFooter();this.setDataLayerPosition();this.arrangeOverflowXScroll();this.handlerResize_drawInitializer();this.setTrRowTable();this.setTrSubtotalRowTable();this._setAutoFit();this.realRowDataLength=this.oneRowDataLength+this.defaultColCnt;this.associateHeaderBody();if(this.options.columnMove){this.createBlockedHeaderInfo();}this.lastDisplayedRow=-1;this.drawFooter();this.drawHeader();}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setDataLayerPosition=function(){try{var _1=this.getElementById(this.id+\"_dataLayer\");if(this.hasFooter){var _2=this.getElementById(this.id+\"_foot_table\").offsetHeight;_2=(_2==0)?this.footerHeight:_2;_1.style.bottom=_2+\"px\";}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.arrangeOverflowXScroll=function(){[\"RenvaNix.uiplugin.drawInitializer.arrangeOverflowXScroll\"];try{this.fixedWidth=0;var _3=this.getFixedColumnLastIndex();for(var i=0;i<_3;i++){if(!this.hiddenList[i]){this.fixedWidth+=this.colWidthList[i];}}var _5=this.getElementById(this.id+\"_scrollX_div\");var _6=this.getElementById(this.id+\"_scrollX_table\");var _7=_5.offsetWidth-_6.offsetWidth;var _8=this.getElementById(this.id+\"_scrollX_left\");var _9=this.getElementById(this.id+\"_scroll_size\");_8.style.width=this.fixedWidth+\"px\";_9.style.width=(this.gridWidth-this.fixedWidth-_7)+\"px\";}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.handlerResize_drawInitializer=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.handlerResize_drawInitializer\"];try{if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}this.setOverflowY();this.setOverflowX();this.setIE6Fix();if(this.options.headFiller){var _a=this.getElementById(this.id+\"_header_bg_td\");var _b=thi",
            "s.getElementById(this.id+\"_dataLayer\").offsetWidth-1;var _c=this.getElementById(this.id+\"_head_table\").offsetHeight;var _d=_b;var _e=_c;_a.style.width=(_b)+\"px\";while(_a.offsetWidth!=_d){if(_a.offsetWidth>_d){_b--;}else{_b++;}_a.style.width=(_b)+\"px\";}_a.style.height=(_c)+\"px\";while(_a.offsetHeight!=_e){if(_a.offsetHeight>_e){_c--;}else{_c++;}_a.style.height=(_c)+\"px\";}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setIE6Fix=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setIE6Fix\"];try{var _f=this.options.fixPrint&&(_$W._G.isIE(9)||_$W._G.isIE(10)||(_$W._h.browserCheck.ieAllVersion&&document.documentMode==\"11\")||_$W._G.isFF());if(this.isIE6||_$W._G.isOpera()||_f){var _10=this.getElementById(this.id+\"_scrollX_div\");var _11=this.getElementById(this.id+\"_scrollY_div\");var _12=this.getElementById(this.id+\"_main_div\");var _13=(this.render.offsetHeight-_10.offsetHeight);var _14=(this.render.offsetWidth-_11.offsetWidth+2);_13=(_13<0)?0:_13;_14=(_14<0)?0:_14;_12.style.height=_13+\"px\";_12.style.width=_14+\"px\";var _15=0;if(this.hasFooter){_15=this.getElementById(this.id+\"_foot_table\").offsetHeight;_15=(_15==0)?this.footerHeight:_15;}var _16;if(this.options.visibleRowNum!==\"\"){var _17=this.getElementById(this.id+\"_body_table\");if(!this.defaultDataLayerHeight||_17.offsetHeight>this.defaultDataLayerHeight){_16=_17.offsetHeight+_15;}else{_16=this.defaultDataLayerHeight+_15;}}else{_16=_13-_15-1;}_16=_16<0?0:_16;var _18=this.getElementById(this.id+\"_dataLayer\");_18.style.height=_16+\"px\";this.dataLayerHeight=_16;var _19=this.getElementById(this.id+\"_scrollX_right\");_19.style.width=_19.parentNode.offsetWidth+\"px\";if(_f){_12.style.position=\"relative\";_12.style.bottom=\"\";_12.style.right=\"\";_18.style.position=\"relative\";_18.style.bottom=\"\";}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setOverflowX=function(_1a){var _1b=true;if(typeof _1a!=\"undefined\"){if(_1a!=\"hidden\"&&_1a!=\"auto\"&&_1a!=\"scroll\"){_1a=\"auto\";}this.",
            "options.overflowX=_1a;}else{_1b=false;}_1a=this.isMobile?\"hidden\":this.options.overflowX;switch(_1a){case \"auto\":this.setOverflowXAuto();break;case \"hidden\":this.setOverflowXHidden();break;default:this.setOverflowXScroll();break;}if(this.isMobile){this.setIScrollX();}if(_1b){this.setIE6Fix();}};_$W._a.az.prototype.setOverflowXAuto=function(){var _1c=this.getElementById(this.id+\"_scrollX_div\");var _1d=this.getElementById(this.id+\"_scrollX_left\");var _1e=this.getElementById(this.id+\"_scrollX_right\");if(_1e.firstChild.offsetWidth>_1c.offsetWidth-_1d.offsetWidth){this.setOverflowXScroll();}else{this.setOverflowXHidden();}};_$W._a.az.prototype.setOverflowXScroll=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setOverflowXScroll\"];try{var _1f=this.getElementById(this.id+\"_scrollX_div\");var _20=_1f.style.height;_1f.style.height=(this.scrollLayerWidthSize)+\"px\";if(this.rowIndex!==-1&&_20===\"0px\"){if(this.options.visibleRowNum!==\"\"){var _21=parseInt(this.render.style.height,10);this.setSize(null,_21+this.scrollWidthSize);}else{this.dataLayerHeight-=this.scrollWidthSize;var _22=this.dataRowList[(this.lastIndex+1)*this.oneRowLength-1];if(_22&&_22.offsetTop+_22.offsetHeight>this.dataLayerHeight){this._setRowDisplay(this.lastIndex,\"none\");this.lastIndex=this.lastIndex-1;this.maxRowLength=this.maxRowLength-1;this.lastDisplayedRow=this.lastIndex;this.lastTopRowIndex=null;this.setScrollYHeight({noDraw:true});this.setOverflowYAuto();}}}if(!this.isIE6){var _23=this.getElementById(this.id+\"_main_div\");var _1f=this.getElementById(this.id+\"_scrollX_div\");var _24=parseInt(_1f.style.height,10);_23.style.bottom=_24+\"px\";}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setOverflowXHidden=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setOverflowXHidden\"];try{var _25=this.getElementById(this.id+\"_scrollX_div\");var _26=_25.style.height;_25.style.height=\"0px\";if(_26!=\"0px\"){this.handleScrollX();}if(this.rowIndex!==-1&&_26!==\"0px\"){if(this.option",
            "s.visibleRowNum!==\"\"){var _27=parseInt(this.render.style.height,10);this.setSize(null,_27-this.scrollWidthSize);}else{this.dataLayerHeight+=this.scrollWidthSize;this.maxRowLength=this.maxRowLength+1;var _28=this.getDataLength();if(this.maxRowLength>=_28){this.getElementById(this.id+\"_size_y\").style.height=\"0px\";}this.setOverflowYAuto();this.drawData(this.rowIndex,this.lastIndex);this.lastTopRowIndex=null;}}var _29=this.getElementById(this.id+\"_main_div\");if(!this.isIE6){_29.style.bottom=\"0px\";}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setOverflowY=function(_2a){var _2b=true;if(typeof _2a!=\"undefined\"){if(_2a!=\"hidden\"&&_2a!=\"auto\"&&_2a!=\"scroll\"){_2a=\"auto\";}this.options.overflowY=_2a;}else{_2b=false;}_2a=this.isMobile?\"hidden\":this.options.overflowY;switch(_2a){case \"auto\":this.setOverflowYAuto();break;case \"hidden\":this.setOverflowYHidden();break;default:this.setOverflowYScroll();break;}if(this.isMobile){this.setIScrollY();}if(_2b){this.setIE6Fix();}};_$W._a.az.prototype.setOverflowYAuto=function(){var _2c=this.getElementById(this.id+\"_scrollY_div\");if(_2c.offsetHeight<_2c.scrollHeight){this.setOverflowYScroll();}else{this.setOverflowYHidden();}};_$W._a.az.prototype.setOverflowYScroll=function(){var _2d=this.getElementById(this.id+\"_scrollY_div\");var _2e=this.getElementById(this.id+\"_scrollX_div\");var _2f=this.getElementById(this.id+\"_main_div\");var _30=parseInt(_2d.style.width,10);_2d.style.width=this.scrollLayerWidthSize+\"px\";_2d.style.overflowY=\"scroll\";if(!this.isIE6){_2f.style.right=(this.scrollWidthSize-1)+\"px\";_2e.style.right=this.scrollWidthSize+\"px\";}else{var _31=this.render.offsetWidth-this.scrollWidthSize;_2e.style.width=(_31>0?_31:0)+\"px\";_2d.style.height=this.render.offsetHeight+\"px\";}if(_30==0){this._setAutoFit();}};_$W._a.az.prototype.setOverflowYHidden=function(){var _32=this.getElementById(this.id+\"_scrollY_div\");var _33=parseInt(_32.style.width,10);_32.style.width=\"0px\";_32.style.overflowY=\"hidden\";if(!this.isIE6",
            "){var _34=this.getElementById(this.id+\"_main_div\");_34.style.right=\"0px\";var _35=this.getElementById(this.id+\"_scrollX_div\");_35.style.right=\"0px\";}if(_33!=0){this._setAutoFit();}};_$W._a.az.prototype.setTrRowTable=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setTrRowTable\"];try{this.tempDiv=document.createElement(\"div\");this.tempDiv.style.width=\"0px\";this.tempDiv.style.height=\"0px\";this.tempDiv.style.overflow=\"hidden\";this.tempDiv.innerHTML=\"<table id='tempTable' style='table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.htmlInfo.body,\"tbody\",\"td\",this.options.bodyTdClass)+\"</table>\";this.tempTr=this.tempDiv.getElementsByTagName(\"table\")[0];var tds=this.tempTr.getElementsByTagName(\"td\");this.aria_labelledby=[];for(var i=0;i<tds.length;i++){if(this.options.autoScope&&i==0){tds[i].setAttribute(\"scope\",\"row\");}this.aria_labelledby[i]=tds[i].getAttribute(\"aria-labelledby\");tds[i].innerHTML=\"\";}this.tempDiv.id=this.id;this.tempDiv.className=\"w2grid\";document.body.appendChild(this.tempDiv);var _38=this.tempDiv.getElementsByTagName(\"tbody\")[0].offsetHeight;if(_38==0){if(this.options.defaultCellHeight!=-1){_38=this.options.defaultCellHeight;}else{_38=20;}}this.oneRowHeight=_38+(_$W._G.isIE(6)||_$W._G.isIE(7)?1:0);document.body.removeChild(this.tempDiv);}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setTrSubtotalRowTable=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setTrSubtotalRowTable\"];try{this.subtotalTableList={};for(var _39 in this.subtotalStrList){var _3a=document.createElement(\"div\");_3a.style.width=\"0px\";_3a.style.height=\"0px\";_3a.style.overflow=\"hidden\";_3a.innerHTML=\"<table id='tempTable' style='width:100%;table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.subtotalStrList[_39],\"tbody\",\"td\",this.options.subtotalTdClass)+\"</table>\";var _3b=_3a.getElementsByTagName(\"table\")[0];this.subtotalTableList[_39]=_3b;}}catch(e){_$W.exception",
            ".printStackTrace(e,null,this);}};_$W._a.az.prototype._setAutoFit=function(_3c){[\"RenvaNix.uiplugin.drawInitializer.prototype._setAutoFit\"];if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}var _3c=_3c||{};var _3d=_3c.type?_3c.type:this.options.autoFit;var _3e=_3c.exceptCol;var _3f=_3c.exceptWidth||0;var _40=this.options.autoFitFixYScroll?this.scrollLayerWidthSize:parseInt(this.getElementById(this.id+\"_scrollY_div\").style.width,10);var _41=this.render.clientWidth;this.autofit_clientWidth=_41;var _42=0;for(var i=this.colWidthList.length-1;i>=0;i--){if(this.hiddenList[i]==false){_42=i;break;}}if(_3d==\"selectedColumn\"&&!this.autofitColumn){this.autofitColumn=true;var _44=this.defaultColCnt+_3c.colIndex;this.gridWidth-=this.colWidthList[_44];this.autofitColumnIndexArr.push(_44);this.colWidthList[_44]=\"*\";this.autofitColumnWidthArr[_44]=\"*\";}if(this.autofitColumn){var _45=_41;var _46=this.autofitColumnIndexArr.slice();if(_40>0){_45-=_40;}for(var i=0;i<_46.length;i++){if(this.hiddenList[_46[i]]==true){var _47=_46.indexOf(_46[i]);_46.splice(_47,1);}}var _48=0;for(var i=0;i<this.colWidthList.length;i++){if(this.hiddenList[i]==true){continue;}if(i<this.autofitColumnWidthArr.length&&this.autofitColumnWidthArr[i]){var _49=this.autofitColumnWidthArr[i].substring(0,this.autofitColumnWidthArr[i].indexOf(\"*\"));if(_49.length>0){_48+=(_49-0);}else{if(_49.length==0){_48+=1;}}}else{_45-=this.colWidthList[i];}}var _4a=Math.floor(_45/_48);var _4b=_45-(_4a*_48);for(var i=0;i<_46.length;i++){var _4c=_4a;var _4d=this.options.autoFitMinWidth||0;var _4e=_46[i];var _49=this.autofitColumnWidthArr[_4e].substring(0,this.autofitColumnWidthArr[_4e].indexOf(\"*\"));if(_49.length>0){_49-=0;_4c*=_49;}if(_4c<_4d){this._setColumnWidth(_4e,_4d);}else{this._setColumnWidth(_4e,_4c);}}if(_4b>0){var _4f=this.colWidthList.slice();var _50=_4b;for(var i=0;i<_4b;i++){if(_50>0){var _51={};for(var j=0;j<this.colWidthList.length;j++){if(this.hiddenList[j]==true){continue;}var _53=Math.abs((_4f[j]-(",
            "this.colWidthList[j]+1))*(this.gridWidth/this.colWidthList[j]));if(_51.distortion==undefined||_51.distortion>_53){_51.distortion=_53;_51.index=j;}}this._setColumnWidth(_51.index,(this.colWidthList[_51.index]+1));}_50--;}}}if(_3d==\"lastColumn\"){if(!this.autoFitGridWidth){this.autoFitGridWidth=this.gridWidth;}if(typeof _3e==\"number\"&&_3e!=_42){this.autoFitGridWidth+=_3f-this.colWidthList[_3e];this._setColumnWidth(_3e,_3f);}var _54=_41-_40-this.gridWidth+this.colWidthList[_42];var _55=this.gridWidth+_54-this.colWidthList[_42];if(this.autoFitGridWidth<_55){this._setColumnWidth(_42,_54);}}else{if(_3d==\"allColumn\"){if(!this.autofitColumn){var _56=this.autoFitColWidthList||this.colWidthList;var _55=_41-_40;var _57=[];if(this.options.keepDefaultColumnWidth){for(var i=0;i<this.defaultColCnt;i++){_57.push(i);}}var _4d=parseInt(_3c.minWidth?_3c.minWidth:this.options.autoFitMinWidth,10);if(!isNaN(_4d)&&_4d>_55){_55=_4d;}_55-=_3f;for(var i=0;i<_57.length;i++){_55-=this.colWidthList[_57[i]];}var _58=0;for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}_58+=(this.hiddenList[i]||i===_3e||_59)?0:_56[i];}var _5b=0;var _5c=_58?(_55/_58):0;var _5d=[];if(_5c){for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}if(i==_3e){this.colWidthList[i]=_3f;}else{if(_59){this.colWidthList[i]=this.colWidthList[_57[i]];}else{_5d[i]=_5c*_56[i];var _5e=Math.round(_5d[i]);this.colWidthList[i]=_5e;_5b+=this.hiddenList[i]?0:_5e;}}}var _5f=_55-_5b;var _60=(_5f>0)?1:-1;for(i=0;i<_5f*_60;i++){var min={};for(j=0;j<_56.length;j++){var _59=false;if(this.options.keepDefaultColumnWidth&&j==0||j==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[j]==j){_59=true;}}}if(this.hiddenList[j]||j==_3e||_59){continue;}var _53=Math.abs(_5d[j]-(this.colWidthList[j]+_60))*(_5b/this.colWidthList[j]);if(min.value==undefine",
            "d||min.value>_53){min.value=_53;min.index=j;}}this.colWidthList[min.index]+=_60;_5b+=_60;}if(this.hiddenList[0]&&_$W._G.isIE(8)){for(var i=0;i<this.colWidthList.length;i++){if(!this.hiddenList[i]){this.colWidthList[i]=this.colWidthList[i]-2;break;}}}}if(!this.autoFitColWidthList){this.autoFitColWidthList=this.colWidthList.slice(0);}this.gridWidth=_5b+_3f;if(this.options.keepDefaultColumnWidth){for(var i=0;i<_57.length;i++){this.gridWidth+=this.colWidthList[_57[i]];}}this.arrangeOverflowXScroll();this.setOverflowX();this.handleScrollX();this.handlerResize_drawInitializer();}}}};_$W._a.az.prototype.setAutoFit=function(_62){[\"RenvaNix.uiplugin.drawInitializer.prototype.setAutoFit\"];try{this._setAutoFit(_62);}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.autoFitFunc=function(){if(this.autofit_clientWidth===this.render.clientWidth){_$W._h.clearTimer(this.id+\"_autofit\");}else{_$W._h.setTimer(this._setAutoFit,{key:this.id+\"_autofit\",caller:this,delay:100});}};_$W._a.az.prototype.setIScrollX=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setIScrollX\"];try{var _63=this.getElementById(this.id+\"_iScrollX\");if(!_63){return;}var _64=this.getElementById(this.id+\"_scrollX_right\");if(_64.offsetWidth>=_64.firstChild.offsetWidth){_63.style.visibility=\"hidden\";return;}var _65=this.getElementById(this.id+\"_dataLayer\");var _66=parseInt(this.getElementById(this.id+\"_scrollX_left\").style.width,10);var _67=_64.firstChild.offsetWidth-_64.offsetWidth;var _68=parseInt(_64.offsetWidth*_64.offsetWidth/_64.firstChild.offsetWidth,10);_63.style.width=(_68<30?30:_68)+\"px\";_63.style.left=(_66+_64.scrollLeft/_67*(_65.offsetWidth-_66-_63.offsetWidth))+\"px\";_63.style.visibility=\"\";}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setIScrollY=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.setIScrollY\"];try{var _69=this.getElementById(this.id+\"_iScrollY\");if(!_69){return;}var _6a=this.getDataLength();var _6b=this.rowIndex;var _",
            "6c=this.getElementById(this.id+\"_size_y\").parentNode.offsetHeight;if(_6c==0){_6c=parseInt(this.getStyleValue(\"height\"));}if(_6b==-1||(_6b==0&&_6b+this.lastIndex+1==_6a)){var _6d=!this.hasSubtotal;if(this.hasSubtotal){if(this.drawedSubtotal.length>0){var _6e=this.drawedSubtotal[this.drawedSubtotal.length-1];if(_6e.rowIndex==_6a-1){var _6f=_6e[_6e.length-1];if(_6f.style.display!=\"none\"){_6d=true;}}}}if(_6d){_69.style.visibility=\"hidden\";return;}}var _70=this.getElementById(this.id+\"_scrollY_div\");var _71=_70.firstChild.offsetHeight;var _72=this.getElementById(this.id+\"_dataLayer\");var _73=_71-_72.offsetHeight;var _74=parseInt(_72.offsetHeight*_72.offsetHeight/_71,10);_69.style.height=(_74<30?30:_74)+\"px\";_69.style.top=(_70.scrollTop/_73*(_72.offsetHeight-_69.offsetHeight))+\"px\";_69.style.visibility=\"\";}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.createBlockedHeaderInfo=function(){[\"RenvaNix.uiplugin.drawInitializer.prototype.createBlockedHeaderInfo\"];try{var _75=function(arr,_77){var max=0;var _79=arr[_77];if(typeof _79==\"string\"){for(var i=_77;i<arr.length;i++){if(typeof arr[i]==\"string\"){max++;}else{break;}}}else{if(_79>1){max=_79;}}return max;};var _7b=this.htmlInfo.body.rowArr;var _7c=this.htmlInfo.head.rowArr;this.colSpanInfoObj={};for(var _7d=0;_7d<_7c.length;_7d++){this.colSpanInfoObj[\"header_row_\"+_7d]=[];for(var _7e=0;_7e<_7c[_7d].length;_7e++){var _7f=_7c[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(\"*\");}}}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}}}for(var _7d=0;_7d<_7b.length;_7d++){this.colSpanInfoObj[\"body_row_\"+_7d]=[];for(var _7e=0;_7e<_7b[_7d].length;_7e++){var _7f=_7b[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"body_row_\"+_7d].pus",
            "h(\"*\");}}}else{this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}}}var _82=0;var _83;var _84=[];var _85=this.colSpanInfoObj[\"header_row_0\"];for(var _7e=0;_7e<_85.length;_7e++){if(_7e<_82){continue;}var _7f=_85[_7e];var max=0;for(var key in this.colSpanInfoObj){var _80=_75(this.colSpanInfoObj[key],_7e);if(max<_80){max=_80;if(_84.length==0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;_83=this.getHeaderIndex(_89);_84.push({\"startHeaderID\":_89});}}}var _8a=_82+max-1;if(_82<_8a){_82=_8a;}else{if(_84.length!=0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;var _8b=this.getHeaderIndex(_89);_84[0][\"endHeaderID\"]=_89;_84[0][\"blockLength\"]=_88-_83+1;for(var i=_83;i<=_8b;i++){this.colMoveBolockedHeaderObj[_7c[0][i].id]=_84[0];}_84=[];_82=_7e;}else{_82=_7e;continue;}}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};;RenvaNix.uiplugin.drawInitializer=_$W._a.az;"};

	
	/**
	 * The array elements are one script cut at arbitrary points, even inside names and operators
	 * such as "lastTopRowInd" and "ex", so they must be joined in order with no separator and must
	 * not be trimmed or reordered.
	 */
	public String source4[] = { "_$W._a.az=function(){try{}catch(e){$l(e.message);_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setTableLayout=function(){try{this.initializeHead();this.initializeFooter();this.setDataLayerPosition();this.arrangeOverflowXScroll();this.handlerResize_drawInitializer();this.setTrRowTable();this.setTrSubtotalRowTable();this._setAutoFit();this.realRowDataLength=this.oneRowDataLength+this.defaultColCnt;this.associateHeaderBody();if(this.options.columnMove){this.createBlockedHeaderInfo();}this.lastDisplayedRow=-1;this.drawFooter();this.drawHeader();}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setDataLayerPosition=function(){try{var _1=this.getElementById(this.id+\"_dataLayer\");if(this.hasFooter){var _2=this.getElementById(this.id+\"_foot_table\").offsetHeight;_2=(_2==0)?this.footerHeight:_2;_1.style.bottom=_2+\"px\";}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.arrangeOverflowXScroll=function(){try{this.fixedWidth=0;var _3=this.getFixedColumnLastIndex();for(var i=0;i<_3;i++){if(!this.hiddenList[i]){this.fixedWidth+=this.colWidthList[i];}}var _5=this.getElementById(this.id+\"_scrollX_div\");var _6=this.getElementById(this.id+\"_scrollX_table\");var _7=_5.offsetWidth-_6.offsetWidth;var _8=this.getElementById(this.id+\"_scrollX_left\");var _9=this.getElementById(this.id+\"_scroll_size\");_8.style.width=this.fixedWidth+\"px\";_9.style.width=(this.gridWidth-this.fixedWidth-_7)+\"px\";}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.handlerResize_drawInitializer=function(){try{if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}this.setOverflowY();this.setOverflowX();this.setIE6Fix();if(this.options.headFiller){var _a=this.getElementById(this.id+\"_header_bg_td\");var _b=this.getElementById(this.id+\"_dataLayer\").offsetWidth-1;var _c=this.getElementById(this.id+\"_head_table\").offsetHeight;var _d=_b;var _e=_c;_a.style.width=(_b)+\"px\";while(_a.offsetWidth!=_d){if(_a.offsetWidth>",
			"_d){_b--;}else{_b++;}_a.style.width=(_b)+\"px\";}_a.style.height=(_c)+\"px\";while(_a.offsetHeight!=_e){if(_a.offsetHeight>_e){_c--;}else{_c++;}_a.style.height=(_c)+\"px\";}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setIE6Fix=function(){try{var _f=this.options.fixPrint&&(_$W._G.isIE(9)||_$W._G.isIE(10)||(_$W._h.browserCheck.ieAllVersion&&document.documentMode==\"11\")||_$W._G.isFF());if(this.isIE6||_$W._G.isOpera()||_f){var _10=this.getElementById(this.id+\"_scrollX_div\");var _11=this.getElementById(this.id+\"_scrollY_div\");var _12=this.getElementById(this.id+\"_main_div\");var _13=(this.render.offsetHeight-_10.offsetHeight);var _14=(this.render.offsetWidth-_11.offsetWidth+2);_13=(_13<0)?0:_13;_14=(_14<0)?0:_14;_12.style.height=_13+\"px\";_12.style.width=_14+\"px\";var _15=0;if(this.hasFooter){_15=this.getElementById(this.id+\"_foot_table\").offsetHeight;_15=(_15==0)?this.footerHeight:_15;}var _16;if(this.options.visibleRowNum!==\"\"){var _17=this.getElementById(this.id+\"_body_table\");if(!this.defaultDataLayerHeight||_17.offsetHeight>this.defaultDataLayerHeight){_16=_17.offsetHeight+_15;}else{_16=this.defaultDataLayerHeight+_15;}}else{_16=_13-_15-1;}_16=_16<0?0:_16;var _18=this.getElementById(this.id+\"_dataLayer\");_18.style.height=_16+\"px\";this.dataLayerHeight=_16;var _19=this.getElementById(this.id+\"_scrollX_right\");_19.style.width=_19.parentNode.offsetWidth+\"px\";if(_f){_12.style.position=\"relative\";_12.style.bottom=\"\";_12.style.right=\"\";_18.style.position=\"relative\";_18.style.bottom=\"\";}}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setOverflowX=function(_1a){var _1b=true;if(typeof _1a!=\"undefined\"){if(_1a!=\"hidden\"&&_1a!=\"auto\"&&_1a!=\"scroll\"){_1a=\"auto\";}this.options.overflowX=_1a;}else{_1b=false;}_1a=this.isMobile?\"hidden\":this.options.overflowX;switch(_1a){case \"auto\":this.setOverflowXAuto();break;case \"hidden\":this.setOverflowXHidden();break;default:this.setOverflowXScroll();break;}if(this.isMobile){this.setIScrollX",
			"();}if(_1b){this.setIE6Fix();}};_$W._a.az.prototype.setOverflowXAuto=function(){var _1c=this.getElementById(this.id+\"_scrollX_div\");var _1d=this.getElementById(this.id+\"_scrollX_left\");var _1e=this.getElementById(this.id+\"_scrollX_right\");if(_1e.firstChild.offsetWidth>_1c.offsetWidth-_1d.offsetWidth){this.setOverflowXScroll();}else{this.setOverflowXHidden();}};_$W._a.az.prototype.setOverflowXScroll=function(){try{var _1f=this.getElementById(this.id+\"_scrollX_div\");var _20=_1f.style.height;_1f.style.height=(this.scrollLayerWidthSize)+\"px\";if(this.rowIndex!==-1&&_20===\"0px\"){if(this.options.visibleRowNum!==\"\"){var _21=parseInt(this.render.style.height,10);this.setSize(null,_21+this.scrollWidthSize);}else{this.dataLayerHeight-=this.scrollWidthSize;var _22=this.dataRowList[(this.lastIndex+1)*this.oneRowLength-1];if(_22&&_22.offsetTop+_22.offsetHeight>this.dataLayerHeight){this._setRowDisplay(this.lastIndex,\"none\");this.lastIndex=this.lastIndex-1;this.maxRowLength=this.maxRowLength-1;this.lastDisplayedRow=this.lastIndex;this.lastTopRowIndex=null;this.setScrollYHeight({noDraw:true});this.setOverflowYAuto();}}}if(!this.isIE6){var _23=this.getElementById(this.id+\"_main_div\");var _1f=this.getElementById(this.id+\"_scrollX_div\");var _24=parseInt(_1f.style.height,10);_23.style.bottom=_24+\"px\";}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setOverflowXHidden=function(){try{var _25=this.getElementById(this.id+\"_scrollX_div\");var _26=_25.style.height;_25.style.height=\"0px\";if(_26!=\"0px\"){this.handleScrollX();}if(this.rowIndex!==-1&&_26!==\"0px\"){if(this.options.visibleRowNum!==\"\"){var _27=parseInt(this.render.style.height,10);this.setSize(null,_27-this.scrollWidthSize);}else{this.dataLayerHeight+=this.scrollWidthSize;this.maxRowLength=this.maxRowLength+1;var _28=this.getDataLength();if(this.maxRowLength>=_28){this.getElementById(this.id+\"_size_y\").style.height=\"0px\";}this.setOverflowYAuto();this.drawData(this.rowIndex,this.lastIndex);this.lastTopRowInd",
			"ex=null;}}var _29=this.getElementById(this.id+\"_main_div\");if(!this.isIE6){_29.style.bottom=\"0px\";}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setOverflowY=function(_2a){var _2b=true;if(typeof _2a!=\"undefined\"){if(_2a!=\"hidden\"&&_2a!=\"auto\"&&_2a!=\"scroll\"){_2a=\"auto\";}this.options.overflowY=_2a;}else{_2b=false;}_2a=this.isMobile?\"hidden\":this.options.overflowY;switch(_2a){case \"auto\":this.setOverflowYAuto();break;case \"hidden\":this.setOverflowYHidden();break;default:this.setOverflowYScroll();break;}if(this.isMobile){this.setIScrollY();}if(_2b){this.setIE6Fix();}};_$W._a.az.prototype.setOverflowYAuto=function(){var _2c=this.getElementById(this.id+\"_scrollY_div\");if(_2c.offsetHeight<_2c.scrollHeight){this.setOverflowYScroll();}else{this.setOverflowYHidden();}};_$W._a.az.prototype.setOverflowYScroll=function(){var _2d=this.getElementById(this.id+\"_scrollY_div\");var _2e=this.getElementById(this.id+\"_scrollX_div\");var _2f=this.getElementById(this.id+\"_main_div\");var _30=parseInt(_2d.style.width,10);_2d.style.width=this.scrollLayerWidthSize+\"px\";_2d.style.overflowY=\"scroll\";if(!this.isIE6){_2f.style.right=(this.scrollWidthSize-1)+\"px\";_2e.style.right=this.scrollWidthSize+\"px\";}else{var _31=this.render.offsetWidth-this.scrollWidthSize;_2e.style.width=(_31>0?_31:0)+\"px\";_2d.style.height=this.render.offsetHeight+\"px\";}if(_30==0){this._setAutoFit();}};_$W._a.az.prototype.setOverflowYHidden=function(){var _32=this.getElementById(this.id+\"_scrollY_div\");var _33=parseInt(_32.style.width,10);_32.style.width=\"0px\";_32.style.overflowY=\"hidden\";if(!this.isIE6){var _34=this.getElementById(this.id+\"_main_div\");_34.style.right=\"0px\";var _35=this.getElementById(this.id+\"_scrollX_div\");_35.style.right=\"0px\";}if(_33!=0){this._setAutoFit();}};_$W._a.az.prototype.setTrRowTable=function(){try{this.tempDiv=document.createElement(\"div\");this.tempDiv.style.width=\"0px\";this.tempDiv.style.height=\"0px\";this.tempDiv.style.overflow=\"hidden\";this.tempDiv.innerHTML=\"<ta",
			"ble id='tempTable' style='table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.htmlInfo.body,\"tbody\",\"td\",this.options.bodyTdClass)+\"</table>\";this.tempTr=this.tempDiv.getElementsByTagName(\"table\")[0];var tds=this.tempTr.getElementsByTagName(\"td\");this.aria_labelledby=[];for(var i=0;i<tds.length;i++){if(this.options.autoScope&&i==0){tds[i].setAttribute(\"scope\",\"row\");}this.aria_labelledby[i]=tds[i].getAttribute(\"aria-labelledby\");tds[i].innerHTML=\"\";}this.tempDiv.id=this.id;this.tempDiv.className=\"w2grid\";document.body.appendChild(this.tempDiv);var _38=this.tempDiv.getElementsByTagName(\"tbody\")[0].offsetHeight;if(_38==0){if(this.options.defaultCellHeight!=-1){_38=this.options.defaultCellHeight;}else{_38=20;}}this.oneRowHeight=_38+(_$W._G.isIE(6)||_$W._G.isIE(7)?1:0);document.body.removeChild(this.tempDiv);}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setTrSubtotalRowTable=function(){try{this.subtotalTableList={};for(var _39 in this.subtotalStrList){var _3a=document.createElement(\"div\");_3a.style.width=\"0px\";_3a.style.height=\"0px\";_3a.style.overflow=\"hidden\";_3a.innerHTML=\"<table id='tempTable' style='width:100%;table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.subtotalStrList[_39],\"tbody\",\"td\",this.options.subtotalTdClass)+\"</table>\";var _3b=_3a.getElementsByTagName(\"table\")[0];this.subtotalTableList[_39]=_3b;}}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype._setAutoFit=function(_3c){if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}var _3c=_3c||{};var _3d=_3c.type?_3c.type:this.options.autoFit;var _3e=_3c.exceptCol;var _3f=_3c.exceptWidth||0;var _40=this.options.autoFitFixYScroll?this.scrollLayerWidthSize:parseInt(this.getElementById(this.id+\"_scrollY_div\").style.width,10);var _41=this.render.clientWidth;this.autofit_clientWidth=_41;var _42=0;for(var i=this.colWidthList.length-1;i>=0;i--){if(this.hiddenList[i]==",
			"false){_42=i;break;}}if(_3d==\"selectedColumn\"&&!this.autofitColumn){this.autofitColumn=true;var _44=this.defaultColCnt+_3c.colIndex;this.gridWidth-=this.colWidthList[_44];this.autofitColumnIndexArr.push(_44);this.colWidthList[_44]=\"*\";this.autofitColumnWidthArr[_44]=\"*\";}if(this.autofitColumn){var _45=_41;var _46=this.autofitColumnIndexArr.slice();if(_40>0){_45-=_40;}for(var i=0;i<_46.length;i++){if(this.hiddenList[_46[i]]==true){var _47=_46.indexOf(_46[i]);_46.splice(_47,1);}}var _48=0;for(var i=0;i<this.colWidthList.length;i++){if(this.hiddenList[i]==true){continue;}if(i<this.autofitColumnWidthArr.length&&this.autofitColumnWidthArr[i]){var _49=this.autofitColumnWidthArr[i].substring(0,this.autofitColumnWidthArr[i].indexOf(\"*\"));if(_49.length>0){_48+=(_49-0);}else{if(_49.length==0){_48+=1;}}}else{_45-=this.colWidthList[i];}}var _4a=Math.floor(_45/_48);var _4b=_45-(_4a*_48);for(var i=0;i<_46.length;i++){var _4c=_4a;var _4d=this.options.autoFitMinWidth||0;var _4e=_46[i];var _49=this.autofitColumnWidthArr[_4e].substring(0,this.autofitColumnWidthArr[_4e].indexOf(\"*\"));if(_49.length>0){_49-=0;_4c*=_49;}if(_4c<_4d){this._setColumnWidth(_4e,_4d);}else{this._setColumnWidth(_4e,_4c);}}if(_4b>0){var _4f=this.colWidthList.slice();var _50=_4b;for(var i=0;i<_4b;i++){if(_50>0){var _51={};for(var j=0;j<this.colWidthList.length;j++){if(this.hiddenList[j]==true){continue;}var _53=Math.abs((_4f[j]-(this.colWidthList[j]+1))*(this.gridWidth/this.colWidthList[j]));if(_51.distortion==undefined||_51.distortion>_53){_51.distortion=_53;_51.index=j;}}this._setColumnWidth(_51.index,(this.colWidthList[_51.index]+1));}_50--;}}}if(_3d==\"lastColumn\"){if(!this.autoFitGridWidth){this.autoFitGridWidth=this.gridWidth;}if(typeof _3e==\"number\"&&_3e!=_42){this.autoFitGridWidth+=_3f-this.colWidthList[_3e];this._setColumnWidth(_3e,_3f);}var _54=_41-_40-this.gridWidth+this.colWidthList[_42];var _55=this.gridWidth+_54-this.colWidthList[_42];if(this.autoFitGridWidth<_55){this._setColumnWidth(_42,_54);}}else",
			"{if(_3d==\"allColumn\"){if(!this.autofitColumn){var _56=this.autoFitColWidthList||this.colWidthList;var _55=_41-_40;var _57=[];if(this.options.keepDefaultColumnWidth){for(var i=0;i<this.defaultColCnt;i++){_57.push(i);}}var _4d=parseInt(_3c.minWidth?_3c.minWidth:this.options.autoFitMinWidth,10);if(!isNaN(_4d)&&_4d>_55){_55=_4d;}_55-=_3f;for(var i=0;i<_57.length;i++){_55-=this.colWidthList[_57[i]];}var _58=0;for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}_58+=(this.hiddenList[i]||i===_3e||_59)?0:_56[i];}var _5b=0;var _5c=_58?(_55/_58):0;var _5d=[];if(_5c){for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}if(i==_3e){this.colWidthList[i]=_3f;}else{if(_59){this.colWidthList[i]=this.colWidthList[_57[i]];}else{_5d[i]=_5c*_56[i];var _5e=Math.round(_5d[i]);this.colWidthList[i]=_5e;_5b+=this.hiddenList[i]?0:_5e;}}}var _5f=_55-_5b;var _60=(_5f>0)?1:-1;for(i=0;i<_5f*_60;i++){var min={};for(j=0;j<_56.length;j++){var _59=false;if(this.options.keepDefaultColumnWidth&&j==0||j==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[j]==j){_59=true;}}}if(this.hiddenList[j]||j==_3e||_59){continue;}var _53=Math.abs(_5d[j]-(this.colWidthList[j]+_60))*(_5b/this.colWidthList[j]);if(min.value==undefined||min.value>_53){min.value=_53;min.index=j;}}this.colWidthList[min.index]+=_60;_5b+=_60;}if(this.hiddenList[0]&&_$W._G.isIE(8)){for(var i=0;i<this.colWidthList.length;i++){if(!this.hiddenList[i]){this.colWidthList[i]=this.colWidthList[i]-2;break;}}}}if(!this.autoFitColWidthList){this.autoFitColWidthList=this.colWidthList.slice(0);}this.gridWidth=_5b+_3f;if(this.options.keepDefaultColumnWidth){for(var i=0;i<_57.length;i++){this.gridWidth+=this.colWidthList[_57[i]];}}this.arrangeOverflowXScroll();this.setOverflowX();this.handleScrollX();this.handlerResize_drawInitializer();}}}};_$W._a.az.p",
			"rototype.setAutoFit=function(_62){try{this._setAutoFit(_62);}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.autoFitFunc=function(){if(this.autofit_clientWidth===this.render.clientWidth){_$W._h.clearTimer(this.id+\"_autofit\");}else{_$W._h.setTimer(this._setAutoFit,{key:this.id+\"_autofit\",caller:this,delay:100});}};_$W._a.az.prototype.setIScrollX=function(){try{var _63=this.getElementById(this.id+\"_iScrollX\");if(!_63){return;}var _64=this.getElementById(this.id+\"_scrollX_right\");if(_64.offsetWidth>=_64.firstChild.offsetWidth){_63.style.visibility=\"hidden\";return;}var _65=this.getElementById(this.id+\"_dataLayer\");var _66=parseInt(this.getElementById(this.id+\"_scrollX_left\").style.width,10);var _67=_64.firstChild.offsetWidth-_64.offsetWidth;var _68=parseInt(_64.offsetWidth*_64.offsetWidth/_64.firstChild.offsetWidth,10);_63.style.width=(_68<30?30:_68)+\"px\";_63.style.left=(_66+_64.scrollLeft/_67*(_65.offsetWidth-_66-_63.offsetWidth))+\"px\";_63.style.visibility=\"\";}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.setIScrollY=function(){try{var _69=this.getElementById(this.id+\"_iScrollY\");if(!_69){return;}var _6a=this.getDataLength();var _6b=this.rowIndex;var _6c=this.getElementById(this.id+\"_size_y\").parentNode.offsetHeight;if(_6c==0){_6c=parseInt(this.getStyleValue(\"height\"));}if(_6b==-1||(_6b==0&&_6b+this.lastIndex+1==_6a)){var _6d=!this.hasSubtotal;if(this.hasSubtotal){if(this.drawedSubtotal.length>0){var _6e=this.drawedSubtotal[this.drawedSubtotal.length-1];if(_6e.rowIndex==_6a-1){var _6f=_6e[_6e.length-1];if(_6f.style.display!=\"none\"){_6d=true;}}}}if(_6d){_69.style.visibility=\"hidden\";return;}}var _70=this.getElementById(this.id+\"_scrollY_div\");var _71=_70.firstChild.offsetHeight;var _72=this.getElementById(this.id+\"_dataLayer\");var _73=_71-_72.offsetHeight;var _74=parseInt(_72.offsetHeight*_72.offsetHeight/_71,10);_69.style.height=(_74<30?30:_74)+\"px\";_69.style.top=(_70.scrollTop/_73*(_72.offsetHeight-_69.offset",
			"Height))+\"px\";_69.style.visibility=\"\";}catch(e){_$W.exception.printStackTrace(e,null,this);}};_$W._a.az.prototype.createBlockedHeaderInfo=function(){try{var _75=function(arr,_77){var max=0;var _79=arr[_77];if(typeof _79==\"string\"){for(var i=_77;i<arr.length;i++){if(typeof arr[i]==\"string\"){max++;}else{break;}}}else{if(_79>1){max=_79;}}return max;};var _7b=this.htmlInfo.body.rowArr;var _7c=this.htmlInfo.head.rowArr;this.colSpanInfoObj={};for(var _7d=0;_7d<_7c.length;_7d++){this.colSpanInfoObj[\"header_row_\"+_7d]=[];for(var _7e=0;_7e<_7c[_7d].length;_7e++){var _7f=_7c[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(\"*\");}}}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}}}for(var _7d=0;_7d<_7b.length;_7d++){this.colSpanInfoObj[\"body_row_\"+_7d]=[];for(var _7e=0;_7e<_7b[_7d].length;_7e++){var _7f=_7b[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"body_row_\"+_7d].push(\"*\");}}}else{this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}}}var _82=0;var _83;var _84=[];var _85=this.colSpanInfoObj[\"header_row_0\"];for(var _7e=0;_7e<_85.length;_7e++){if(_7e<_82){continue;}var _7f=_85[_7e];var max=0;for(var key in this.colSpanInfoObj){var _80=_75(this.colSpanInfoObj[key],_7e);if(max<_80){max=_80;if(_84.length==0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;_83=this.getHeaderIndex(_89);_84.push({\"startHeaderID\":_89});}}}var _8a=_82+max-1;if(_82<_8a){_82=_8a;}else{if(_84.length!=0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;var _8b=this.getHeaderIndex(_89);_84[0][\"endHeaderID\"]=_89;_84[0][\"blockLength\"]=_88-_83+1;for(var i=_83;i<=_8b;i++){this.colMoveBolockedHeaderObj[_7c[0][i].id]=_84[0];}_84=[];_82=_7e;}else{_82=_7e;continue;}}}}catch(e)",
			"{_$W.exception.printStackTrace(e,null,this);}};;RenvaNix.uiplugin.drawInitializer=_$W._a.az;" };


	/**
	 * The strings are one script cut at arbitrary points, even inside tokens such as "_b++" and
	 * "border-collapse", so they only run when joined in array order with no separator; edit
	 * across a boundary with care.
	 */
	public String[] source6 = new String[]{
        "_._a.az=function(){try{}catch(e){$l(e.message);_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.setTableLayout=function(){try{this.initializeHead();this.initializeFooter();this.setDataLayerPosition();this.arrangeOverflowXScroll();this.handlerResize_drawInitializer();this.setTrRowTable();this.setTrSubtotalRowTable();this._setAutoFit();this.realRowDataLength=this.oneRowDataLength+this.defaultColCnt;this.associateHeaderBody();if(this.options.columnMove){this.createBlockedHeaderInfo();}this.lastDisplayedRow=-1;this.drawFooter();this.drawHeader();}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.setDataLayerPosition=function(){try{var _1=this.getElementById(this.id+\"_dataLayer\");if(this.hasFooter){var _2=this.getElementById(this.id+\"_foot_table\").offsetHeight;_2=(_2==0)?this.footerHeight:_2;_1.style.bottom=_2+\"px\";}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.arrangeOverflowXScroll=function(){try{this.fixedWidth=0;var _3=this.getFixedColumnLastIndex();for(var i=0;i<_3;i++){if(!this.hiddenList[i]){this.fixedWidth+=this.colWidthList[i];}}var _5=this.getElementById(this.id+\"_scrollX_div\");var _6=this.getElementById(this.id+\"_scrollX_table\");var _7=_5.offsetWidth-_6.offsetWidth;var _8=this.getElementById(this.id+\"_scrollX_left\");var _9=this.getElementById(this.id+\"_scroll_size\");_8.style.width=this.fixedWidth+\"px\";_9.style.width=(this.gridWidth-this.fixedWidth-_7)+\"px\";}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.handlerResize_drawInitializer=function(){try{if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}this.setOverflowY();this.setOverflowX();this.setIE6Fix();if(this.options.headFiller){var _a=this.getElementById(this.id+\"_header_bg_td\");var _b=this.getElementById(this.id+\"_dataLayer\").offsetWidth-1;var _c=this.getElementById(this.id+\"_head_table\").offsetHeight;var _d=_b;var _e=_c;_a.style.width=(_b)+\"px\";while(_a.offsetWidth!=_d){if(_a.offsetWidth>_d){_b--;}else{_b+",
        "+;}_a.style.width=(_b)+\"px\";}_a.style.height=(_c)+\"px\";while(_a.offsetHeight!=_e){if(_a.offsetHeight>_e){_c--;}else{_c++;}_a.style.height=(_c)+\"px\";}}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.setIE6Fix=function(){try{var _f=this.options.fixPrint&&(_._G.isIE(9)||_._G.isIE(10)||(_._h.browserCheck.ieAllVersion&&document.documentMode==\"11\")||_._G.isFF());if(this.isIE6||_._G.isOpera()||_f){var _10=this.getElementById(this.id+\"_scrollX_div\");var _11=this.getElementById(this.id+\"_scrollY_div\");var _12=this.getElementById(this.id+\"_main_div\");var _13=(this.render.offsetHeight-_10.offsetHeight);var _14=(this.render.offsetWidth-_11.offsetWidth+2);_13=(_13<0)?0:_13;_14=(_14<0)?0:_14;_12.style.height=_13+\"px\";_12.style.width=_14+\"px\";var _15=0;if(this.hasFooter){_15=this.getElementById(this.id+\"_foot_table\").offsetHeight;_15=(_15==0)?this.footerHeight:_15;}var _16;if(this.options.visibleRowNum!==\"\"){var _17=this.getElementById(this.id+\"_body_table\");if(!this.defaultDataLayerHeight||_17.offsetHeight>this.defaultDataLayerHeight){_16=_17.offsetHeight+_15;}else{_16=this.defaultDataLayerHeight+_15;}}else{_16=_13-_15-1;}_16=_16<0?0:_16;var _18=this.getElementById(this.id+\"_dataLayer\");_18.style.height=_16+\"px\";this.dataLayerHeight=_16;var _19=this.getElementById(this.id+\"_scrollX_right\");_19.style.width=_19.parentNode.offsetWidth+\"px\";if(_f){_12.style.position=\"relative\";_12.style.bottom=\"\";_12.style.right=\"\";_18.style.position=\"relative\";_18.style.bottom=\"\";}}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.setOverflowX=function(_1a){var _1b=true;if(typeof _1a!=\"undefined\"){if(_1a!=\"hidden\"&&_1a!=\"auto\"&&_1a!=\"scroll\"){_1a=\"auto\";}this.options.overflowX=_1a;}else{_1b=false;}_1a=this.isMobile?\"hidden\":this.options.overflowX;switch(_1a){case \"auto\":this.setOverflowXAuto();break;case \"hidden\":this.setOverflowXHidden();break;default:this.setOverflowXScroll();break;}if(this.isMobile){this.setIScrollX();}if(_1b){this.setIE6Fix();}};_._a",
        ".az.prototype.setOverflowXAuto=function(){var _1c=this.getElementById(this.id+\"_scrollX_div\");var _1d=this.getElementById(this.id+\"_scrollX_left\");var _1e=this.getElementById(this.id+\"_scrollX_right\");if(_1e.firstChild.offsetWidth>_1c.offsetWidth-_1d.offsetWidth){this.setOverflowXScroll();}else{this.setOverflowXHidden();}};_._a.az.prototype.setOverflowXScroll=function(){try{var _1f=this.getElementById(this.id+\"_scrollX_div\");var _20=_1f.style.height;_1f.style.height=(this.scrollLayerWidthSize)+\"px\";if(this.rowIndex!==-1&&_20===\"0px\"){if(this.options.visibleRowNum!==\"\"){var _21=parseInt(this.render.style.height,10);this.setSize(null,_21+this.scrollWidthSize);}else{this.dataLayerHeight-=this.scrollWidthSize;var _22=this.dataRowList[(this.lastIndex+1)*this.oneRowLength-1];if(_22&&_22.offsetTop+_22.offsetHeight>this.dataLayerHeight){this._setRowDisplay(this.lastIndex,\"none\");this.lastIndex=this.lastIndex-1;this.maxRowLength=this.maxRowLength-1;this.lastDisplayedRow=this.lastIndex;this.lastTopRowIndex=null;this.setScrollYHeight({noDraw:true});this.setOverflowYAuto();}}}if(!this.isIE6){var _23=this.getElementById(this.id+\"_main_div\");var _1f=this.getElementById(this.id+\"_scrollX_div\");var _24=parseInt(_1f.style.height,10);_23.style.bottom=_24+\"px\";}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.setOverflowXHidden=function(){try{var _25=this.getElementById(this.id+\"_scrollX_div\");var _26=_25.style.height;_25.style.height=\"0px\";if(_26!=\"0px\"){this.handleScrollX();}if(this.rowIndex!==-1&&_26!==\"0px\"){if(this.options.visibleRowNum!==\"\"){var _27=parseInt(this.render.style.height,10);this.setSize(null,_27-this.scrollWidthSize);}else{this.dataLayerHeight+=this.scrollWidthSize;this.maxRowLength=this.maxRowLength+1;var _28=this.getDataLength();if(this.maxRowLength>=_28){this.getElementById(this.id+\"_size_y\").style.height=\"0px\";}this.setOverflowYAuto();this.drawData(this.rowIndex,this.lastIndex);this.lastTopRowIndex=null;}}var _29=this.getElementById(this.i",
        "d+\"_main_div\");if(!this.isIE6){_29.style.bottom=\"0px\";}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.setOverflowY=function(_2a){var _2b=true;if(typeof _2a!=\"undefined\"){if(_2a!=\"hidden\"&&_2a!=\"auto\"&&_2a!=\"scroll\"){_2a=\"auto\";}this.options.overflowY=_2a;}else{_2b=false;}_2a=this.isMobile?\"hidden\":this.options.overflowY;switch(_2a){case \"auto\":this.setOverflowYAuto();break;case \"hidden\":this.setOverflowYHidden();break;default:this.setOverflowYScroll();break;}if(this.isMobile){this.setIScrollY();}if(_2b){this.setIE6Fix();}};_._a.az.prototype.setOverflowYAuto=function(){var _2c=this.getElementById(this.id+\"_scrollY_div\");if(_2c.offsetHeight<_2c.scrollHeight){this.setOverflowYScroll();}else{this.setOverflowYHidden();}};_._a.az.prototype.setOverflowYScroll=function(){var _2d=this.getElementById(this.id+\"_scrollY_div\");var _2e=this.getElementById(this.id+\"_scrollX_div\");var _2f=this.getElementById(this.id+\"_main_div\");var _30=parseInt(_2d.style.width,10);_2d.style.width=this.scrollLayerWidthSize+\"px\";_2d.style.overflowY=\"scroll\";if(!this.isIE6){_2f.style.right=(this.scrollWidthSize-1)+\"px\";_2e.style.right=this.scrollWidthSize+\"px\";}else{var _31=this.render.offsetWidth-this.scrollWidthSize;_2e.style.width=(_31>0?_31:0)+\"px\";_2d.style.height=this.render.offsetHeight+\"px\";}if(_30==0){this._setAutoFit();}};_._a.az.prototype.setOverflowYHidden=function(){var _32=this.getElementById(this.id+\"_scrollY_div\");var _33=parseInt(_32.style.width,10);_32.style.width=\"0px\";_32.style.overflowY=\"hidden\";if(!this.isIE6){var _34=this.getElementById(this.id+\"_main_div\");_34.style.right=\"0px\";var _35=this.getElementById(this.id+\"_scrollX_div\");_35.style.right=\"0px\";}if(_33!=0){this._setAutoFit();}};_._a.az.prototype.setTrRowTable=function(){try{this.tempDiv=document.createElement(\"div\");this.tempDiv.style.width=\"0px\";this.tempDiv.style.height=\"0px\";this.tempDiv.style.overflow=\"hidden\";this.tempDiv.innerHTML=\"<table id='tempTable' style='table-layout:fixed; border-col",
        "lapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.htmlInfo.body,\"tbody\",\"td\",this.options.bodyTdClass)+\"</table>\";this.tempTr=this.tempDiv.getElementsByTagName(\"table\")[0];var tds=this.tempTr.getElementsByTagName(\"td\");this.aria_labelledby=[];for(var i=0;i<tds.length;i++){if(this.options.autoScope&&i==0){tds[i].setAttribute(\"scope\",\"row\");}this.aria_labelledby[i]=tds[i].getAttribute(\"aria-labelledby\");tds[i].innerHTML=\"\";}this.tempDiv.id=this.id;this.tempDiv.className=\"w2grid\";document.body.appendChild(this.tempDiv);var _38=this.tempDiv.getElementsByTagName(\"tbody\")[0].offsetHeight;if(_38==0){if(this.options.defaultCellHeight!=-1){_38=this.options.defaultCellHeight;}else{_38=20;}}this.oneRowHeight=_38+(_._G.isIE(6)||_._G.isIE(7)?1:0);document.body.removeChild(this.tempDiv);}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.setTrSubtotalRowTable=function(){try{this.subtotalTableList={};for(var _39 in this.subtotalStrList){var _3a=document.createElement(\"div\");_3a.style.width=\"0px\";_3a.style.height=\"0px\";_3a.style.overflow=\"hidden\";_3a.innerHTML=\"<table id='tempTable' style='width:100%;table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+this.getTableHtml(this.subtotalStrList[_39],\"tbody\",\"td\",this.options.subtotalTdClass)+\"</table>\";var _3b=_3a.getElementsByTagName(\"table\")[0];this.subtotalTableList[_39]=_3b;}}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype._setAutoFit=function(_3c){if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}var _3c=_3c||{};var _3d=_3c.type?_3c.type:this.options.autoFit;var _3e=_3c.exceptCol;var _3f=_3c.exceptWidth||0;var _40=this.options.autoFitFixYScroll?this.scrollLayerWidthSize:parseInt(this.getElementById(this.id+\"_scrollY_div\").style.width,10);var _41=this.render.clientWidth;this.autofit_clientWidth=_41;var _42=0;for(var i=this.colWidthList.length-1;i>=0;i--){if(this.hiddenList[i]==false){_42=i;break;}}if(_3d==\"selectedColumn\"&&!this.autofitColumn){",
        "this.autofitColumn=true;var _44=this.defaultColCnt+_3c.colIndex;this.gridWidth-=this.colWidthList[_44];this.autofitColumnIndexArr.push(_44);this.colWidthList[_44]=\"*\";this.autofitColumnWidthArr[_44]=\"*\";}if(this.autofitColumn){var _45=_41;var _46=this.autofitColumnIndexArr.slice();if(_40>0){_45-=_40;}for(var i=0;i<_46.length;i++){if(this.hiddenList[_46[i]]==true){var _47=_46.indexOf(_46[i]);_46.splice(_47,1);}}var _48=0;for(var i=0;i<this.colWidthList.length;i++){if(this.hiddenList[i]==true){continue;}if(i<this.autofitColumnWidthArr.length&&this.autofitColumnWidthArr[i]){var _49=this.autofitColumnWidthArr[i].substring(0,this.autofitColumnWidthArr[i].indexOf(\"*\"));if(_49.length>0){_48+=(_49-0);}else{if(_49.length==0){_48+=1;}}}else{_45-=this.colWidthList[i];}}var _4a=Math.floor(_45/_48);var _4b=_45-(_4a*_48);for(var i=0;i<_46.length;i++){var _4c=_4a;var _4d=this.options.autoFitMinWidth||0;var _4e=_46[i];var _49=this.autofitColumnWidthArr[_4e].substring(0,this.autofitColumnWidthArr[_4e].indexOf(\"*\"));if(_49.length>0){_49-=0;_4c*=_49;}if(_4c<_4d){this._setColumnWidth(_4e,_4d);}else{this._setColumnWidth(_4e,_4c);}}if(_4b>0){var _4f=this.colWidthList.slice();var _50=_4b;for(var i=0;i<_4b;i++){if(_50>0){var _51={};for(var j=0;j<this.colWidthList.length;j++){if(this.hiddenList[j]==true){continue;}var _53=Math.abs((_4f[j]-(this.colWidthList[j]+1))*(this.gridWidth/this.colWidthList[j]));if(_51.distortion==undefined||_51.distortion>_53){_51.distortion=_53;_51.index=j;}}this._setColumnWidth(_51.index,(this.colWidthList[_51.index]+1));}_50--;}}}if(_3d==\"lastColumn\"){if(!this.autoFitGridWidth){this.autoFitGridWidth=this.gridWidth;}if(typeof _3e==\"number\"&&_3e!=_42){this.autoFitGridWidth+=_3f-this.colWidthList[_3e];this._setColumnWidth(_3e,_3f);}var _54=_41-_40-this.gridWidth+this.colWidthList[_42];var _55=this.gridWidth+_54-this.colWidthList[_42];if(this.autoFitGridWidth<_55){this._setColumnWidth(_42,_54);}}else{if(_3d==\"allColumn\"){if(!this.autofitColumn){var _56=this.autoFitCo",
        "lWidthList||this.colWidthList;var _55=_41-_40;var _57=[];if(this.options.keepDefaultColumnWidth){for(var i=0;i<this.defaultColCnt;i++){_57.push(i);}}var _4d=parseInt(_3c.minWidth?_3c.minWidth:this.options.autoFitMinWidth,10);if(!isNaN(_4d)&&_4d>_55){_55=_4d;}_55-=_3f;for(var i=0;i<_57.length;i++){_55-=this.colWidthList[_57[i]];}var _58=0;for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}_58+=(this.hiddenList[i]||i===_3e||_59)?0:_56[i];}var _5b=0;var _5c=_58?(_55/_58):0;var _5d=[];if(_5c){for(var i=0;i<_56.length;i++){var _59=false;if(this.options.keepDefaultColumnWidth&&i==0||i==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[i]==i){_59=true;}}}if(i==_3e){this.colWidthList[i]=_3f;}else{if(_59){this.colWidthList[i]=this.colWidthList[_57[i]];}else{_5d[i]=_5c*_56[i];var _5e=Math.round(_5d[i]);this.colWidthList[i]=_5e;_5b+=this.hiddenList[i]?0:_5e;}}}var _5f=_55-_5b;var _60=(_5f>0)?1:-1;for(i=0;i<_5f*_60;i++){var min={};for(j=0;j<_56.length;j++){var _59=false;if(this.options.keepDefaultColumnWidth&&j==0||j==1){for(var _5a=0;_5a<_57.length;_5a++){if(_57[j]==j){_59=true;}}}if(this.hiddenList[j]||j==_3e||_59){continue;}var _53=Math.abs(_5d[j]-(this.colWidthList[j]+_60))*(_5b/this.colWidthList[j]);if(min.value==undefined||min.value>_53){min.value=_53;min.index=j;}}this.colWidthList[min.index]+=_60;_5b+=_60;}if(this.hiddenList[0]&&_._G.isIE(8)){for(var i=0;i<this.colWidthList.length;i++){if(!this.hiddenList[i]){this.colWidthList[i]=this.colWidthList[i]-2;break;}}}}if(!this.autoFitColWidthList){this.autoFitColWidthList=this.colWidthList.slice(0);}this.gridWidth=_5b+_3f;if(this.options.keepDefaultColumnWidth){for(var i=0;i<_57.length;i++){this.gridWidth+=this.colWidthList[_57[i]];}}this.arrangeOverflowXScroll();this.setOverflowX();this.handleScrollX();this.handlerResize_drawInitializer();}}}};_._a.az.prototype.setAutoFit=function(_62){try{this._setAutoFit(_62);}catch(e){_.",
        "exception.printStackTrace(e,null,this);}};_._a.az.prototype.autoFitFunc=function(){if(this.autofit_clientWidth===this.render.clientWidth){_._h.clearTimer(this.id+\"_autofit\");}else{_._h.setTimer(this._setAutoFit,{key:this.id+\"_autofit\",caller:this,delay:100});}};_._a.az.prototype.setIScrollX=function(){try{var _63=this.getElementById(this.id+\"_iScrollX\");if(!_63){return;}var _64=this.getElementById(this.id+\"_scrollX_right\");if(_64.offsetWidth>=_64.firstChild.offsetWidth){_63.style.visibility=\"hidden\";return;}var _65=this.getElementById(this.id+\"_dataLayer\");var _66=parseInt(this.getElementById(this.id+\"_scrollX_left\").style.width,10);var _67=_64.firstChild.offsetWidth-_64.offsetWidth;var _68=parseInt(_64.offsetWidth*_64.offsetWidth/_64.firstChild.offsetWidth,10);_63.style.width=(_68<30?30:_68)+\"px\";_63.style.left=(_66+_64.scrollLeft/_67*(_65.offsetWidth-_66-_63.offsetWidth))+\"px\";_63.style.visibility=\"\";}catch(e){_.exception.printStackTrace(e,null,this);}};_._a.az.prototype.setIScrollY=function(){try{var _69=this.getElementById(this.id+\"_iScrollY\");if(!_69){return;}var _6a=this.getDataLength();var _6b=this.rowIndex;var _6c=this.getElementById(this.id+\"_size_y\").parentNode.offsetHeight;if(_6c==0){_6c=parseInt(this.getStyleValue(\"height\"));}if(_6b==-1||(_6b==0&&_6b+this.lastIndex+1==_6a)){var _6d=!this.hasSubtotal;if(this.hasSubtotal){if(this.drawedSubtotal.length>0){var _6e=this.drawedSubtotal[this.drawedSubtotal.length-1];if(_6e.rowIndex==_6a-1){var _6f=_6e[_6e.length-1];if(_6f.style.display!=\"none\"){_6d=true;}}}}if(_6d){_69.style.visibility=\"hidden\";return;}}var _70=this.getElementById(this.id+\"_scrollY_div\");var _71=_70.firstChild.offsetHeight;var _72=this.getElementById(this.id+\"_dataLayer\");var _73=_71-_72.offsetHeight;var _74=parseInt(_72.offsetHeight*_72.offsetHeight/_71,10);_69.style.height=(_74<30?30:_74)+\"px\";_69.style.top=(_70.scrollTop/_73*(_72.offsetHeight-_69.offsetHeight))+\"px\";_69.style.visibility=\"\";}catch(e){_.exception.printStackTrace(e,null,thi",
        "s);}};_._a.az.prototype.createBlockedHeaderInfo=function(){try{var _75=function(arr,_77){var max=0;var _79=arr[_77];if(typeof _79==\"string\"){for(var i=_77;i<arr.length;i++){if(typeof arr[i]==\"string\"){max++;}else{break;}}}else{if(_79>1){max=_79;}}return max;};var _7b=this.htmlInfo.body.rowArr;var _7c=this.htmlInfo.head.rowArr;this.colSpanInfoObj={};for(var _7d=0;_7d<_7c.length;_7d++){this.colSpanInfoObj[\"header_row_\"+_7d]=[];for(var _7e=0;_7e<_7c[_7d].length;_7e++){var _7f=_7c[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(\"*\");}}}else{this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);}}}for(var _7d=0;_7d<_7b.length;_7d++){this.colSpanInfoObj[\"body_row_\"+_7d]=[];for(var _7e=0;_7e<_7b[_7d].length;_7e++){var _7f=_7b[_7d][_7e];var _80=parseInt(_7f.colSpan,10)||1;if(_80>1){for(var _81=0;_81<_80;_81++){if(_81==0){this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}else{this.colSpanInfoObj[\"body_row_\"+_7d].push(\"*\");}}}else{this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);}}}var _82=0;var _83;var _84=[];var _85=this.colSpanInfoObj[\"header_row_0\"];for(var _7e=0;_7e<_85.length;_7e++){if(_7e<_82){continue;}var _7f=_85[_7e];var max=0;for(var key in this.colSpanInfoObj){var _80=_75(this.colSpanInfoObj[key],_7e);if(max<_80){max=_80;if(_84.length==0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;_83=this.getHeaderIndex(_89);_84.push({\"startHeaderID\":_89});}}}var _8a=_82+max-1;if(_82<_8a){_82=_8a;}else{if(_84.length!=0){var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];var _89=_7c[0][_88].id;var _8b=this.getHeaderIndex(_89);_84[0][\"endHeaderID\"]=_89;_84[0][\"blockLength\"]=_88-_83+1;for(var i=_83;i<=_8b;i++){this.colMoveBolockedHeaderObj[_7c[0][i].id]=_84[0];}_84=[];_82=_7e;}else{_82=_7e;continue;}}}}catch(e){_.exception.printStackTrace(e,null,this);}};;RenvaNix.uiplugin.drawInitializer=_._a.az;"
	};



//_drawInitializer
public String[] source7 = new String[]{
"_$W._a.az=function(){try{}catch(e){}};",
"_$W._a.az.prototype.setTableLayout=function(){try{",
"this.initializeHead();",
"this.initializeFooter();",
"this.setDataLayerPosition();",
"this.arrangeOverflowXScroll();",
"this.handlerResize_drawInitializer();",
"this.setTrRowTable();",
"this.setTrSubtotalRowTable();",
"this._setAutoFit();",
"this.realRowDataLength=this.oneRowDataLength+this.defaultColCnt;",
"this.associateHeaderBody();",
"if(this.options.columnMove){this.createBlockedHeaderInfo();}",
"this.lastDisplayedRow=-1;",
"this.drawFooter();",
"this.drawHeader();",
"}catch(e){}};",

"_$W._a.az.prototype.setDataLayerPosition=function(){try{",
"var _1=this.getElementById(this.id+\"_dataLayer\");",
"if(this.hasFooter){",
"var _2=this.getElementById(this.id+\"_foot_table\").offsetHeight;",
"_2=(_2==0)?this.footerHeight:_2;",
"_1.style.bottom=_2+\"px\";",
"}",
"}catch(e){}};",

"_$W._a.az.prototype.arrangeOverflowXScroll=function(){try{",
"this.fixedWidth=0;",
"var _3=this.getFixedColumnLastIndex();",
"for(var i=0;i<_3;i++){",
"if(!this.hiddenList[i]){this.fixedWidth+=this.colWidthList[i];}",
"}",
"var _5=this.getElementById(this.id+\"_scrollX_div\");",
"var _6=this.getElementById(this.id+\"_scrollX_table\");",
"var _7=_5.offsetWidth-_6.offsetWidth;",
"var _8=this.getElementById(this.id+\"_scrollX_left\");",
"var _9=this.getElementById(this.id+\"_scroll_size\");",
"_8.style.width=this.fixedWidth+\"px\";",
"_9.style.width=(this.gridWidth-this.fixedWidth-_7)+\"px\";",
"}catch(e){}};",

"_$W._a.az.prototype.handlerResize_drawInitializer=function(){try{",
"if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}",
"this.setOverflowY();",
"this.setOverflowX();",
//IE6 Setting
"this.setIE6Fix();",
//headFiller
"if(this.options.headFiller){",
"var _a=this.getElementById(this.id+\"_header_bg_td\");",
"var _b=this.getElementById(this.id+\"_dataLayer\").offsetWidth-1;",
"var _c=this.getElementById(this.id+\"_head_table\").offsetHeight;",
"var _d=_b;",
"var _e=_c;",
"_a.style.width=(_b)+\"px\";",
"while(_a.offsetWidth!=_d){",
"if(_a.offsetWidth>_d){_b--;}else{_b++;}",
"_a.style.width=(_b)+\"px\";",
"}",
"_a.style.height=(_c)+\"px\";",
"while(_a.offsetHeight!=_e){",
"if(_a.offsetHeight>_e){_c--;}else{_c++;}",
"_a.style.height=(_c)+\"px\";",
"}",
"}",
"}catch(e){}};",

"_$W._a.az.prototype.setIE6Fix=function(){try{",
"var _f=this.options.fixPrint&&(_$W._G.isIE(9)||_$W._G.isIE(10)||(_$W._h.browserCheck.ieAllVersion&&document.documentMode==\"11\")||_$W._G.isFF());",
//IE6
"if(this.isIE6||_$W._G.isOpera()||_f){",
"var _10=this.getElementById(this.id+\"_scrollX_div\");",
"var _11=this.getElementById(this.id+\"_scrollY_div\");",
"var _12=this.getElementById(this.id+\"_main_div\");",
"var _13=(this.render.offsetHeight-_10.offsetHeight);",
"var _14=(this.render.offsetWidth-_11.offsetWidth+2);",
"_13=(_13<0)?0:_13;",
"_14=(_14<0)?0:_14;",
"_12.style.height=_13+\"px\";",
"_12.style.width=_14+\"px\";",
"var _15=0;",
"if(this.hasFooter){",
"_15=this.getElementById(this.id+\"_foot_table\").offsetHeight;",
"_15=(_15==0)?this.footerHeight:_15;",
"}",
"var _16;",
"if(this.options.visibleRowNum!==\"\"){",
"var _17=this.getElementById(this.id+\"_body_table\");",
"if(!this.defaultDataLayerHeight || _17.offsetHeight > this.defaultDataLayerHeight){",
"_16=_17.offsetHeight+_15;",
"}else{",
"_16=this.defaultDataLayerHeight+_15;",
"}",
"}else{",
"_16=_13-_15-1;",
"}",
"_16=_16<0?0:_16;",
"var _18=this.getElementById(this.id+\"_dataLayer\");",
"_18.style.height=_16+\"px\";",
"this.dataLayerHeight=_16;",
"var _19=this.getElementById(this.id+\"_scrollX_right\");",
"_19.style.width=_19.parentNode.offsetWidth+\"px\";",
"if(_f){",
"_12.style.position=\"relative\";",
"_12.style.bottom=\"\";",
"_12.style.right=\"\";",
"_18.style.position=\"relative\";",
"_18.style.bottom=\"\";",
"}",
"}",
"}catch(e){}};",


"_$W._a.az.prototype.setOverflowX=function(_1a){",
"var _1b=true;",
"if(typeof _1a!=\"undefined\"){",
"if(_1a!=\"hidden\"&&_1a!=\"auto\"&&_1a!=\"scroll\"){_1a=\"auto\";}",
"this.options.overflowX=_1a;",
"}else{",
"_1b=false;",
"}",
"_1a=this.isMobile?\"hidden\":this.options.overflowX;",
"switch(_1a){",
"case \"auto\":",
"this.setOverflowXAuto();",
"break;",
"case \"hidden\":",
"this.setOverflowXHidden();",
"break;",
"default:",
"this.setOverflowXScroll();",
"break;",
"}",
"if(this.isMobile){this.setIScrollX();}",
"if(_1b){this.setIE6Fix();}",
"};",

"_$W._a.az.prototype.setOverflowXAuto=function(){",
"var _1c=this.getElementById(this.id+\"_scrollX_div\");",
"var _1d=this.getElementById(this.id+\"_scrollX_left\");",
"var _1e=this.getElementById(this.id+\"_scrollX_right\");",
"if(_1e.firstChild.offsetWidth>_1c.offsetWidth-_1d.offsetWidth){",
"this.setOverflowXScroll();",
"}else{",
"this.setOverflowXHidden();",
"}",
"};",

"_$W._a.az.prototype.setOverflowXScroll=function(){try{",
"var _1f=this.getElementById(this.id+\"_scrollX_div\");",
"var _20=_1f.style.height;",
"_1f.style.height=(this.scrollLayerWidthSize)+\"px\";",

// overflow-x: none => scroll 일 경우 dataLayerHeight 줄이고 setOverflowYAuto 호출
"if(this.rowIndex!==-1 && _20===\"0px\" ){",

"if(this.options.visibleRowNum!==\"\"){",
// visibilityRowNum 일 경우
"var _21=parseInt(this.render.style.height,10);",
"this.setSize(null,_21+this.scrollWidthSize);",
"}else{",
// in dataLayer Height -
"this.dataLayerHeight-=this.scrollWidthSize;",
// last Row 부분 tr 높이 - dataLayer Length
"var _22=this.dataRowList[(this.lastIndex+1)*this.oneRowLength-1];",
"if(_22&&_22.offsetTop + _22.offsetHeight > this.dataLayerHeight){",
//tr display none
"this._setRowDisplay(this.lastIndex,\"none\");",
//max tr -1
"this.lastIndex=this.lastIndex-1;",
"this.maxRowLength=this.maxRowLength-1;",
"this.lastDisplayedRow = this.lastIndex;",
"this.lastTopRowIndex=null;",
"this.setScrollYHeight({noDraw:true});",
"this.setOverflowYAuto();",
"}",
"}",
"}",
"if(!this.isIE6){",
"var _23=this.getElementById(this.id+\"_main_div\");",
"var _1f=this.getElementById(this.id+\"_scrollX_div\");",
"var _24=parseInt(_1f.style.height,10);",
"_23.style.bottom=_24+\"px\";",
"}",
"}catch(e){}};",

"_$W._a.az.prototype.setOverflowXHidden=function(){try{",
"var _25=this.getElementById(this.id+\"_scrollX_div\");",
"var _26=_25.style.height;",
"_25.style.height=\"0px\";",
"if(_26!=\"0px\"){this.handleScrollX();}",

"if(this.rowIndex!==-1 && _26!==\"0px\"){",
"if(this.options.visibleRowNum!==\"\"){",
// visibilityRowNum 일 경우
"var _27=parseInt(this.render.style.height,10);",
"this.setSize(null,_27-this.scrollWidthSize);",
"}else{",
"this.dataLayerHeight+=this.scrollWidthSize;",
"this.maxRowLength=this.maxRowLength+1;",
"var _28 = this.getDataLength();",
"if(this.maxRowLength >= _28){",
"this.getElementById(this.id+\"_size_y\").style.height=\"0px\";",
"}",
"this.setOverflowYAuto();",
"this.drawData(this.rowIndex,this.lastIndex);",
"this.lastTopRowIndex=null;",
"}",
"}",
"var _29=this.getElementById(this.id+\"_main_div\");",
"if(!this.isIE6){",
"_29.style.bottom=\"0px\";",
"}",
"}catch(e){}};",

"_$W._a.az.prototype.setOverflowY=function(_2a){",
"var _2b=true;",
"if(typeof _2a!=\"undefined\"){",
"if(_2a!=\"hidden\"&&_2a!=\"auto\"&&_2a!=\"scroll\"){_2a=\"auto\";}",
"this.options.overflowY=_2a;",
"}else{",
"_2b=false;",
"}",
"_2a=this.isMobile?\"hidden\":this.options.overflowY;",
"switch(_2a){",
"case \"auto\":",
"this.setOverflowYAuto();",
"break;",
"case \"hidden\":",
"this.setOverflowYHidden();",
"break;",
"default:",
"this.setOverflowYScroll();",
"break;",
"}",
"if(this.isMobile){this.setIScrollY();}",
"if(_2b){this.setIE6Fix();}",
"};",

"_$W._a.az.prototype.setOverflowYAuto=function(){",
"var _2c=this.getElementById(this.id+\"_scrollY_div\");",
"if(_2c.offsetHeight<_2c.scrollHeight){",
"this.setOverflowYScroll();",
"}else{",
"this.setOverflowYHidden();",
"}",
"};",

"_$W._a.az.prototype.setOverflowYScroll=function(){",
"var _2d=this.getElementById(this.id+\"_scrollY_div\");",
"var _2e=this.getElementById(this.id+\"_scrollX_div\");",
"var _2f=this.getElementById(this.id+\"_main_div\");",
"var _30=parseInt(_2d.style.width,10);",
"_2d.style.width=this.scrollLayerWidthSize+\"px\";",
"_2d.style.overflowY=\"scroll\";",
"if(!this.isIE6){",
"_2f.style.right=(this.scrollWidthSize-1)+\"px\";",
"_2e.style.right=this.scrollWidthSize+\"px\";",
"}else{",
// IE6 fix
"var _31=this.render.offsetWidth-this.scrollWidthSize;",
"_2e.style.width=((_31 > 0)? _31 : 0)+\"px\";",
"_2d.style.height=this.render.offsetHeight+\"px\";",
"}",
"if(_30==0){this._setAutoFit();}",
"};",

"_$W._a.az.prototype.setOverflowYHidden=function(){",
"var _32=this.getElementById(this.id+\"_scrollY_div\");",
"var _33=parseInt(_32.style.width,10);",
"_32.style.width=\"0px\";",
"_32.style.overflowY=\"hidden\";",
"if(!this.isIE6){",
"var _34=this.getElementById(this.id+\"_main_div\");",
"_34.style.right=\"0px\";",
"var _35=this.getElementById(this.id+\"_scrollX_div\");",
"_35.style.right=\"0px\";",
"}",
"if(_33!=0){this._setAutoFit();}",
"};",

"_$W._a.az.prototype.setTrRowTable=function(){try{",
"this.tempDiv=document.createElement(\"div\");",
"this.tempDiv.style.width=\"0px\";",
"this.tempDiv.style.height=\"0px\";",
"this.tempDiv.style.overflow=\"hidden\";",
"this.tempDiv.innerHTML=\"<table id='tempTable' style='table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+",
"this.getTableHtml(this.htmlInfo.body,\"tbody\",\"td\",this.options.bodyTdClass)+",
"\"</table>\";",
"this.tempTr=this.tempDiv.getElementsByTagName(\"table\")[0];",

"var tds=this.tempTr.getElementsByTagName(\"td\");",
"this.aria_labelledby=[];",
"for(var i=0;i<tds.length;i++){",
"if(this.options.autoScope&&i==0){",
"tds[i].setAttribute(\"scope\",\"row\");",
"}",
"this.aria_labelledby[i]=tds[i].getAttribute(\"aria-labelledby\");",
"tds[i].innerHTML=\"\";",
"}",

"this.tempDiv.id=this.id;",
"this.tempDiv.className=\"w2grid\";",
"document.body.appendChild(this.tempDiv);",
"var _38=this.tempDiv.getElementsByTagName(\"tbody\")[0].offsetHeight;",
"if(_38==0){",
"if(this.options.defaultCellHeight!=-1){",
"_38=this.options.defaultCellHeight;",
"}else{",
"_38=20;",
"}",
"}",
"this.oneRowHeight=_38+(_$W._G.isIE(6)||_$W._G.isIE(7)? 1:0);",
"document.body.removeChild(this.tempDiv);",
"}catch(e){}};",


"_$W._a.az.prototype.setTrSubtotalRowTable=function(){try{",
"this.subtotalTableList={};",
"for(var _39 in this.subtotalStrList){ ",
"var _3a=document.createElement(\"div\");",
"_3a.style.width=\"0px\";",
"_3a.style.height=\"0px\";",
"_3a.style.overflow=\"hidden\";",
"_3a.innerHTML=\"<table id='tempTable' style='width:100%;table-layout:fixed; border-collapse:collapse; border-spacing:0px;'>\"+",
"this.getTableHtml(this.subtotalStrList[_39],\"tbody\",\"td\",this.options.subtotalTdClass)+",
"\"</table>\";",
"var _3b=_3a.getElementsByTagName(\"table\")[0];",
"this.subtotalTableList[_39]=_3b;",
"}",
"}catch(e){}};",

"_$W._a.az.prototype._setAutoFit=function(_3c){",
"if(this.render.offsetWidth==0||this.render.offsetHeight==0){return;}",
"var _3c=_3c||{};",
"var _3d=(_3c.type)?_3c.type:this.options.autoFit;",
"var _3e=_3c.exceptCol;",
"var _3f=_3c.exceptWidth||0;",
"var _40=this.options.autoFitFixYScroll?this.scrollLayerWidthSize:parseInt(this.getElementById(this.id+\"_scrollY_div\").style.width,10);",
"var _41=this.render.clientWidth;",
"this.autofit_clientWidth=_41;",

// 마지막 열 컬럼의 index 저장,
"var _42=0; ",
"for (var i=this.colWidthList.length-1 ; i >= 0; i--) {",
"if(this.hiddenList[i] == false) {",
"_42 = i;",
"break;",
"}",
"}",

"if(_3d==\"selectedColumn\" && !this.autofitColumn){",
// selectedColumn 에서는 컬럼 인덱스 파라미터로 넘겨 받아야 함.
"this.autofitColumn=true;",
"var _44=this.defaultColCnt + _3c.colIndex;",
// grid width에서 해당 칼럼 width 빼주기.
"this.gridWidth-=this.colWidthList[_44];",
// autofitColumnIndexArr에 추가
"this.autofitColumnIndexArr.push(_44);",
"this.colWidthList[_44]=\"*\";",
"this.autofitColumnWidthArr[_44]=\"*\";",
"}",

"if(this.autofitColumn){",
"var _45=_41;",
"var _46=this.autofitColumnIndexArr.slice();",
"if(_40>0){_45-=_40;}",
"for(var i=0;i<_46.length;i++){",
"if(this.hiddenList[_46[i]]==true){",
"var _47=_46.indexOf(_46[i]);",
"_46.splice(_47,1);",
"}",
"}",
"var _48=0;",
"for(var i=0;i<this.colWidthList.length;i++){",
"if(this.hiddenList[i]==true){continue;}",
"if(i<this.autofitColumnWidthArr.length && this.autofitColumnWidthArr[i]){",
"var _49=this.autofitColumnWidthArr[i].substring(0,this.autofitColumnWidthArr[i].indexOf(\"*\"));",
"if(_49.length>0){",
"_48+=_49-0;",
"}else if(_49.length==0){",
"_48+=1;",
"}",
"}else{",
"_45-=this.colWidthList[i];",
"}",
"}",

"var _4a=Math.floor(_45/_48);",
"var _4b=_45-(_4a*_48);",

"for(var i=0;i<_46.length;i++){",
"var _4c=_4a;",
"var _4d=this.options.autoFitMinWidth || 0;",
"var _4e=_46[i];",
"var _49=this.autofitColumnWidthArr[_4e].substring(0,this.autofitColumnWidthArr[_4e].indexOf(\"*\"));",
"if(_49.length>0){",
"_49-=0;",
"_4c *= _49;",
"}",
"if( _4c < _4d ){",
"this._setColumnWidth( _4e, _4d);",
"}else{",
"this._setColumnWidth( _4e, _4c);",
"}",
"}",

// 남은 픽셀을 왜곡이 가장 적은 컬럼에 1px씩 분배
"if(_4b>0){",
"var _4f=this.colWidthList.slice();",
"var _50=_4b;",
"for(var i=0;i<_4b;i++){",
"if(_50>0){",
"var _51={};",
"for(var j=0;j<this.colWidthList.length;j++){",
"if(this.hiddenList[j]==true){continue;}",
"var _53=Math.abs((_4f[j]-(this.colWidthList[j]+1))*(this.gridWidth/this.colWidthList[j]));",
"if(_51.distortion==undefined || _51.distortion>_53){",
"_51.distortion=_53;",
"_51.index=j;",
"}",
"}",
"this._setColumnWidth(_51.index,(this.colWidthList[_51.index]+1));",
"}",
"_50--;",
"}",
"}",

"}",


// 마지막 열을 채울 때, 현재 넓이보다 autoFit시의 넓이가 클때만 변경
"if(_3d==\"lastColumn\"){",
"if( !this.autoFitGridWidth ) { " ,
"this.autoFitGridWidth = this.gridWidth;",
"}",

// 파라미터로 넘어온 값이 있는 경우에는, 해당 컬럼의 폭도 파라미터로 넘어온 값으로 지정
"if(typeof _3e == \"number\" && _3e!=_42){",
"this.autoFitGridWidth+=_3f-this.colWidthList[_3e];",
"this._setColumnWidth(_3e,_3f);",
"}",

"var _54=_41-_40-this.gridWidth+this.colWidthList[_42];",
"var _55=this.gridWidth+_54-this.colWidthList[_42];",

"if ( this.autoFitGridWidth < _55 ) {",
"this._setColumnWidth(_42,_54);",
"}",

"}else if(_3d==\"allColumn\"){",
"if(!this.autofitColumn){",
"var _56=(this.autoFitColWidthList)? this.autoFitColWidthList : this.colWidthList;", 
"var _55=_41-_40;",

// 기본 컬럼 너비 유지 option
"var _57=[];",
"if(this.options.keepDefaultColumnWidth){",
"for(var i=0;i<this.defaultColCnt;i++){",
"_57.push(i);",
"}",
"}",

// 최소 너비 속성
// 파라미터의 최소 너비 값이 우선 적용된다. 
"var _4d=parseInt(_3c.minWidth?_3c.minWidth:this.options.autoFitMinWidth,10);",
"if(!isNaN(_4d) && _4d > _55) {",
"_55=_4d;",
"}",

"_55-=_3f;",
// 기본 컬럼 너비 유지 option
"for(var i=0;i<_57.length;i++){",
"_55-=this.colWidthList[_57[i]];",
"}",
"var _58=0;",
"for(var i=0;i<_56.length;i++){",
"var _59=false;",
// 기본 컬럼 너비 유지 option
"if(this.options.keepDefaultColumnWidth && i==0 || i==1){",
"for(var _5a=0;_5a<_57.length;_5a++){",
"if(_57[i]==i){",
"_59=true;",
"}",
"}",
"}",
"_58+=(this.hiddenList[i]||i===_3e||_59)?0:_56[i];",
"}",
"var _5b=0,_5c=_58?(_55/_58):0,_5d=[];",

"if(_5c){",
"for(var i=0;i<_56.length;i++){",

// 기본 컬럼 너비 유지 option
"var _59=false;",
"if(this.options.keepDefaultColumnWidth && i==0 || i==1){",
"for(var _5a=0;_5a<_57.length;_5a++){",
"if(_57[i]==i){",
"_59=true;",
"}",
"}",
"}",
"if(i==_3e){",
"this.colWidthList[i]=_3f;",
"}else{",
// 기본 컬럼 너비 유지 option
"if(_59){",
"this.colWidthList[i]=this.colWidthList[_57[i]];",
"}else{",
"_5d[i]=_5c*_56[i];",
"var _5e=Math.round(_5d[i]);this.colWidthList[i]=_5e;_5b+=this.hiddenList[i]?0:_5e;",
"}",
"}",
"}",
"var _5f=_55-_5b,_60=(_5f>0)?1:-1;",
"for(i=0;i<_5f*_60;i++){",
"var min={};",
"for(j=0;j<_56.length;j++){",

// 기본 컬럼 너비 유지 option
"var _59=false;",
"if(this.options.keepDefaultColumnWidth && j==0 || j==1){",
"for(var _5a=0;_5a<_57.length;_5a++){",
"if(_57[j]==j){",
"_59=true;",
"}",
"}",
"}",

"if(this.hiddenList[j]||j==_3e||_59){continue;}",
"var _53=Math.abs(_5d[j]-(this.colWidthList[j]+_60))*(_5b/this.colWidthList[j]);",
"if(min.value==undefined||min.value>_53){min.value=_53;min.index=j;}",
"}",
"this.colWidthList[min.index]+=_60;_5b+=_60;",
"}",

// IE8에서 첫 컬럼이 숨겨진 경우 첫 visible 컬럼의 폭을 2px 줄인다.
"if(this.hiddenList[0] && _$W._G.isIE(8)){",
"for(var i=0;i < this.colWidthList.length;i++){",
"if(!this.hiddenList[i]){",
"this.colWidthList[i]=this.colWidthList[i]-2;",
"break;",
"}",
"}",
"}",

"}",

// to fulfill width of grid after autofit
"if(!this.autoFitColWidthList){",
"this.autoFitColWidthList = this.colWidthList.slice(0);",
"}",
"this.gridWidth=_5b+_3f;",
// 기본 컬럼 너비 유지 option
"if(this.options.keepDefaultColumnWidth){",
"for(var i=0;i<_57.length;i++){",
"this.gridWidth+=this.colWidthList[_57[i]];",
"}",
"}",
"this.arrangeOverflowXScroll();",
"this.setOverflowX();",
"this.handleScrollX();",
"this.handlerResize_drawInitializer();",
"}}};",

"_$W._a.az.prototype.setAutoFit=function(_62){try{",
"this._setAutoFit(_62);",
"}catch(e){}};",

"_$W._a.az.prototype.autoFitFunc=function(){",
"if(this.autofit_clientWidth===this.render.clientWidth){",
"_$W._h.clearTimer(this.id+\"_autofit\");",
"}else{",
"_$W._h.setTimer(this._setAutoFit,{key:this.id+\"_autofit\",caller:this,delay:100});",
"}",
"};",

"_$W._a.az.prototype.setIScrollX=function(){try{",
"var _63=this.getElementById(this.id+\"_iScrollX\");",
"if(!_63){return;}",
"var _64=this.getElementById(this.id+\"_scrollX_right\");",
"if(_64.offsetWidth>=_64.firstChild.offsetWidth){",
"_63.style.visibility=\"hidden\";",
"return;",
"}",
"var _65=this.getElementById(this.id+\"_dataLayer\");",
"var _66=parseInt(this.getElementById(this.id+\"_scrollX_left\").style.width,10);",
"var _67=_64.firstChild.offsetWidth-_64.offsetWidth;",
"var _68=parseInt(_64.offsetWidth*_64.offsetWidth/_64.firstChild.offsetWidth,10);",
"_63.style.width=((_68<30)?30:_68)+\"px\";",
"_63.style.left=(_66+(_64.scrollLeft/_67)*(_65.offsetWidth-_66-_63.offsetWidth))+\"px\";",
"_63.style.visibility=\"\";",
"}catch(e){}};",

"_$W._a.az.prototype.setIScrollY=function(){try{",
"var _69=this.getElementById(this.id+\"_iScrollY\");",
"if(!_69){return;}",
"var _6a=this.getDataLength();",
"var _6b=this.rowIndex;",
"var _6c=this.getElementById(this.id+\"_size_y\").parentNode.offsetHeight;",
"if(_6c==0){",
"_6c=parseInt(this.getStyleValue(\"height\"));",
"}",
"if(_6b==-1||((_6b==0)&&(_6b+this.lastIndex+1)==_6a)){",
"var _6d=!this.hasSubtotal;",
"if(this.hasSubtotal){",
"if(this.drawedSubtotal.length>0){",
"var _6e=this.drawedSubtotal[this.drawedSubtotal.length-1];",
"if(_6e.rowIndex==_6a-1){",
"var _6f=_6e[_6e.length-1];",
"if(_6f.style.display!=\"none\"){",
"_6d=true;",
"}",
"}",
"}",
"}",
"if(_6d){",
"_69.style.visibility=\"hidden\";",
"return;",
"}",
"}",
"var _70=this.getElementById(this.id+\"_scrollY_div\");",
"var _71=_70.firstChild.offsetHeight;",
"var _72=this.getElementById(this.id+\"_dataLayer\");",
"var _73=_71-_72.offsetHeight;",
"var _74=parseInt(_72.offsetHeight*_72.offsetHeight/_71,10);",
"_69.style.height=((_74<30)?30:_74)+\"px\";",
"_69.style.top=(_70.scrollTop/_73*(_72.offsetHeight-_69.offsetHeight))+\"px\";",
"_69.style.visibility=\"\";",
"}catch(e){}};",

"_$W._a.az.prototype.createBlockedHeaderInfo=function(){try{",
//function for find Blocked Header
"var _75=function(arr,_77){",
"var max=0;",
"var _79=arr[_77];",
"if(typeof _79==\"string\"){",
"for(var i=_77;i<arr.length;i++){",
"if(typeof arr[i]==\"string\"){",
"max++;",
"}else{",
"break;",
"}",
"}",
"}else{",
"if(_79>1){max=_79;}",
"}",
"return max;",
"};",

//colspan Information by row
"var _7b=this.htmlInfo.body.rowArr;",
"var _7c=this.htmlInfo.head.rowArr;",

"this.colSpanInfoObj={};",
//headrow colspan 
"for(var _7d=0;_7d<_7c.length;_7d++){",
"this.colSpanInfoObj[\"header_row_\"+_7d]=[];",
"for(var _7e=0;_7e<_7c[_7d].length;_7e++){",
"var _7f=_7c[_7d][_7e];",
"var _80=parseInt(_7f.colSpan,10)||1;",
"if(_80>1){",
"for(var _81=0;_81<_80;_81++){",
"if(_81==0){",
"this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);",
"}else{",
"this.colSpanInfoObj[\"header_row_\"+_7d].push(\"*\");",
"}",
"}",
"}else{",
"this.colSpanInfoObj[\"header_row_\"+_7d].push(_80);",
"}",
"}",
"}",


//bodyrow colspan 
"for(var _7d=0;_7d<_7b.length;_7d++){",
"this.colSpanInfoObj[\"body_row_\"+_7d]=[];",
"for(var _7e=0;_7e<_7b[_7d].length;_7e++){",
"var _7f=_7b[_7d][_7e];",
"var _80=parseInt(_7f.colSpan,10)||1;",
// colspan 있는 셀인 경우
"if(_80>1){",
"for(var _81=0;_81<_80;_81++){",
"if(_81==0){",
"this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);",
"}else{",
"this.colSpanInfoObj[\"body_row_\"+_7d].push(\"*\");",
"}",
"}",
"}else{",
// colspan 없는 셀인 경우
"this.colSpanInfoObj[\"body_row_\"+_7d].push(_80);",
"}",
"}",
"}",

//start Header Info
"var _82=0;",
"var _83;",
"var _84=[];",
"var _85=this.colSpanInfoObj[\"header_row_0\"];",
"for(var _7e=0;_7e<_85.length;_7e++){",
"if(_7e<_82){continue;}",
"var _7f=_85[_7e];",
"var max=0;",
"for(var key in this.colSpanInfoObj){",
"var _80=_75(this.colSpanInfoObj[key],_7e);",
"if(max<_80){",
"max=_80;",
"if(_84.length==0){",
"var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];",
"var _89=_7c[0][_88].id;",
"_83=this.getHeaderIndex(_89);",
"_84.push({\"startHeaderID\":_89});",
"}",
"}",
"}",
"var _8a=_82+max-1;",
"if(_82<_8a){",
"_82=_8a;",
"}else{",
"if(_84.length!=0){",
"var _88=this.colIndexes.headerColInfo.colIndexMatch[_7e][0];",
"var _89=_7c[0][_88].id;",
"var _8b=this.getHeaderIndex(_89);",
"_84[0][\"endHeaderID\"]=_89;",
"_84[0][\"blockLength\"]=_88-_83+1;",
"for(var i=_83;i<=_8b;i++){",
"this.colMoveBolockedHeaderObj[_7c[0][i].id]=_84[0];",
"}",
"_84=[];",
"_82=_7e;",
"}else{",
"_82=_7e;",
"continue;",
"}",
"}",
"}",
"}catch(e){}};",
//endHeaderInfo
";RenvaNix.uiplugin.drawInitializer=_$W._a.az;"
};


	long buildDate = 1395991573748l;
	
	/**
	 * Same array as getJavaScript(1).
	 */
	public String[] getJavaScript() {
		return this.source1;
	}

	public String[] getJavaScript(int mode) {
		switch(mode){
		case 1: return this.source1;
		case 2: return this.source2;
		case 3: return this.source3;
		case 4: return this.source4;
		case 5: return this.source5;
		case 6: return this.source6;
		case 7: return this.source7;
		case 8: return this.source8;
		}
		// Any mode outside 1 to 8, including zero and negatives, falls back to the first array.
		return this.source1;
	}

	public long getBuildDate() {
		return this.buildDate;
	}

	// Slots no script form of this class was written for: they serve a sibling form of the same
	// script family, as in Drilldown, or nothing when the class has no form of that family.
	public String[] source5 = source6;
	public String[] source8 = source6;
}
