/*
 * Supplies the browser-side JavaScript for a data grid's cell and row focus handling, held as Java
 * string arrays of prototype methods for RenvaNix.uiplugin.focusController. The script keeps focus
 * in this.focusedCell, an array of {focusedTd, focusedRowIndex, focusedColIndex} entries whose
 * last entry is the current cell, and every getter, setter and styling method reads or rewrites
 * that array. The setters end any open edit, redraw the visible rows when the target lies outside
 * them, then hand the cell to _setFocusedCell, which updates the array, styles cells and fires the
 * index-change events. getJavaScript(int) picks one of the arrays by engine index and falls back
 * to source1.
 */
package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

// Holds the string array that carries the grid focus handling script.
public class FocusController implements UipluginInterface {
  /**
   * In source1 each element is one line of script, and most functions open with a one-element
   * string-array statement naming the function, which has no effect when run. The constructor sets
   * no fields, so this.focusedCell must already be an array before any method runs, because
   * getLastFocusedCell reads its length. An empty focusedCell makes getLastFocusedCell return a
   * fresh {focusedRowIndex:-1, focusedColIndex:null}, which the row getters treat as no focus.
   * removeFocusedCell copies the last entry into this.lastFocusedCell before clearing, and
   * setFocusedCell() called with no cell arguments restores focus from that copy.
   */
  public String[] source1 = new String[] {"RenvaNix.uiplugin.focusController=function(){",
      "        [\"RenvaNix.uiplugin.focusController\"];",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.getLastFocusedCell=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.getLastFocusedCell\"];",
      "        if(this.focusedCell.length>0){",
      "            return this.focusedCell[this.focusedCell.length-1];",
      "        }else{",
      "             var focusedCellEmptyObj={};",
      "             focusedCellEmptyObj.focusedRowIndex=-1;",
      "             focusedCellEmptyObj.focusedColIndex=null;",
      "             return focusedCellEmptyObj;",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.getFocusedRowIndex=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.getFocusedRowIndex\"];",
      "        var lastFocusedCell=this.getLastFocusedCell();",
      "        return lastFocusedCell.focusedRowIndex;",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.getAllFocusedIndex=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.getAllFocusedIndex\"];",
      "     var lastFocusedCell=this.focusedCell;",
      "     var rtnArr=[];",
      "     for(var i=0;i<lastFocusedCell.length;i++){",
      "        var obj={};",
      "        obj[\"col\"]=lastFocusedCell[i][\"focusedColIndex\"];",
      "        obj[\"row\"]=lastFocusedCell[i][\"focusedRowIndex\"];",
      "        rtnArr.push(obj);",
      "     }",
      "        return rtnArr;",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.getFocusedColumnIndex=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.getFocusedColumnIndex\"];",
      "        var lastFocusedCell=this.getLastFocusedCell();",
      "        return lastFocusedCell.focusedColIndex;",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.getFocusedColumnID=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.getFocusedColumnID\"];",
      "        var focusedColumnIndex=this.getFocusedColumnIndex();",
      "        return this.getColumnID(focusedColumnIndex);",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.getFocusedRowStatus=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.getFocusedRowStatus\"];",
      "        var focusedRowIndex=this.getFocusedRowIndex();",
      "        if(focusedRowIndex==-1){",
      "            return null;",
      "        }",
      "        return this.getRowStatus(focusedRowIndex);",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.setFocusedCell2=function(rowIndex,column,editMode){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.setFocusedCell2\"];",
      "        try{",
      "            var editMode=RenvaNix.util.getBoolean(editMode);",
      "            var colIndex=this.getColumnIndex(column);",
      "            var isScroll=this.lastEvent&&(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")",
      "             &&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");",
      "            var focusedCellEle=this.getLastFocusedCell();",
      "            var dont_hide=editMode&&(focusedCellEle.focusedColIndex==colIndex);",
      "            if(this.getReadOnly(\"all\",rowIndex,colIndex)||this.getDisabled(\"all\",rowIndex,colIndex)){",
      "                dont_hide=false;",
      "            }",
      "            if(this.editedCell&&!this.editedCell.handleEndEdit(null,dont_hide)){",
      "                return false;",
      "            }",
      "            if(!isScroll){",
      "                var lastDataRowIndex=this.rowIndex+this.lastIndex;",
      "                var totalDataLen=this.getDataLength();",
      "                if(rowIndex<this.rowIndex||rowIndex>lastDataRowIndex){",
      "                    if(rowIndex<this.rowIndex){",
      "                        var adjustRowIndex=rowIndex-this.rowIndex;",
      "                    }else{",
      "                        var adjustRowIndex=rowIndex-lastDataRowIndex;",
      "                    }",
      "                    if(rowIndex>lastDataRowIndex&&this.hasSubtotal){",
      "                        this.rollbackCommitFlag=false;",
      "                        for(var subColId in this.subtotalTableList)",
      "                        {",
      "                            if(lastDataRowIndex<totalDataLen-1)",
      "                            {",
      "                                var uplevel_tdInnerData=this.getCellData(lastDataRowIndex,subColId);",
      "                                var downlevel_tdInnerData=this.getCellData(lastDataRowIndex+1,subColId);",
      "                                if(uplevel_tdInnerData!=downlevel_tdInnerData){",
      "                                    adjustRowIndex++;",
      "                                }",
      "                            }",
      "                        }",
      "                        this.rollbackCommitFlag=true;",
      "                    }",
      "                    var destinationIndex=this.rowIndex+adjustRowIndex;",
      "                    destinationIndex=(destinationIndex<0)?0:destinationIndex;",
      "                    destinationIndex=(destinationIndex>=totalDataLen-this.lastIndex)?totalDataLen-this.lastIndex:destinationIndex;",
      "                    this.scrollEvent=false;",
      "                    this.checkScrollEnd=true;",
      "                    this.drawData(destinationIndex,0,\"keymove\",dont_hide);",
      "                    this.lastIndex=this.getLastIndex(this.lastDisplayedRow);",
      "                }",
      "            }",
      "            ",
      "            var addIndex=rowIndex-(this.rowIndex>0?this.rowIndex:0);",
      "            var td=this.data_td_list[colIndex+addIndex*this.oneRowDataLength];",
      "            if(td){",
      "                this._setFocusedCell({ctrl:false},td,{editMode:editMode,dont_hide:dont_hide,dont_fixScroll:true});",
      "                return true;",
      "            }",
      "            return false;",
      "        }catch(e){",
      "            RenvaNix.exception.printStackTrace(e,null,this);",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.setFocusedCell=function(rowIndex,column,editMode){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.setFocusedCell\"];",
      "        try{",
      "            if(this.options.focusMode==\"none\"){",
      "                return;",
      "            }",
      "            ",
      "            if(arguments.length==0||arguments.length==1){",
      "                var editMode=(arguments.length==0)?false:arguments[0];",
      "                ",
      "                var columnInfo=this.colIndexInfo.body.colInfo.colIndexMatch;",
      "                    ",
      "                if(this.focusedCell.length>0){",
      "                    var rowIndex=this.focusedCell[this.focusedCell.length-1].focusedRowIndex;",
      "                    var column=this.focusedCell[this.focusedCell.length-1].focusedColIndex;",
      "                }else{",
      "                    ",
      "                    if(this.lastFocusedCell&&this.lastFocusedCell.focusedColIndex!=null&&this.lastFocusedCell.focusedRowIndex>=0){",
      "                        var rowIndex=this.lastFocusedCell.focusedRowIndex;",
      "                        var column=this.lastFocusedCell.focusedColIndex;",
      "                    }else{",
      "                        var lastFocusedCell=this.getLastFocusedCell();",
      "                        var rowIndex=lastFocusedCell.focusedRowIndex;",
      "                        var column=lastFocusedCell.focusedColIndex;",
      "                    ",
      "                        if(column==null||rowIndex==-1){",
      "                            this.focusedCell=[{focusedRowIndex:0,focusedColIndex:columnInfo.length-this.defaultColCnt-1}];",
      "                            ",
      "                            this.moveHorizontal(null,\"home\");",
      "                    ",
      "                            if(editMode){",
      "                                this.setFocusedCell(true);",
      "                            }",
      "                            return;",
      "                        }",
      "                    }",
      "                }",
      "            }",
      "    ",
      "            var totalDataLen=this.getDataLength();",
      "            var column=this.getColumnIndex(column);",
      "            if(rowIndex<0||rowIndex>=totalDataLen){",
      "                return;",
      "            }",
      "            if(column<0||column>=this.oneRowDataLength){",
      "                return;",
      "            }",
      "            var isScroll=this.lastEvent&&(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")",
      "             &&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");",
      "             ",
      "             editMode=RenvaNix.util.getBoolean(editMode);",
      "                     ",
      "             if(this.delayedDraw({rowIndex:rowIndex})){",
      "              this.focusedCell=[{focusedRowIndex:rowIndex,focusedColIndex:column}];",
      "              return;",
      "                     }",
      "             var scroll_container=this.getElementById(this.id+\"_scrollY_div\");",
      "                     if(scroll_container&&scroll_container.scrollTop==0&&this.rowIndex>0){",
      "                       scroll_container.scrollTop=this.lastScrollYTop;",
      "             }",
      "             ",
      "             if(!isScroll){",
      "                   var addIndex=rowIndex-(this.rowIndex>0?this.rowIndex:0);",
      "                   if(addIndex<0){",
      "                          this.scrollEvent=false;",
      "                          scroll_container.scrollTop=20*rowIndex;",
      "                          this.drawData(rowIndex,0);",
      "                          addIndex=0;",
      "                   }else if(addIndex>this.lastIndex){",
      "                          var startIndex=(rowIndex+this.lastIndex+1>totalDataLen)?totalDataLen-this.lastIndex-1:rowIndex;",
      "                          this.scrollEvent=false;",
      "                          this.checkScrollEnd=true;",
      "                          scroll_container.scrollTop=20*startIndex;",
      "                   if(startIndex>this.rowIndex+this.lastIndex){",
      "                     this.adjustDraw_keepTop=true;",
      "                   }",
      "                   this.drawData(startIndex,0);",
      "                   addIndex=rowIndex-this.rowIndex;",
      "                   }",
      "             }",
      "                var td=this.data_td_list[column+addIndex*this.oneRowDataLength];",
      "                if(td){",
      "                    this._setFocusedCell({ctrl:false},td,{editMode:editMode});",
      "                }",
      "            }catch(e){",
      "                RenvaNix.exception.printStackTrace(e,null,this);",
      "            }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.removeFocusedCell=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.removeFocusedCell\"];",
      "        try{",
      "            this.lastFocusedCell=this.getLastFocusedCell();",
      "            this.applyFocusedCellOut();",
      "            this.focusedCell=[];",
      "        }catch(e){",
      "            RenvaNix.exception.printStackTrace(e,null,this);",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.applyFocusedCell=function(td,isFirstTd){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.applyFocusedCell\"];",
      "        ",
      "        if(!isFirstTd){",
      "            this.applyFocusedCellOut();",
      "            this.focusedCell=[];",
      "        }",
      "        ",
      "        if(td!=null){",
      "            this.applyFocusedCellIn(td);",
      "            var focusedCellEle={};",
      "            focusedCellEle.focusedTd=td;",
      "            this.focusedCell.push(focusedCellEle);",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype._setFocusedCell=function(e,td,options){",
      "        [\"RenvaNix.uiplugin.focusController.prototype._setFocusedCell\"];",
      "        var options=options||{};",
      "        var ctrlKey=e.ctrlKey;",
      "        var shiftKey=e.shiftKey;",
      "        var className=td.className;",
      "        if(className.indexOf(\"_rowNum\")>=0||className.indexOf(\"_rowStatus\")>=0||className.indexOf(\"_groupby\")>=0||className.indexOf(\"Subtotal\")>=0){",
      "            if(this.editedCell!=null){",
      "                this.editedCell.handleEndEdit();",
      "            }",
      "            return false;",
      "        }",
      "        var allow=true;",
      "        var focusedCellEle=this.getLastFocusedCell();",
      "        if(this.focusedCell.length>0){",
      "            if(focusedCellEle.focusedTd==td){",
      "                allow=false;",
      "            }",
      "        }",
      "        if(allow){",
      "            if(this.editedCell){",
      "                if(!this.editedCell.handleEndEdit(e,!!options.dont_hide)){",
      "                    return false;",
      "                }",
      "            }",
      "        }",
      "        var orgRowIndex=this.getFocusedRowIndex();",
      "        var orgColIndex=this.getFocusedColumnIndex();",
      "        ",
      "        if(!ctrlKey&&!shiftKey){",
      "            this.applyFocusedCellOut();",
      "            this.focusedCell=[];",
      "        }",
      "        ",
      "        var tdIndex=parseInt(td.getAttribute(\"tdIndex\"));",
      "        var trIndex=parseInt(tdIndex/this.realRowDataLength);",
      "        var colIndex=parseInt(td.getAttribute(\"colIndex\"));",
      "        var targetRow=trIndex+this.rowIndex;",
      "        var targetColumn=tdIndex%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);",
      "        if(this.focusedCell.length>0&&this.options.useShiftKey&&shiftKey){",
      "            var orgFcell=this.focusedCell[0];",
      "            var orgrIndex=orgFcell[\"focusedRowIndex\"];",
      "            var orgcIndex=orgFcell[\"focusedColIndex\"];",
      "            ",
      "            var ltorRow=(orgrIndex>targetRow)?true:false;",
      "            var ltorCol=(orgcIndex>targetColumn)?true:false;",
      "                    ",
      "            this.applyFocusedCellOut();",
      "            this.focusedCell=[];",
      "            for(var r=orgrIndex;(ltorRow)?r>=targetRow:r<=targetRow;(ltorRow)?r--:r++)",
      "                for(var c=orgcIndex;(ltorCol)?c>=targetColumn:c<=targetColumn;(ltorCol)?c--:c++)",
      "                {",
      "                    var _td=this.data_td_list[c+(r-this.rowIndex)*this.oneRowDataLength];",
      "                    if(r<this.rowIndex){",
      "                        _td=null;",
      "                    }",
      "                    var column=this.getCellInfo(c);",
      "                    var columnIndex=this._getRealColIndex(\"body\",column.options.col_id)+this.defaultColCnt;",
      "                    if(column.options.blockSelect||this.hiddenList[columnIndex]){",
      "                        continue;",
      "                    }",
      "                    var focusedCellEle={};",
      "                    focusedCellEle.focusedTd=_td;",
      "                    focusedCellEle.focusedRowIndex=r;",
      "                    focusedCellEle.focusedColIndex=c;",
      "                    this.focusedCell.push(focusedCellEle);",
      "                    if(_td!=null){",
      "                        this.applyFocusedCellIn(_td,true);",
      "                    }",
      "                    ",
      "                    if(column.options.inputType==\"\"||(column.options.inputType==\"text\"&&!column.options.embeddedInput)",
      "                             ||column.options.inputType==\"textImage\"||column.options.inputType==\"calendar\"){",
      "                        var input_obj=this.getInput(column);",
      "                        input_obj.options.editType=column.options.editType?column.options.editType:this.options.editType;",
      "                    }",
      "                }",
      "            if(!options.dont_fixScroll){",
      "                if(colIndex>=this.getFixedColumnLastIndex()){",
      "                    this.fixScrollLeftDirection();",
      "                }",
      "                this.fixScrollRightDirection();",
      "            }",
      "            if(this.options.lazyDrawHiddenColumn){",
      "                this.hideInvisibleTds();",
      "            }",
      "            ",
      "            focusedCellEle=this.getLastFocusedCell();",
      "                    ",
      "        }else{",
      "            var column=this.getCellInfo(td);",
      "            if(column.options.blockSelect){",
      "                return;",
      "            }",
      "            var focusedCellEle={};",
      "            focusedCellEle.focusedTd=td;",
      "            focusedCellEle.focusedRowIndex=targetRow;",
      "            focusedCellEle.focusedColIndex=targetColumn;",
      "            this.focusedCell.push(focusedCellEle);",
      "            ",
      "            if(!options.dont_fixScroll){",
      "                if(colIndex>=this.getFixedColumnLastIndex()){",
      "                    this.fixScrollLeftDirection();",
      "                }",
      "                    this.fixScrollRightDirection();",
      "            }",
      "                ",
      "            if(this.options.lazyDrawHiddenColumn){",
      "                this.hideInvisibleTds();",
      "            }",
      "            ",
      "            this.applyFocusedCellIn(td,!!options.editMode);",
      "            focusedCellEle=this.getLastFocusedCell();",
      "            if(this.options.focusMode==\"cell\"){",
      "                for(var i=this.focusedCell.length-2;i>=0;i--){",
      "                    if(this.focusedCell[i].focusedTd==focusedCellEle.focusedTd){",
      "                        this._applyFocusedCellOut(this.focusedCell[i]);",
      "                        this.focusedCell.pop();",
      "                        this.focusedCell.splice(i,1);",
      "                        break;",
      "                    }",
      "                }",
      "            }else if(this.options.focusMode==\"both\"){",
      "                var removeds=[];",
      "                for(var i=this.focusedCell.length-2;i>=0;i--){",
      "                    if(this.focusedCell[i].focusedTd==focusedCellEle.focusedTd){",
      "                        this._applyFocusedCellOut(this.focusedCell[i]);",
      "                        this.focusedCell.pop();",
      "                        this.focusedCell.splice(i,1);",
      "                        this.changeFocusedCellPosition(this.rowIndex);",
      "                        break;",
      "                    }",
      "                }",
      "            }else if(this.options.focusMode==\"row\"){",
      "                var tg_tr=focusedCellEle.focusedTd?focusedCellEle.focusedTd.parentNode:null;",
      "                    ",
      "                for(var i=this.focusedCell.length-2;i>=0;i--){",
      "                    var ed=this.focusedCell[i];",
      "                    if(ed.focusedTd!=null){",
      "                        var check_tr=ed.focusedTd.parentNode;",
      "                        var trIndex=parseInt(check_tr.getAttribute(\"trIndex\"));",
      "                        while(trIndex>0){",
      "                                trIndex--;",
      "                                check_tr=RenvaNix.util.prev(check_tr);",
      "                        }",
      "                        ",
      "                        do{",
      "                                if(check_tr==tg_tr){",
      "                                    this._applyFocusedCellOut(this.focusedCell[i]);",
      "                                    this.focusedCell.pop();",
      "                                    this.focusedCell.splice(i,1);",
      "                                    this.changeFocusedCellPosition(this.rowIndex);",
      "                                    break;",
      "                                }",
      "                                check_tr=RenvaNix.util.next(check_tr);",
      "                        }while(check_tr.getAttribute(\"trIndex\")!=\"0\");",
      "                    }",
      "                }",
      "            }",
      "        }",
      "            ",
      "        var column=this.getCellInfo(targetColumn);",
      "        if(column.options.inputType==\"\"||(column.options.inputType==\"text\"&&!column.options.embeddedInput)",
      "                 ||column.options.inputType==\"textImage\"||column.options.inputType==\"calendar\"){",
      "            var input_obj=this.getInput(column);",
      "            input_obj.options.editType=column.options.editType?column.options.editType:this.options.editType;",
      "        }",
      "        ",
      "        if(orgRowIndex!=targetRow||orgColIndex!=targetColumn){",
      "            RenvaNix.event.fireEvent(this,\"oncellindexchange\",targetRow,targetColumn,orgRowIndex,orgColIndex);",
      "        }",
      "        if(orgRowIndex!=targetRow){",
      "            RenvaNix.event.fireEvent(this,\"onrowindexchange\",targetRow,orgRowIndex);",
      "        }",
      "        if(orgColIndex!=targetColumn){",
      "            RenvaNix.event.fireEvent(this,\"oncolumnindexchange\",targetColumn,orgColIndex);",
      "        }",
      "        ",
      "        if(options.editMode){",
      "            this.setEditMode(td);",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.applyFocusedCellOut=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.applyFocusedCellOut\"];",
      "        ",
      "        if(this.focusedCell.length>0){",
      "            ",
      "            for(var i=0;i<this.focusedCell.length;i++){",
      "                var focusedCellEle=this.focusedCell[i];",
      "                this._applyFocusedCellOut(focusedCellEle);",
      "            }",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype._applyFocusedCellOut=function(focusedCellEle){",
      "        [\"RenvaNix.uiplugin.focusController.prototype._applyFocusedCellOut\"];",
      "        ",
      "        if(this.options.focusMode==\"row\"||this.options.focusMode==\"both\"){",
      "            if(focusedCellEle.focusedTd!=null){",
      "                this.removeFocusRowStyle(focusedCellEle.focusedTd);",
      "            }",
      "        }",
      "        ",
      "        if(this.options.focusMode==\"cell\"||this.options.focusMode==\"both\"){",
      "            if(focusedCellEle.focusedTd!=null){",
      "                if(this.options.focusFlow!=\"linear\"){",
      "                    focusedCellEle.focusedTd.setAttribute(\"tabIndex\",-1);",
      "                }",
      "                this.applyCellStyleOptions(focusedCellEle.focusedRowIndex,focusedCellEle.focusedColIndex,true);",
      "                ",
      "                if(this.options.rowMouseOver){",
      "                    this.addRowOverStyle(this.overElem);",
      "                }",
      "            }",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.removeFocusRowStyle=function(td){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.removeFocusRowStyle\"];",
      "        if(td==null){",
      "            return;",
      "        }",
      "        var tr=td.parentNode;",
      "        var trIndex=parseInt(tr.getAttribute(\"trIndex\"));",
      "        while(trIndex>0){",
      "                trIndex--;",
      "                tr=RenvaNix.util.prev(tr);",
      "        }",
      "        ",
      "        var first_td=RenvaNix.util.first(tr);",
      "        var first_tdIndex=parseInt(first_td.getAttribute(\"tdIndex\"));",
      "        var trIndex=parseInt(first_tdIndex/this.realRowDataLength);",
      "        for(var i=0;i<this.realRowDataLength;i++){",
      "            var d_td=this.all_data_td_list[first_tdIndex+i];",
      "            ",
      "            if(i<this.defaultColCnt){",
      "                var className=d_td.className;",
      "                if(className.indexOf(this.options.bodyTdClass+\"_rowNumber\")>=0){",
      "                    if(this.options.rowNumBackgroundColor==\"\"){",
      "                        d_td.style.backgroundColor=\"\";",
      "                        d_td.removeAttribute(\"style_bak\");",
      "                    }",
      "                }else if(className.indexOf(this.options.bodyTdClass+\"_rowStatus\")>=0){",
      "                    d_td.style.backgroundColor=\"\";",
      "                    d_td.removeAttribute(\"style_bak\");",
      "                }",
      "            }else{",
      "                var tdIndex=parseInt(d_td.getAttribute(\"tdIndex\"));",
      "                var target_row=trIndex+this.rowIndex;",
      "                var target_colIndex=tdIndex%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);",
      "                this.applyCellStyleOptions(target_row,target_colIndex,true);",
      "            }",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.applyFocusedCellIn=function(td,dont_hide){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.applyFocusedCellIn\"];",
      "        if(this.options.focusMode==\"none\"){",
      "            return;",
      "        }",
      "        var columnInfo=this.getCellInfo(td.getAttribute(\"col_id\"));",
      "        var input_type=columnInfo.options.inputType||\"text\";",
      "        ",
      "        this.focusedByApi=true;",
      "        ",
      "        if(columnInfo.options.embeddedInput){",
      "            if(!dont_hide){",
      "                var rowIndex=this.getElemRowIndex(td);",
      "                ",
      "                if(input_type==\"text\"&&(this.getEditDisabled(rowIndex,columnInfo.id)||this.getEditReadOnly(td,rowIndex))){",
      "                    td.setAttribute(\"tabIndex\",0);",
      "                    td.focus();",
      "                }else{",
      "                    var input=this.getInput(columnInfo,td);",
      "                    input.focus();",
      "                }",
      "            }",
      "        }else{",
      "            td.setAttribute(\"tabIndex\",0);",
      "            var isTextType=(input_type==\"text\"||input_type==\"textarea\"||input_type==\"textImage\"||input_type==\"calendar\"||input_type==\"select\");",
      "            if(dont_hide&&isTextType){",
      "                ",
      "            }else{",
      "                td.focus();",
      "            }",
      "        }",
      "                ",
      "        var isScroll=this.lastEvent&&(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")",
      "            &&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");",
      "        if(!isScroll&&!dont_hide){",
      "            var target=this.getElementById(this.id+\"_dataLayer\");",
      "            target.scrollLeft=0;",
      "            target.scrollTop=0;",
      "        }",
      "        ",
      "        if(this.options.focusMode==\"row\"||this.options.focusMode==\"both\"){",
      "            this.setFocusRowStyle(td);",
      "        }",
      "        ",
      "        if(this.options.focusMode==\"cell\"||this.options.focusMode==\"both\"){",
      "            var tdIndex=parseInt(td.getAttribute(\"tdIndex\"));",
      "            var trIndex=parseInt(tdIndex/this.realRowDataLength);",
      "            var target_row=trIndex+this.rowIndex;",
      "            var target_colIndex=tdIndex%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);",
      "            this.applyCellStyleOptions(target_row,target_colIndex);",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.setFocusRowStyle=function(td){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.setFocusRowStyle\"];",
      "        if(td==null){",
      "            return;",
      "        }",
      "        var tr=td.parentNode;",
      "        var trIndex=parseInt(tr.getAttribute(\"trIndex\"));",
      "        while(trIndex>0){",
      "                trIndex--;",
      "                tr=RenvaNix.util.prev(tr);",
      "        }",
      "        ",
      "        var first_td=RenvaNix.util.first(tr);",
      "        var first_tdIndex=parseInt(first_td.getAttribute(\"tdIndex\"));",
      "        var trIndex=parseInt(first_tdIndex/this.realRowDataLength);",
      "        for(var i=0;i<this.realRowDataLength;i++){",
      "            var d_td=this.all_data_td_list[first_tdIndex+i];",
      "            ",
      "            if(i<this.defaultColCnt){",
      "                var className=d_td.className;",
      "                if(className.indexOf(this.options.bodyTdClass+\"_rowNumber\")>=0){",
      "                    if(this.options.rowNumBackgroundColor==\"\"){",
      "                        d_td.style.backgroundColor=this.options.selectedRowColor.wq_trim();",
      "                        d_td.removeAttribute(\"style_bak\");",
      "                    }",
      "                }else if(className.indexOf(this.options.bodyTdClass+\"_rowStatus\")>=0){",
      "                    d_td.style.backgroundColor=this.options.selectedRowColor.wq_trim();",
      "                    d_td.removeAttribute(\"style_bak\");",
      "                }",
      "            }else{",
      "                var tdIndex=parseInt(d_td.getAttribute(\"tdIndex\"));",
      "                var target_row=trIndex+this.rowIndex;",
      "                var target_colIndex=tdIndex%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);",
      "                this.applyCellStyleOptions(target_row,target_colIndex);",
      "            }",
      "        }",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.outFocusedCell=function(){",
      "        this.removeFocusedCell();",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.getFocusedCellData=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.getFocusedCellData\"];",
      "        var rowIndex=this.getFocusedRowIndex();",
      "        var colIndex=this.getFocusedColumnIndex();",
      "        if(rowIndex>-1){",
      "            return this.getCellData(rowIndex,colIndex);",
      "        }",
      "        return null;",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.getFocusedRowData=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.getFocusedRowData\"];",
      "        var rowIndex=this.getFocusedRowIndex();",
      "        if(rowIndex>-1){",
      "            return this.getRowData(rowIndex);",
      "        }",
      "        return null;",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.getFocusedRowXML=function(){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.getFocusedRowXML\"];",
      "        var rowIndex=this.getFocusedRowIndex();",
      "        if(rowIndex>-1){",
      "            return this.getRowXML(rowIndex);",
      "        }",
      "        return null;",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.removeRowFocus=function(rowIndex){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.removeDeletedRowFocus\"];",
      "        ",
      "        var chIndex=[];",
      "        for(var i=0;i<this.focusedCell.length;i++){",
      "            if(rowIndex!=this.focusedCell[i].focusedRowIndex){",
      "                chIndex.push(this.focusedCell[i]);",
      "            }else{",
      "                this._applyFocusedCellOut(this.focusedCell[i]);",
      "            }",
      "        }",
      "        this.focusedCell=chIndex;",
      "    };",
      "    RenvaNix.uiplugin.focusController.prototype.setFocusedHeaderObj=function(columnIndex){",
      "        [\"RenvaNix.uiplugin.focusController.prototype.setFocusedHeaderObj\"];",
      "        var td=this.getHeaderLayer(columnIndex);",
      "        if(td){",
      "            var hobj=this.headerObj[columnIndex];",
      "            if(hobj){",
      "                switch(hobj.headInputType){",
      "                    case \"select\":",
      "                    case \"checkbox\":",
      "                    case \"input\":",
      "                        hobj.focus();",
      "                        break;",
      "                    default:",
      "                        break;",
      "                }",
      "            }",
      "        }",
      "    };"};


	/**
	 * source2 spells out the same methods on RenvaNix.uiplugin.focusController with short local
	 * names and without the naming statements, one statement or brace per element. In
	 * setFocusedCell2 a target outside the drawn rows shifts the draw start: with rowIndex 20,
	 * lastIndex 9, target row 35 and 40 data rows, the last drawn row is 29, the shift is 6 and
	 * the start 26, which passes the clamp at 40 minus 9 = 31. With subtotals, each subtotal
	 * column whose value differs between rows 29 and 30 adds one row to the shift. The td is then
	 * data_td_list[colIndex + rowOffset × oneRowDataLength].
	 */
	public String source2[] ={ 
			"RenvaNix.uiplugin.focusController=function(){};",
			"RenvaNix.uiplugin.focusController.prototype.getLastFocusedCell=function(){",
			"if(this.focusedCell.length>0){",
			"return this.focusedCell[this.focusedCell.length-1];",
			"}else{",
			"var _1={};",
			"_1.focusedRowIndex=-1;",
			"_1.focusedColIndex=null;",
			"return _1;",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.getFocusedRowIndex=function(){",
			"var _2=this.getLastFocusedCell();",
			"return _2.focusedRowIndex;",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.getAllFocusedIndex=function(){",
			"var _3=this.focusedCell;",
			"var _4=[];",
			"for(var i=0;i<_3.length;i++){",
			"var _6={};",
			"_6[\"col\"]=_3[i][\"focusedColIndex\"];",
			"_6[\"row\"]=_3[i][\"focusedRowIndex\"];",
			"_4.push(_6);",
			"}",
			"return _4;",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.getFocusedColumnIndex=function(){",
			"var _7=this.getLastFocusedCell();",
			"return _7.focusedColIndex;",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.getFocusedColumnID=function(){",
			"return this.getColumnID(this.getFocusedColumnIndex());",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.getFocusedRowStatus=function(){",
			"var _8=this.getFocusedRowIndex();",
			"if(_8==-1){",
			"return null;",
			"}",
			"return this.getRowStatus(_8);",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.setFocusedCell2=function(_9,_a,_b){",
			"try{",
			"var _b=RenvaNix.util.getBoolean(_b);",
			"var _a=this.getColumnIndex(_a);",
			"var _c=this.lastEvent&&(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")&&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");",
			"var _d=this.getLastFocusedCell();",
			"var _e=_b&&(_d.focusedColIndex==_a);",
			"if(this.getReadOnly(\"all\",_9,_a)||this.getDisabled(\"all\",_9,_a)){",
			"_e=false;",
			"}",
			"if(this.editedCell&&!this.editedCell.handleEndEdit(null,_e)){",
			"return false;",
			"}",
			"if(!_c){",
			"var _f=this.rowIndex+this.lastIndex;",
			"var _10=this.getDataLength();",
			"if(_9<this.rowIndex||_9>_f){",
			"if(_9<this.rowIndex){",
			"var _11=_9-this.rowIndex;",
			"}else{",
			"var _11=_9-_f;",
			"}",
			"if(_9>_f&&this.hasSubtotal){",
			"this.rollbackCommitFlag=false;",
			"for(var _12 in this.subtotalTableList){",
			"if(_f<_10-1){",
			"var _13=this.getCellData(_f,_12);",
			"var _14=this.getCellData(_f+1,_12);",
			"if(_13!=_14){",
			"_11++;",
			"}",
			"}",
			"}",
			"this.rollbackCommitFlag=true;",
			"}",
			"var _15=this.rowIndex+_11;",
			"_15=(_15<0)?0:_15;",
			"_15=(_15>=_10-this.lastIndex)?_10-this.lastIndex:_15;",
			"this.scrollEvent=false;",
			"this.checkScrollEnd=true;",
			"this.drawData(_15,0,\"keymove\",_e);",
			"this.lastIndex=this.getLastIndex(this.lastDisplayedRow);",
			"}",
			"}",
			"var _16=_9-(this.rowIndex>0?this.rowIndex:0);",
			"var td=this.data_td_list[_a+_16*this.oneRowDataLength];",
			"if(td){",
			"this._setFocusedCell({ctrl:false},td,{editMode:_b,dont_hide:_e,dont_fixScroll:true});",
			"return true;",
			"}",
			"return false;",
			"}catch(e){",
			"RenvaNix.exception.printStackTrace(e,null,this);",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.setFocusedCell=function(_18,_19,_1a){",
			"try{",
			"if(this.options.focusMode==\"none\"){",
			"return;",
			"}",
			"if(arguments.length==0||arguments.length==1){",
			"var _1a=arguments.length==0?false:arguments[0];",
			"var _1b=this.colIndexInfo.body.colInfo.colIndexMatch;",
			"if(this.focusedCell.length>0){",
			"var _18=this.focusedCell[this.focusedCell.length-1].focusedRowIndex;",
			"var _19=this.focusedCell[this.focusedCell.length-1].focusedColIndex;",
			"}else{",
			"if(this.lastFocusedCell&&this.lastFocusedCell.focusedColIndex!=null&&this.lastFocusedCell.focusedRowIndex>=0){",
			"var _18=this.lastFocusedCell.focusedRowIndex;",
			"var _19=this.lastFocusedCell.focusedColIndex;",
			"}else{",
			"var _1c=this.getLastFocusedCell();",
			"var _18=_1c.focusedRowIndex;",
			"var _19=_1c.focusedColIndex;",
			"if(_19==null||_18==-1){",
			"this.focusedCell=[{focusedRowIndex:0,focusedColIndex:_1b.length-this.defaultColCnt-1}];",
			"this.moveHorizontal(null,\"home\");",
			"if(_1a){",
			"this.setFocusedCell(true);",
			"}",
			"return;",
			"}",
			"}",
			"}",
			"}",
			"var _1d=this.getDataLength();",
			"_19=this.getColumnIndex(_19);",
			"if(_18<0||_18>=_1d||_19<0||_19>=this.oneRowDataLength){",
			"return;",
			"}",
			"var _1e=this.lastEvent&&(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")&&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");",
			"_1a=RenvaNix.util.getBoolean(_1a);",
			"if(this.delayedDraw({rowIndex:_18})){",
			"this.focusedCell=[{focusedRowIndex:_18,focusedColIndex:_19}];",
			"return;",
			"}",
			"var _1f=this.getElementById(this.id+\"_scrollY_div\");",
			"if(_1f&&_1f.scrollTop==0&&this.rowIndex>0){",
			"_1f.scrollTop=this.lastScrollYTop;",
			"}",
			"if(!_1e){",
			"var _20=_18-(this.rowIndex>0?this.rowIndex:0);",
			"if(_20<0){",
			"this.scrollEvent=false;",
			"_1f.scrollTop=20*_18;",
			"this.drawData(_18,0);",
			"_20=0;",
			"}else{",
			"if(_20>this.lastIndex){",
			"var _21=(_18+this.lastIndex+1>_1d)?_1d-this.lastIndex-1:_18;",
			"this.scrollEvent=false;",
			"this.checkScrollEnd=true;",
			"_1f.scrollTop=20*_21;",
			"if(_21>this.rowIndex+this.lastIndex){",
			"this.adjustDraw_keepTop=true;",
			"}",
			"this.drawData(_21,0);",
			"_20=_18-this.rowIndex;",
			"}",
			"}",
			"}",
			"var td=this.data_td_list[_19+_20*this.oneRowDataLength];",
			"if(td){",
			"this._setFocusedCell({ctrl:false},td,{editMode:_1a});",
			"}",
			"}catch(e){",
			"RenvaNix.exception.printStackTrace(e,null,this);",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.removeFocusedCell=function(){",
			"try{",
			"this.lastFocusedCell=this.getLastFocusedCell();",
			"this.applyFocusedCellOut();",
			"this.focusedCell=[];",
			"}catch(e){",
			"RenvaNix.exception.printStackTrace(e,null,this);",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.applyFocusedCell=function(_23,_24){",
			"if(!_24){",
			"this.applyFocusedCellOut();",
			"this.focusedCell=[];",
			"}",
			"if(_23!=null){",
			"this.applyFocusedCellIn(_23);",
			"var _25={};",
			"_25.focusedTd=_23;",
			"this.focusedCell.push(_25);",
			"}",
			"};",
			
			"RenvaNix.uiplugin.focusController.prototype._setFocusedCell=function(e,_27,_28){",
			"var _28=_28||{};",
			"var _29=e.ctrlKey;",
			"var _2a=e.shiftKey;",
			"var _2b=_27.className;",
			"if(_2b.indexOf(\"_rowNum\")>=0||_2b.indexOf(\"_rowStatus\")>=0||_2b.indexOf(\"_groupby\")>=0||_2b.indexOf(\"Subtotal\")>=0){",
			"if(this.editedCell!=null){",
			"this.editedCell.handleEndEdit();",
			"}",
			"return false;",
			"}",
			"var _2c=true;",
			"var _2d=this.getLastFocusedCell();",
			"if(this.focusedCell.length>0){",
			"if(_2d.focusedTd==_27){",
			"_2c=false;",
			"}",
			"}",
			"if(_2c&&this.editedCell){",
			"if(!this.editedCell.handleEndEdit(e,!!_28.dont_hide)){",
			"return false;",
			"}",
			"}",
			"var _2e=this.getFocusedRowIndex();",
			"var _2f=this.getFocusedColumnIndex();",
			"if(!_29&&!_2a){",
			"this.applyFocusedCellOut();",
			"this.focusedCell=[];",
			"}",
			"var _30=parseInt(_27.getAttribute(\"tdIndex\"));",
			"var _31=parseInt(_30/this.realRowDataLength);",
			"var _32=parseInt(_27.getAttribute(\"colIndex\"));",
			"var _33=_31+this.rowIndex;",
			"var _34=_30%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);",
			"if(this.focusedCell.length>0&&this.options.useShiftKey&&_2a){",
			"var _35=this.focusedCell[0];",
			"var _36=_35[\"focusedRowIndex\"];",
			"var _37=_35[\"focusedColIndex\"];",
			"var _38=_36>_33;",
			"var _39=_37>_34;",
			"this.applyFocusedCellOut();",
			"this.focusedCell=[];",
			"for(var i=_36;_38?(i>=_33):(i<=_33);_38?(i--):(i++)){",
			"for(var j=_37;_39?(j>=_34):(j<=_34);_39?(j--):(j++)){",
			"var td=this.data_td_list[j+(i-this.rowIndex)*this.oneRowDataLength];",
			"if(i<this.rowIndex){",
			"td=null;",
			"}",
			"var _3d=this.getCellInfo(j);",
			"var _3e=this._getRealColIndex(\"body\",_3d.options.col_id)+this.defaultColCnt;",
			"if(_3d.options.blockSelect||this.hiddenList[_3e]){",
			"continue;",
			"}",
			"this.focusedCell.push({focusedTd:td,focusedRowIndex:i,focusedColIndex:j});",
			"if(td!=null){",
			"this.applyFocusedCellIn(td,true);",
			"}",
			"if(_3d.options.inputType==\"\"||(_3d.options.inputType==\"text\"&&!_3d.options.embeddedInput)||_3d.options.inputType==\"textImage\"||_3d.options.inputType==\"calendar\"){",
			"this.getInput(_3d).options.editType=_3d.options.editType?_3d.options.editType:this.options.editType;",
			"}",
			"}",
			"}",
			"if(!_28.dont_fixScroll){",
			"if(_32>=this.getFixedColumnLastIndex()){",
			"this.fixScrollLeftDirection();",
			"}",
			"this.fixScrollRightDirection();",
			"}",
			"if(this.options.lazyDrawHiddenColumn){",
			"this.hideInvisibleTds();",
			"}",
			"_2d=this.getLastFocusedCell();",
			"}else{",
			"var _3d=this.getCellInfo(_27);",
			"if(_3d.options.blockSelect){",
			"return;",
			"}",
			"this.focusedCell.push({focusedTd:_27,focusedRowIndex:_33,focusedColIndex:_34});",
			"if(!_28.dont_fixScroll){",
			"if(_32>=this.getFixedColumnLastIndex()){",
			"this.fixScrollLeftDirection();",
			"}",
			"this.fixScrollRightDirection();",
			"}",
			"if(this.options.lazyDrawHiddenColumn){",
			"this.hideInvisibleTds();",
			"}",
			"this.applyFocusedCellIn(_27,!!_28.editMode);",
			"_2d=this.getLastFocusedCell();",
			"if(this.options.focusMode==\"cell\"){",
			"for(var i=this.focusedCell.length-2;i>=0;i--){",
			"if(this.focusedCell[i].focusedTd==_2d.focusedTd){",
			"this._applyFocusedCellOut(this.focusedCell[i]);",
			"this.focusedCell.pop();",
			"this.focusedCell.splice(i,1);",
			"break;",
			"}",
			"}",
			"}else{",
			"if(this.options.focusMode==\"both\"){",
			"var _3f=[];",
			"for(var i=this.focusedCell.length-2;i>=0;i--){",
			"if(this.focusedCell[i].focusedTd==_2d.focusedTd){",
			"this._applyFocusedCellOut(this.focusedCell[i]);",
			"this.focusedCell.pop();",
			"this.focusedCell.splice(i,1);",
			"this.changeFocusedCellPosition(this.rowIndex);",
			"break;",
			"}",
			"}",
			"}else{",
			"if(this.options.focusMode==\"row\"){",
			"var _40=_2d.focusedTd?_2d.focusedTd.parentNode:null;",
			"for(var i=this.focusedCell.length-2;i>=0;i--){",
			"var _41=this.focusedCell[i];",
			"if(_41.focusedTd!=null){",
			"var _42=_41.focusedTd.parentNode;",
			"var _31=parseInt(_42.getAttribute(\"trIndex\"));",
			"while(_31>0){",
			"_31--;",
			"_42=RenvaNix.util.prev(_42);",
			"}",
			"do{",
			"if(_42==_40){",
			"this._applyFocusedCellOut(this.focusedCell[i]);",
			"this.focusedCell.pop();",
			"this.focusedCell.splice(i,1);",
			"this.changeFocusedCellPosition(this.rowIndex);",
			"break;",
			"}",
			"_42=RenvaNix.util.next(_42);",
			"}while(_42.getAttribute(\"trIndex\")!=\"0\");",
			"}",
			"}",
			"}",
			"}",
			"}",
			"}",
			"var _43=this.getCellInfo(_34);",
			"if(_43.options.inputType==\"\"||(_43.options.inputType==\"text\"&&!_43.options.embeddedInput)||_43.options.inputType==\"textImage\"||_43.options.inputType==\"calendar\"){",
			"this.getInput(_43).options.editType=_43.options.editType?_43.options.editType:this.options.editType;",
			"}",
			"if(_2e!=_33||_2f!=_34){",
			"RenvaNix.event.fireEvent(this,\"oncellindexchange\",_33,_34,_2e,_2f);",
			"}",
			"if(_2e!=_33){",
			"RenvaNix.event.fireEvent(this,\"onrowindexchange\",_33,_2e);",
			"}",
			"if(_2f!=_34){",
			"RenvaNix.event.fireEvent(this,\"oncolumnindexchange\",_34,_2f);",
			"}",
			"if(_28.editMode){",
			"this.setEditMode(_27);",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.applyFocusedCellOut=function(){",
			"if(this.focusedCell.length>0){",
			"for(var i=0;i<this.focusedCell.length;i++){",
			"var _45=this.focusedCell[i];",
			"this._applyFocusedCellOut(_45);",
			"}",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype._applyFocusedCellOut=function(_46){",
			"if(this.options.focusMode==\"row\"||this.options.focusMode==\"both\"){",
			"if(_46.focusedTd!=null){",
			"this.removeFocusRowStyle(_46.focusedTd);",
			"}",
			"}",
			"if(this.options.focusMode==\"cell\"||this.options.focusMode==\"both\"){",
			"if(_46.focusedTd!=null){",
			"if(this.options.focusFlow!=\"linear\"){",
			"_46.focusedTd.setAttribute(\"tabIndex\",-1);",
			"}",
			"this.applyCellStyleOptions(_46.focusedRowIndex,_46.focusedColIndex,true);",
			"if(this.options.rowMouseOver){",
			"this.addRowOverStyle(this.overElem);",
			"}",
			"}",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.removeFocusRowStyle=function(_47){",
			"if(_47==null){",
			"return;",
			"}",
			"var _48=_47.parentNode;",
			"var _49=parseInt(_48.getAttribute(\"trIndex\"));",
			"while(_49>0){",
			"_49--;",
			"_48=RenvaNix.util.prev(_48);",
			"}",
			"var _4a=RenvaNix.util.first(_48);",
			"var _4b=parseInt(_4a.getAttribute(\"tdIndex\"));",
			"var _49=parseInt(_4b/this.realRowDataLength);",
			"for(var i=0;i<this.realRowDataLength;i++){",
			"var _4d=this.all_data_td_list[_4b+i];",
			"if(i<this.defaultColCnt){",
			"var _4e=_4d.className;",
			"if(_4e.indexOf(this.options.bodyTdClass+\"_rowNumber\")>=0){",
			"if(this.options.rowNumBackgroundColor==\"\"){",
			"_4d.style.backgroundColor=\"\";",
			"_4d.removeAttribute(\"style_bak\");",
			"}",
			"}else{",
			"if(_4e.indexOf(this.options.bodyTdClass+\"_rowStatus\")>=0){",
			"_4d.style.backgroundColor=\"\";",
			"_4d.removeAttribute(\"style_bak\");",
			"}",
			"}",
			"}else{",
			"var _4f=parseInt(_4d.getAttribute(\"tdIndex\"));",
			"var _50=_49+this.rowIndex;",
			"var _51=_4f%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);",
			"this.applyCellStyleOptions(_50,_51,true);",
			"}",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.applyFocusedCellIn=function(_52,_53){",
			"if(this.options.focusMode==\"none\"){",
			"return;",
			"}",
			"var _54=this.getCellInfo(_52.getAttribute(\"col_id\"));",
			"var _55=_54.options.inputType||\"text\";",
			"this.focusedByApi=true;",
			"if(_54.options.embeddedInput){",
			"if(!_53){",
			"var _56=this.getElemRowIndex(_52);",
			"if(_55==\"text\"&&(this.getEditDisabled(_56,_54.id)||this.getEditReadOnly(_52,_56))){",
			"_52.setAttribute(\"tabIndex\",0);",
			"_52.focus();",
			"}else{",
			"var _57=this.getInput(_54,_52);",
			"_57.focus();",
			"}",
			"}",
			"}else{",
			"_52.setAttribute(\"tabIndex\",0);",
			"var _58=_55==\"text\"||_55==\"textarea\"||_55==\"textImage\"||_55==\"calendar\"||_55==\"select\";",
			"if(_53&&_58){",
			"}else{",
			"_52.focus();",
			"}",
			"}",
			"var _59=this.lastEvent&&(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")&&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");",
			"if(!_59&&!_53){",
			"var _5a=this.getElementById(this.id+\"_dataLayer\");",
			"_5a.scrollLeft=0;",
			"_5a.scrollTop=0;",
			"}",
			"if(this.options.focusMode==\"row\"||this.options.focusMode==\"both\"){",
			"this.setFocusRowStyle(_52);",
			"}",
			"if(this.options.focusMode==\"cell\"||this.options.focusMode==\"both\"){",
			"var _5b=parseInt(_52.getAttribute(\"tdIndex\"));",
			"var _5c=parseInt(_5b/this.realRowDataLength);",
			"var _5d=_5c+this.rowIndex;",
			"var _5e=_5b%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);",
			"this.applyCellStyleOptions(_5d,_5e);",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.setFocusRowStyle=function(_5f){",
			"if(_5f==null){",
			"return;",
			"}",
			"var _60=_5f.parentNode;",
			"var _61=parseInt(_60.getAttribute(\"trIndex\"));",
			"while(_61>0){",
			"_61--;",
			"_60=RenvaNix.util.prev(_60);",
			"}",
			"var _62=RenvaNix.util.first(_60);",
			"var _63=parseInt(_62.getAttribute(\"tdIndex\"));",
			"var _61=parseInt(_63/this.realRowDataLength);",
			"for(var i=0;i<this.realRowDataLength;i++){",
			"var _65=this.all_data_td_list[_63+i];",
			"if(i<this.defaultColCnt){",
			"var _66=_65.className;",
			"if(_66.indexOf(this.options.bodyTdClass+\"_rowNumber\")>=0){",
			"if(this.options.rowNumBackgroundColor==\"\"){",
			"_65.style.backgroundColor=this.options.selectedRowColor.wq_trim();",
			"_65.removeAttribute(\"style_bak\");",
			"}",
			"}else{",
			"if(_66.indexOf(this.options.bodyTdClass+\"_rowStatus\")>=0){",
			"_65.style.backgroundColor=this.options.selectedRowColor.wq_trim();",
			"_65.removeAttribute(\"style_bak\");",
			"}",
			"}",
			"}else{",
			"var _67=parseInt(_65.getAttribute(\"tdIndex\"));",
			"var _68=_61+this.rowIndex;",
			"var _69=_67%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);",
			"this.applyCellStyleOptions(_68,_69);",
			"}",
			"}",
			"",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.outFocusedCell=function(){",
			"this.removeFocusedCell();",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.getFocusedCellData=function(){",
			"var _6a=this.getFocusedRowIndex();",
			"var _6b=this.getFocusedColumnIndex();",
			"if(_6a>-1){",
			"return this.getCellData(_6a,_6b);",
			"}else{",
			"return null;",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.getFocusedRowData=function(){",
			"var _6c=this.getFocusedRowIndex();",
			"if(_6c>-1){",
			"return this.getRowData(_6c);",
			"}else{",
			"return null;",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.getFocusedRowXML=function(){",
			"var _6d=this.getFocusedRowIndex();",
			"if(_6d>-1){",
			"return this.getRowXML(_6d);",
			"}else{",
			"return null;",
			"}",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.removeRowFocus=function(_6e){",
			"var _6f=[];",
			"for(var i=0;i<this.focusedCell.length;i++){",
			"if(_6e!=this.focusedCell[i].focusedRowIndex){",
			"_6f.push(this.focusedCell[i]);",
			"}else{",
			"this._applyFocusedCellOut(this.focusedCell[i]);",
			"}",
			"}",
			"this.focusedCell=_6f;",
			"};",
			"RenvaNix.uiplugin.focusController.prototype.setFocusedHeaderObj=function(_71){",
			"var td=this.getHeaderLayer(_71);",
			"if(td){",
			"var _73=this.headerObj[_71];",
			"if(_73){",
			"switch(_73.headInputType){",
			"case \"select\":",
			"case \"checkbox\":",
			"case \"input\":",
			"_73.focus();",
			"break;",
			"default:",
			"break;",
			"}",
			"}",
			"}",
			"};"
	};


    // Client-side script of the grid focus controller, kept in pieces.
    public String[] source6 = {
        "_._a.aB=function(){};" +
        "_._a.aB.prototype.getLastFocusedCell=function(){if(this.focusedCell.length>0){return this.focusedCell[this.focusedCell.length-1];}else{" +
        "var _1={};_1.focusedRowIndex=-1;_1.focusedColIndex=null;return _1;}};" +

        "_._a.aB.prototype.getFocusedRowIndex=function(){var _2=this.getLastFocusedCell();return _2.focusedRowIndex;};" +

        "_._a.aB.prototype.getAllFocusedIndex=function(){var _3=this.focusedCell;var _4=[];" +
        "for(var i=0;i<_3.length;i++){var _6={};_6[\"col\"]=_3[i][\"focusedColIndex\"];_6[\"row\"]=_3[i][\"focusedRowIndex\"];_4.push(_6);}" +
        "return _4;};" +

        "_._a.aB.prototype.getFocusedColumnIndex=function(){var _7=this.getLastFocusedCell();return _7.focusedColIndex;};" +
            "_._a.aB.prototype.getFocusedColumnID=function(){return this.getColumnID(this.getFocusedColumnIndex());};" +
            "_._a.aB.prototype.getFocusedRowStatus=function(){var _8=this.getFocusedRowIndex();if(_8==-1){return null;}return this.getRowStatus(_8);};" +

            "_._a.aB.prototype.setFocusedCell2=function(_9,_a,_b){" +
                "try{" +
                    "var _b=_._G.getBoolean(_b);" +
                    "var _a=this.getColumnIndex(_a);" +
                    "var _c=this.lastEvent&&(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")&&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");" +
                    "var _d=this.getLastFocusedCell();" +
                    "var _e=_b&&(_d.focusedColIndex==_a);" +
                    "if(this.getReadOnly(\"all\",_9,_a)||this.getDisabled(\"all\",_9,_a)){" +
                        "_e=false;" +
                    "}" +
                    "if(this.editedCell&&!this.editedCell.handleEndEdit(null,_e)){" +
                        "return false;" +
                    "}" +
                    "if(!_c){" +
                        "var _f=this.rowIndex+this.lastIndex;" +
                        "var _10=this.getDataLength();" +
                        "if(_9<this.rowIndex||_9>_f){" +
                            "if(_9<this.rowIndex){" +
                                "var _11=_9-this.rowIndex;" +
                            "}else{" +
                                "var _11=_9-_f;" +
                            "}" +
                            "if(_9>_f&&this.hasSubtotal){" +
                                "this.rollbackCommitFlag=false;" +
                                "for(var _12 in this.subtotalTableList){" +
                                    "if(_f<_10-1){" +
                                        "var _13=this.getCellData(_f,_12);" +
                                        "var _14=this.getCellData(_f+1,_12);" +
                                        "if(_13!=_14){" +
                                            "_11++;" +
                                        "}" +
                                    "}" +
                                "}" +
                                "this.rollbackCommitFlag=true;" +
                            "}" +
                            "var _15=this.rowIndex+_11;" +
                            "_15=(_15<0)?0:_15;" +
                            "_15=(_15>=_10-this.lastIndex)?_10-this.lastIndex:_15;" +
                            "this.scrollEvent=false;" +
                            "this.checkScrollEnd=true;" +
                            "this.drawData(_15,0,\"keymove\",_e);" +
                            "this.lastIndex=thi",

        "s.getLastIndex(this.lastDisplayedRow);" +
                        "}" +
                    "}" +
                    "var _16=_9-(this.rowIndex>0?this.rowIndex:0);" +
                    "var td=this.data_td_list[_a+_16*this.oneRowDataLength];" +
                    "if(td){" +
                        "this._setFocusedCell({ctrl:false},td,{editMode:_b,dont_hide:_e,dont_fixScroll:true});" +
                        "return true;" +
                    "}" +
                    "return false;" +
                "}catch(e){" +
                    "_.exception.printStackTrace(e,null,this);" +
                "}" +
            "};" +

            "_._a.aB.prototype.setFocusedCell=function(_18,_19,_1a){" +
                "try{" +
                "if(this.options.focusMode==\"none\"){return;}" +
                "if(arguments.length==0||arguments.length==1){" +
                "var _1a=arguments.length==0?false:arguments[0];var _1b=this.colIndexInfo.body.colInfo.colIndexMatch;" +
                "if(this.focusedCell.length>0){var _18=this.focusedCell[this.focusedCell.length-1].focusedRowIndex;var _19=this.focusedCell[this.focusedCell.length-1].focusedColIndex;}else{" +

                "if(this.lastFocusedCell&&this.lastFocusedCell.focusedColIndex!=null&&this.lastFocusedCell.focusedRowIndex>=0){var _18=this.lastFocusedCell.focusedRowIndex;var _19=this.lastFocusedCell.focusedColIndex;}else{" +

                "var _1c=this.getLastFocusedCell();var _18=_1c.focusedRowIndex;var _19=_1c.focusedColIndex;if(_19==null||_18==-1){" +
                "this.focusedCell=[{focusedRowIndex:0,focusedColIndex:_1b.length-this.defaultColCnt-1}];this.moveHorizontal(null,\"home\");if(_1a){this.setFocusedCell(true);}return;}}}}" +

                "var _1d=this.getDataLength();_19=this.getColumnIndex(_19);if(_18<0||_18>=_1d||_19<0||_19>=this.oneRowDataLength){return;}" +
                "var _1e=this.lastEvent&&(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")&&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");_1a=_._G.getBoolean(_1a);" +
                "if(this.delayedDraw({rowIndex:_18})){this.focusedCell=[{focusedRowIndex:_18,focusedColIndex:_19}];return;}" +
                "var _1f=this.getElementById(this.id+\"_scrollY_div\");" +
                "if(_1f&&_1f.scrollTop==0&&this.rowIndex>0){_1f.scrollTop=this.lastScrollYTop;}" +
                "if(!_1e){var _20=_18-(this.rowIndex>0?this.rowIndex:0);" +
                "if(_20<0){this.scrollEvent=false;_1f.scrollTop=20*_18;this.drawData(_18,0);_20=0;}else{if(_20>this.lastIndex){var _21=(_18+this.lastIndex+1>_1d)?_1d-this.lastIndex-1:_18;" +
                "this.scr",

        "ollEvent=false;this.checkScrollEnd=true;_1f.scrollTop=20*_21;if(_21>this.rowIndex+this.lastIndex){this.adjustDraw_keepTop=true;}this.drawData(_21,0);_20=_18-this.rowIndex;}}}" +
                "var td=this.data_td_list[_19+_20*this.oneRowDataLength];" +
                "if(td){this._setFocusedCell({ctrl:false},td,{editMode:_1a});}" +

                "}catch(e){_.exception.printStackTrace(e,null,this);}};" +

            "_._a.aB.prototype.removeFocusedCell=function(){" +
                "try{" +
                    "this.lastFocusedCell=this.getLastFocusedCell();" +
                    "this.applyFocusedCellOut();" +
                    "this.focusedCell=[];" +
                "}catch(e){_.exception.printStackTrace(e,null,this);}};" +

            "_._a.aB.prototype.applyFocusedCell=function(_23,_24){" +
                "if(!_24){this.applyFocusedCellOut();this.focusedCell=[];}" +
                "if(_23!=null){this.applyFocusedCellIn(_23);var _25={};_25.focusedTd=_23;this.focusedCell.push(_25);}};" +

            "_._a.aB.prototype._setFocusedCell=function(e,_27,_28){" +
                "var _28=_28||{};" +

                "var _29=e.ctrlKey;var _2a=e.shiftKey;var _2b=_27.className;" +
                "if(_2b.indexOf(\"_rowNum\")>=0||_2b.indexOf(\"_rowStatus\")>=0||_2b.indexOf(\"_groupby\")>=0||_2b.indexOf(\"Subtotal\")>=0){if(this.editedCell!=null){this.editedCell.handleEndEdit();}return false;}" +

                "var _2c=true;var _2d=this.getLastFocusedCell();if(this.focusedCell.length>0){if(_2d.focusedTd==_27){_2c=false;}}if(_2c&&this.editedCell){if(!this.editedCell.handleEndEdit(e,!!_28.dont_hide)){return false;}}" +

                "var _2e=this.getFocusedRowIndex();var _2f=this.getFocusedColumnIndex();" +

                "if(!_29&&!_2a){this.applyFocusedCellOut();this.focusedCell=[];}" +

                "var _30=parseInt(_27.getAttribute(\"tdIndex\"));var _31=parseInt(_30/this.realRowDataLength);var _32=parseInt(_27.getAttribute(\"colIndex\"));var _33=_31+this.rowIndex;var _34=_30%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);" +

                "if(this.focusedCell.length>0&&this.options.useShiftKey&&_2a){" +
                    "var _35=this.focusedCell[0];var _36=_35[\"focusedRowIndex\"];var _37=_35[\"focusedColIndex\"];" +
                    "var _38=_36>_33;var _39=_37>_34;" +

                    "this.applyFocusedCellOut();this.focusedCell=[];" +

                    "for(var i=_36;_38?(i>=_33):(i<=_33);_38?(i--):(i++)){" +
                        "for(var j=_37;_39?(j>=_34):(j<=_34);_39?(j--):(j++)){" +
                            "var ",

        "td=this.data_td_list[j+(i-this.rowIndex)*this.oneRowDataLength];" +
                            "if(i<this.rowIndex){" +
                                "td=null;" +
                            "}" +

                            "var _3d=this.getCellInfo(j);var _3e=this._getRealColIndex(\"body\",_3d.options.col_id)+this.defaultColCnt;" +

                            "if(_3d.options.blockSelect||this.hiddenList[_3e]){continue;}" +

                            "this.focusedCell.push({focusedTd:td,focusedRowIndex:i,focusedColIndex:j});" +
                            "if(td!=null){" +
                                "this.applyFocusedCellIn(td,true);" +
                            "}" +

                            "if(_3d.options.inputType==\"\"||(_3d.options.inputType==\"text\"&&!_3d.options.embeddedInput)||_3d.options.inputType==\"textImage\"||_3d.options.inputType==\"calendar\"){" +
                                "this.getInput(_3d).options.editType=_3d.options.editType?_3d.options.editType:this.options.editType;" +
                            "}" +
                        "}" +
                    "}" +

                    "if(!_28.dont_fixScroll){if(_32>=this.getFixedColumnLastIndex()){this.fixScrollLeftDirection();}this.fixScrollRightDirection();}if(this.options.lazyDrawHiddenColumn){this.hideInvisibleTds();}_2d=this.getLastFocusedCell();" +
                "}else{" +
                    "var _3d=this.getCellInfo(_27);if(_3d.options.blockSelect){return;}" +

                    "this.focusedCell.push({focusedTd:_27,focusedRowIndex:_33,focusedColIndex:_34});" +

                    "if(!_28.dont_fixScroll){if(_32>=this.getFixedColumnLastIndex()){this.fixScrollLeftDirection();}this.fixScrollRightDirection();}if(this.options.lazyDrawHiddenColumn){this.hideInvisibleTds();}this.applyFocusedCellIn(_27,!!_28.editMode);_2d=this.getLastFocusedCell();" +

                    "if(this.options.focusMode==\"cell\"){" +
                        "for(var i=this.focusedCell.length-2;i>=0;i--){" +
                            "if(this.focusedCell[i].focusedTd==_2d.focusedTd){" +
                                "this._applyFocusedCellOut(this.focusedCell[i]);" +
                                "this.focusedCell.pop();" +
                                "this.focusedCell.splice(i,1);" +
                                "break;" +
                            "}" +
                        "}" +
                    "}else{if(this.options.focusMode==\"both\"){" +
                        "var _3f=[];" +
                        "for(var i=this.focusedCell.length-2;i>=0;i--){" +
                            "if(this.focusedCell[i].focusedTd==_2d.focusedTd){" +
                                "this._applyFocusedCellOut(this.focusedCell[i]);" +
                                "this.focusedCell.pop();" +
                                "this.focusedCell.splice(i,1);" +
                                "this.changeFocusedCellPosition(this.rowIndex);" +
                                "break;" +
                            "}" +
                        "}" +
                    "}else{if(this.options.focusMode==\"row\"){" +

                        "var _40=_2d.focusedTd?_2d.focusedTd.parentNode:null;" +

                        "for(var i=this.focusedCell.length-2;i>=0;i--){" +
                            "var _41=this.focusedCell[i];" +
                            "if(_41.focusedTd!=n",

        "ull){" +
                                "var _42=_41.focusedTd.parentNode;" +
                                "var _31=parseInt(_42.getAttribute(\"trIndex\"));" +
                                "while(_31>0){_31--;_42=_._G.prev(_42);}" +
                                "do{" +
                                    "if(_42==_40){" +
                                        "this._applyFocusedCellOut(this.focusedCell[i]);" +
                                        "this.focusedCell.pop();" +
                                        "this.focusedCell.splice(i,1);" +
                                        "this.changeFocusedCellPosition(this.rowIndex);" +
                                        "break;" +
                                    "}" +
                                    "_42=_._G.next(_42);" +
                                "}while(_42.getAttribute(\"trIndex\")!=\"0\");" +
                            "}" +
                        "}" +
                    "}}}" +
                "}" +

                "var _43=this.getCellInfo(_34);" +
                "if(_43.options.inputType==\"\"||(_43.options.inputType==\"text\"&&!_43.options.embeddedInput)||_43.options.inputType==\"textImage\"||_43.options.inputType==\"calendar\"){" +
                    "this.getInput(_43).options.editType=_43.options.editType?_43.options.editType:this.options.editType;" +
                "}" +

                "if(_2e!=_33||_2f!=_34){_._F.fireEvent(this,\"oncellindexchange\",_33,_34,_2e,_2f);}" +
                "if(_2e!=_33){_._F.fireEvent(this,\"onrowindexchange\",_33,_2e);}" +
                "if(_2f!=_34){_._F.fireEvent(this,\"oncolumnindexchange\",_34,_2f);}" +

                "if(_28.editMode){this.setEditMode(_27);}};" +

            "_._a.aB.prototype.applyFocusedCellOut=function(){" +
                "if(this.focusedCell.length>0){" +
                    "for(var i=0;i<this.focusedCell.length;i++){" +
                        "var _45=this.focusedCell[i];this._applyFocusedCellOut(_45);" +
                    "}" +
                "}" +
            "};" +

            "_._a.aB.prototype._applyFocusedCellOut=function(_46){" +
                "if(this.options.focusMode==\"row\"||this.options.focusMode==\"both\"){" +
                    "if(_46.focusedTd!=null){" +
                        "this.removeFocusRowStyle(_46.focusedTd);" +
                    "}" +
                "}" +
                "if(this.options.focusMode==\"cell\"||this.options.focusMode==\"both\"){" +
                    "if(_46.focusedTd!=null){" +
                        "if(this.options.focusFlow!=\"linear\"){" +
                            "_46.focusedTd.setAttribute(\"tabIndex\",-1);" +
                        "}" +
                        "this.applyCellStyleOptions(_46.focusedRowIndex,_46.focusedColIndex,true);" +
                        "if(this.options.rowMouseOver){" +
                            "this.addRowOverStyle(this.overElem);" +
                        "}" +
                    "}" +
                "}" +
            "};" +

            "_._a.aB.prototype.removeFocusRowStyle=function(_47){" +
                "if(_47==null){return;}" +

                "var _48=_47.parentNode;var _49=parseInt(_48.getAttribute(\"trIndex\"));" +
                "while(_49>0){_49--;_48=_._G.prev(_48);}" +

                "var _4a=_._G.first(_48);var _4b=parseInt(_4a.getAttribute(\"tdIndex\"));" +
                "var _49=parseInt(_4b/this.realRowDataLength);" +
                "for(var i=0;i<this.realRowDataLength;i++){" +
                    "var _4d=this.all_data_td_list[_4b+i];" +
                    "if(i<this.defaultColCnt){" +
                        "var _4e=_4d.cl",

        "assName;" +
                        "if(_4e.indexOf(this.options.bodyTdClass+\"_rowNumber\")>=0){" +
                            "if(this.options.rowNumBackgroundColor==\"\"){" +
                                "_4d.style.backgroundColor=\"\";" +
                                "_4d.removeAttribute(\"style_bak\");" +
                            "}" +
                        "}else{if(_4e.indexOf(this.options.bodyTdClass+\"_rowStatus\")>=0){" +
                            "_4d.style.backgroundColor=\"\";" +
                            "_4d.removeAttribute(\"style_bak\");" +
                        "}}" +
                    "}else{" +
                        "var _4f=parseInt(_4d.getAttribute(\"tdIndex\"));" +
                        "var _50=_49+this.rowIndex;" +
                        "var _51=_4f%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);" +
                        "this.applyCellStyleOptions(_50,_51,true);" +
                    "}" +
                "}" +
            "};" +

            "_._a.aB.prototype.applyFocusedCellIn=function(_52,_53){" +
                "if(this.options.focusMode==\"none\"){return;}" +
                "var _54=this.getCellInfo(_52.getAttribute(\"col_id\"));" +
                "var _55=_54.options.inputType||\"text\";" +

                "this.focusedByApi=true;" +

                "if(_54.options.embeddedInput){" +
                    "if(!_53){" +
                        "var _56=this.getElemRowIndex(_52);" +
                        "if(_55==\"text\"&&(this.getEditDisabled(_56,_54.id)||this.getEditReadOnly(_52,_56))){" +
                            "_52.setAttribute(\"tabIndex\",0);" +
                            "_52.focus();" +
                        "}else{" +
                            "var _57=this.getInput(_54,_52);_57.focus();" +
                        "}" +
                    "}" +
                "}else{" +
                    "_52.setAttribute(\"tabIndex\",0);" +
                    "var _58=_55==\"text\"||_55==\"textarea\"||_55==\"textImage\"||_55==\"calendar\"||_55==\"select\";" +
                    "if(_53&&_58){" +
                        "}else{_52.focus();}" +
                "}" +

                "var _59=this.lastEvent&&(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")&&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");" +
                "if(!_59&&!_53){" +
                    "var _5a=this.getElementById(this.id+\"_dataLayer\");" +
                    "_5a.scrollLeft=0;_5a.scrollTop=0;" +
                "}" +
                "if(this.options.focusMode==\"row\"||this.options.focusMode==\"both\"){" +
                    "this.setFocusRowStyle(_52);" +
                "}" +
                "if(this.options.focusMode==\"cell\"||this.options.focusMode==\"both\"){" +
                    "var _5b=parseInt(_52.getAttribute(\"tdIndex\"));" +
                    "var _5c=parseInt(_5b/this.realRowDataLength);" +
                    "var _5d=_5c+this.rowIndex;" +
                    "var _5e=_5b%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);" +
                    "this.applyCellStyleOptions(_5d,_5e);" +
                "}" +
            "};" +

            "_._a.aB.prototype.setFocusRowStyle=function(_5f){" +
                "if(_5f==null){return;}" +

                "var _60=_5f.parentNode;var _61=parseInt(_60.getAttribute(\"trIndex\"));" +
                "while(_61>0){_61--;_60=_._G.prev(_60);}" +

                "var _62=_._G.first(_60);var _63=parseInt(_62.getAttribute(\"tdIndex\"));" +
                "var _61=parseInt(_63/this.realRowDataLength);" +
                "for(var i=0;i<this.realRowDataLength;i++){" +
                    "var _65=this.all_data_td_list[_63+i];" +
                    "if(i<this.defaultColCnt){" +
                        "var _66=_65.className;" +
                        "if(_66.indexOf(this.options.bodyTdClass+\"_rowNumber\")>=0){" +
                            "if(this.options.rowNumBackgroundColor==\"\"){" +
                                "_65.style.backgroundColor=this.options.selectedRowColor.wq_trim();" +
                                "_65.removeAttribute(\"style_bak\");" +
                            "}" +
                        "}else{if(_66.indexOf(this.options.bodyTdClass+\"_rowStatus\")>=0){" +
                            "_65.style.backgroundColor=this.options.selectedRowColor.wq_trim();" +
                            "_65.removeAttribute(\"style_bak\");" +
                        "}}" +
                    "}else{" +
                        "var _67=parseInt(_65.getAttribute(\"tdIndex\"));" +
                        "var _68=_61+this.rowIndex;" +
                        "var _69=_67%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);" +
                        "this.applyCellStyleOptions(_68,_69);" +
                    "}" +
                "}" +
            "};" +

            "_._a.aB.prototype.outFocusedCell=function(){" +
                "this.removeFocusedCell();" +
            "};" +
            "_._a.aB.prototype.getFocusedCellData=function(){" +
                "var _6a=this.getFocusedRowIndex();var _6b=this.getFocusedColumnIndex();" +
                "if(_6a>-1){" +
                    "return this.getCellData(_6a,_6b);" +
                "}else{" +
                    "return null;" +
                "}" +
            "};" +
            "_._a.aB.prototype.getFocusedRowData=function(){" +
                "var _6c=this.getFocusedRowIndex();" +
                "if(_6c>-1){" +
                    "return this.getRowData(_6c);" +
                "}else{" +
                    "return null;" +
                "}" +
            "};" +
            "_._a.aB.prototype.getFocusedRowXML=function(){" +
                "var _6d=this.getFocusedRowIndex();" +
                "if(_6d>-1){" +
                    "return this.getRowXML(_6d);" +
                "}else{" +
                    "return null;" +
                "}" +
            "};" +

            "_._a.aB.prototype.removeRowFocus=function(_6e){" +
                "var _6f=[];" +
                "for(var i=0;i<this.focusedCell.length;i++){" +
                    "if(_6e!=this.focusedCell[i].focusedRowIndex){" +
                        "_6f.push(this.focusedCell[i]);" +
                    "}else{" +
                        "this._applyFocusedCellOut(this.focusedCell[i]);" +
                    "}" +
                "}" +
                "this.focusedCell=_6f;" +
            "};" +

            "_._a.aB.prototype.setFocusedHeaderObj=function(_71){" +
                "var td=this.getHeaderLayer(_71);" +
                "if(td){" +
                    "var _73=this.headerObj[_71];" +
                    "if(_73){" +
                        "switch(_73.headInputType){" +
                            "case \"select\":" +
                            "case \"checkbox\":" +
                            "case \"input\":_73.focus();break;" +
                            "default:break;" +
                        "}" +
                    "}" +
                "}" +
            "};;" +
            "RenvaNix.uiplugin.focusController=_._a.aB;"
    };


	/**
	 * source7 defines the methods on _$W._a.aB and assigns that function to
	 * RenvaNix.uiplugin.focusController in its last statement; its catch blocks are empty, so
	 * errors in setFocusedCell2, setFocusedCell and removeFocusedCell are caught and dropped
	 * without a report. Its elements are cut mid-token, one ending "va" and the next starting "r
	 * _3d", so they form valid script only when joined end to end with nothing between. In
	 * _setFocusedCell a td maps to a data cell: with realRowDataLength 7, oneRowDataLength 5,
	 * tdIndex 16 and rowIndex 10, the row is 16/7 = 2 plus 10 = 12, the column 16 mod 7 = 2 minus
	 * 2 = 0.
	 */
	public String[] source7 = {
			"_$W._a.aB=function(){};"
					+ "_$W._a.aB.prototype.getLastFocusedCell=function(){"
					+ "if(this.focusedCell.length>0){"
					+ "return this.focusedCell[this.focusedCell.length-1];"
					+ "}else{"
					+ "var _1={};"
					+ "_1.focusedRowIndex=-1;"
					+ "_1.focusedColIndex=null;"
					+ "return _1;"
					+ "}};"
					+ "_$W._a.aB.prototype.getFocusedRowIndex=function(){"
					+ "var _2=this.getLastFocusedCell();"
					+ "return _2.focusedRowIndex;"
					+ "};"
					+ "_$W._a.aB.prototype.getAllFocusedIndex=function(){"
					+ "var _3=this.focusedCell;"
					+ "var _4=[];"
					+ "for(var i=0;i<_3.length;i++){"
					+ "var _6={};"
					+ "_6[\"col\"]=_3[i][\"focusedColIndex\"];"
					+ "_6[\"row\"]=_3[i][\"focusedRowIndex\"];"
					+ "_4.push(_6);}"
					+ "return _4;"
					+ "};"
					+ "_$W._a.aB.prototype.getFocusedColumnIndex=function(){"
					+ "var _7=this.getLastFocusedCell();"
					+ "return _7.focusedColIndex;"
					+ "};"
					+ "_$W._a.aB.prototype.getFocusedColumnID=function(){"
					+ "return this.getColumnID(this.getFocusedColumnIndex());"
					+ "};"
					+ "_$W._a.aB.prototype.getFocusedRowStatus=function(){"
					+ "var _8=this.getFocusedRowIndex();"
					+ "if(_8==-1){"
					+ "return null;"
					+ "}"
					+ "return this.getRowStatus(_8);"
					+ "};"
					+ "_$W._a.aB.prototype.setFocusedCell2=function(_9,_a,_b){"
					+ "try{"
					+ "var _b=_$W._G.getBoolean(_b);"
					+ "var _a=this.getColumnIndex(_a);"
					+ "var _c=this.lastEvent&&"
					+ "(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")&&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");"
					+ "var _d=this.getLastFocusedCell();"
					+ "var _e=_b&&(_d.focusedColIndex==_a);"
					+ "if(this.getReadOnly(\"all\",_9,_a)||this.getDisabled(\"all\",_9,_a)){"
					+ "_e=false;" + "}"
					+ "if(this.editedCell&&!this.editedCell.handleEndEdit(null,_e)){"
					+ "return false;" + "}" + "if(!_c){"
					+ "var _f=this.rowIndex+this.lastIndex;"
					+ "var _10=this.getDataLength();"
					+ "if(_9<this.rowIndex||_9>_f){"
					+ "if(_9<this.rowIndex){"
					+ "var _11=_9-this.rowIndex;" + "}else{"
					+ "var _11=_9-_f;" + "}"
					+ "if(_9>_f&&this.hasSubtotal){"
					+ "this.rollbackCommitFlag=false;"
					+ "for(var _12 in this.subtotalTableList){"
					+ "if(_f<_10-1){"
					+ "var _13=this.getCellData(_f,_12);"
					+ "var _14=this.getCellData(_f+1,_12);"
					+ "if(_13!=_14){"
					+ "_11++;"
					+ "}"
					+ "}"
					+ "}"
					+ "this.rollbackCommitFlag=true;" + "}"
					+ "var _15=this.rowIndex+_11;"
					+ "_15=(_15<0)?0:_15;"
					+ "_15=(_15>=_10-this.lastIndex)?_10-this.lastIndex:_15;"
					+ "this.scrollEvent=false;"
					+ "this.checkScrollEnd=true;"
					+ "this.drawData(_15,0,\"keymove\",_e);",
			"this.lastIndex=this.getLastIndex(this.lastDisplayedRow);"
					+ "}}"
					+ "var _16=_9-(this.rowIndex>0?this.rowIndex:0);"
					+ "var td=this.data_td_list[_a+_16*this.oneRowDataLength];"
					+ "if(td){"
					+ "this._setFocusedCell({ctrl:false},td,{editMode:_b,dont_hide:_e,dont_fixScroll:true});"
					+ "return true;" + "}" + "return false;" + "}catch(e){}"
					+ "};"
					+ "_$W._a.aB.prototype.setFocusedCell=function(_18,_19,_1a){"
					+ "try{" + "if(this.options.focusMode==\"none\"){"
					+ "return;" + "}"
					+ "if(arguments.length==0||arguments.length==1){"
					+ "var _1a=arguments.length==0?false:arguments[0];"
					+ "var _1b=this.colIndexInfo.body.colInfo.colIndexMatch;"
					+ "if(this.focusedCell.length>0){"
					+ "var _18=this.focusedCell[this.focusedCell.length-1].focusedRowIndex;"
					+ "var _19=this.focusedCell[this.focusedCell.length-1].focusedColIndex;"
					+ "}else{"
					+ "if(this.lastFocusedCell&&this.lastFocusedCell.focusedColIndex!=null&&"
					+ "this.lastFocusedCell.focusedRowIndex>=0){"
					+ "var _18=this.lastFocusedCell.focusedRowIndex;"
					+ "var _19=this.lastFocusedCell.focusedColIndex;"
					+ "}else{"
					+ "var _1c=this.getLastFocusedCell();"
					+ "var _18=_1c.focusedRowIndex;"
					+ "var _19=_1c.focusedColIndex;"
					+ "if(_19==null||_18==-1){"
					+ "this.focusedCell=[{focusedRowIndex:0,focusedColIndex:_1b.length-this.defaultColCnt-1}];"
					+ "this.moveHorizontal(null,\"home\");"
					+ "if(_1a){"
					+ "this.setFocusedCell(true);" + "}" + "return;" + "}"
					+ "}" + "}" + "}"
					+ "var _1d=this.getDataLength();"
					+ "_19=this.getColumnIndex(_19);"
					+ "if(_18<0||_18>=_1d||_19<0||_19>=this.oneRowDataLength){"
					+ "return;" + "}"
					+ "var _1e=this.lastEvent&&"
					+ "(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")&&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");"
					+ "_1a=_$W._G.getBoolean(_1a);"
					+ "if(this.delayedDraw({rowIndex:_18})){"
					+ "this.focusedCell=[{focusedRowIndex:_18,focusedColIndex:_19}];"
					+ "return;"
					+ "}"
					+ "var _1f=this.getElementById(this.id+\"_scrollY_div\");"
					+ "if(_1f&&_1f.scrollTop==0&&this.rowIndex>0){"
					+ "_1f.scrollTop=this.lastScrollYTop;" + "}"
					+ "if(!_1e){"
					+ "var _20=_18-(this.rowIndex>0?this.rowIndex:0);"
					+ "if(_20<0){"
					+ "this.scrollEvent=false;"
					+ "_1f.scrollTop=20*_18;"
					+ "this.drawData(_18,0);" + "_20=0;" + "}else{"
					+ "if(_20>this.lastIndex){"
					+ "var _21=(_18+this.lastIndex+1>_1d)?_1d-this.lastIndex-1:_18;"
					+ "this.scrollEvent=false;"
					+ "this",
			".checkScrollEnd=true;"
					+ "_1f.scrollTop=20*_21;"
					+ "if(_21>this.rowIndex+this.lastIndex){"
					+ "this.adjustDraw_keepTop=true;"
					+ "}"
					+ "this.drawData(_21,0);"
					+ "_20=_18-this.rowIndex;"
					+ "}"
					+ "}"
					+ "}"
					+ "var td=this.data_td_list[_19+_20*this.oneRowDataLength];"
					+ "if(td){"
					+ "this._setFocusedCell({ctrl:false},td,{editMode:_1a});"
					+ "}" + "}catch(e){}" + "};"
					+ "_$W._a.aB.prototype.removeFocusedCell=function(){"
					+ "try{"
					+ "this.lastFocusedCell=this.getLastFocusedCell();"
					+ "this.applyFocusedCellOut();"
					+ "this.focusedCell=[];" + "}catch(e){}" + "};"
					+ "_$W._a.aB.prototype.applyFocusedCell=function(_23,_24){"
					+ "if(!_24){" + "this.applyFocusedCellOut();"
					+ "this.focusedCell=[];" + "}" + "if(_23!=null){"
					+ "this.applyFocusedCellIn(_23);" + "var _25={};"
					+ "_25.focusedTd=_23;" + "this.focusedCell.push(_25);"
					+ "}" + "};"
					+ "_$W._a.aB.prototype._setFocusedCell=function(e,_27,_28){"
					+ "var _28=_28||{};" + "var _29=e.ctrlKey;"
					+ "var _2a=e.shiftKey;" + "var _2b=_27.className;"
					+ "if(_2b.indexOf(\"_rowNum\")>=0||"
					+ "_2b.indexOf(\"_rowStatus\")>=0||"
					+ "_2b.indexOf(\"_groupby\")>=0||"
					+ "_2b.indexOf(\"Subtotal\")>=0){"
					+ "if(this.editedCell!=null){"
					+ "this.editedCell.handleEndEdit();" + "}"
					+ "return false;" + "}"
					+ "var _2c=true;"
					+ "var _2d=this.getLastFocusedCell();"
					+ "if(this.focusedCell.length>0){"
					+ "if(_2d.focusedTd==_27){"
					+ "_2c=false;" + "}" + "}"
					+ "if(_2c&&this.editedCell){"
					+ "if(!this.editedCell.handleEndEdit(e,!!_28.dont_hide)){"
					+ "return false;" + "}" + "}"
					+ "var _2e=this.getFocusedRowIndex();"
					+ "var _2f=this.getFocusedColumnIndex();"
					+ "if(!_29&&!_2a){" + "this.applyFocusedCellOut();"
					+ "this.focusedCell=[];" + "}"
					+ "var _30=parseInt(_27.getAttribute(\"tdIndex\"));"
					+ "var _31=parseInt(_30/this.realRowDataLength);"
					+ "var _32=parseInt(_27.getAttribute(\"colIndex\"));"
					+ "var _33=_31+this.rowIndex;"
					+ "var _34=_30%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);"
					+ "if(this.focusedCell.length>0&&this.options.useShiftKey&&_2a){"
					+ "var _35=this.focusedCell[0];"
					+ "var _36=_35[\"focusedRowIndex\"];"
					+ "var _37=_35[\"focusedColIndex\"];"
					+ "var _38=_36>_33;"
					+ "var _39=_37>_34;"
					+ "this.applyFocusedCellOut();"
					+ "this.focusedCell=[];"
					+ "for(var i=_36;_38?(i>=_33):(i<=_33);_38?(i--):(i++)){"
					+ "for(var j=_37;_39?(j>=_34):(j<=_34);_39?(j--):(j++)){"
					+ "var td=this.data_td_list[j+(i-this.rowIndex)*this.oneRowDataLength];"
					+ "if(i<this.rowIndex){"
					+ "td=null;"
					+ "}"
					+ "va",
			"r _3d=this.getCellInfo(j);"
					+ "var _3e=this._getRealColIndex(\"body\",_3d.options.col_id)+this.defaultColCnt;"
					+ "if(_3d.options.blockSelect||this.hiddenList[_3e]){"
					+ "continue;"
					+ "}"
					+ "this.focusedCell.push({focusedTd:td,focusedRowIndex:i,focusedColIndex:j});"
					+ "if(td!=null){"
					+ "this.applyFocusedCellIn(td,true);"
					+ "}"
					+ "if(_3d.options.inputType==\"\"||"
					+ "(_3d.options.inputType==\"text\"&&!_3d.options.embeddedInput)||"
					+ "_3d.options.inputType==\"textImage\"||"
					+ "_3d.options.inputType==\"calendar\"){"
					+ "this.getInput(_3d).options.editType=_3d.options.editType?"
					+ "_3d.options.editType:this.options.editType;"
					+ "}" + "}" + "}" + "if(!_28.dont_fixScroll){"
					+ "if(_32>=this.getFixedColumnLastIndex()){"
					+ "this.fixScrollLeftDirection();" + "}"
					+ "this.fixScrollRightDirection();" + "}"
					+ "if(this.options.lazyDrawHiddenColumn){"
					+ "this.hideInvisibleTds();" + "}"
					+ "_2d=this.getLastFocusedCell();"
					+ "}else{"
					+ "var _3d=this.getCellInfo(_27);"
					+ "if(_3d.options.blockSelect){"
					+ "return;" + "}"
					+ "this.focusedCell.push({focusedTd:_27,focusedRowIndex:_33,focusedColIndex:_34});"
					+ "if(!_28.dont_fixScroll){"
					+ "if(_32>=this.getFixedColumnLastIndex()){"
					+ "this.fixScrollLeftDirection();" + "}"
					+ "this.fixScrollRightDirection();" + "}"
					+ "if(this.options.lazyDrawHiddenColumn){"
					+ "this.hideInvisibleTds();" + "}"
					+ "this.applyFocusedCellIn(_27,!!_28.editMode);"
					+ "_2d=this.getLastFocusedCell();"
					+ "if(this.options.focusMode==\"cell\"){"
					+ "for(var i=this.focusedCell.length-2;i>=0;i--){"
					+ "if(this.focusedCell[i].focusedTd==_2d.focusedTd){"
					+ "this._applyFocusedCellOut(this.focusedCell[i]);"
					+ "this.focusedCell.pop();"
					+ "this.focusedCell.splice(i,1);" + "break;" + "}" + "}"
					+ "}else{"
					+ "if(this.options.focusMode==\"both\"){"
					+ "var _3f=[];"
					+ "for(var i=this.focusedCell.length-2;i>=0;i--){"
					+ "if(this.focusedCell[i].focusedTd==_2d.focusedTd){"
					+ "this._applyFocusedCellOut(this.focusedCell[i]);"
					+ "this.focusedCell.pop();"
					+ "this.focusedCell.splice(i,1);"
					+ "this.changeFocusedCellPosition(this.rowIndex);"
					+ "break;" + "}" + "}" + "}else{"
					+ "if(this.options.focusMode==\"row\"){"
					+ "var _40=_2d.focusedTd?_2d.focusedTd.parentNode:null;"
					+ "for(var i=this.focusedCell.length-2;i>=0;i--){"
					+ "var _41=this.focusedCell[i];"
					+ "if(_41.focusedTd!=null){"
					+ "var _42=_41.focusedTd.parentNode;"
					+ "var _31=parseInt(_42.getAttribute(\"trIndex\"));"
					+ "while(_31>0",
			"){" + "_31--;"
					+ "_42=_$W._G.prev(_42);" + "}" + "do{"
					+ "if(_42==_40){"
					+ "this._applyFocusedCellOut(this.focusedCell[i]);"
					+ "this.focusedCell.pop();"
					+ "this.focusedCell.splice(i,1);"
					+ "this.changeFocusedCellPosition(this.rowIndex);"
					+ "break;" + "}"
					+ "_42=_$W._G.next(_42);"
					+ "}while(_42.getAttribute(\"trIndex\")!=\"0\");" + "}"
					+ "}" + "}" + "}" + "}" + "}"
					+ "var _43=this.getCellInfo(_34);"
					+ "if(_43.options.inputType==\"\"||"
					+ "(_43.options.inputType==\"text\"&&!_43.options.embeddedInput)||"
					+ "_43.options.inputType==\"textImage\"||"
					+ "_43.options.inputType==\"calendar\"){"
					+ "this.getInput(_43).options.editType=_43.options.editType?_43.options.editType:this.options.editType;"
					+ "}" + "if(_2e!=_33||_2f!=_34){"
					+ "_$W._F.fireEvent(this,\"oncellindexchange\",_33,_34,_2e,_2f);"
					+ "}" + "if(_2e!=_33){"
					+ "_$W._F.fireEvent(this,\"onrowindexchange\",_33,_2e);"
					+ "}" + "if(_2f!=_34){"
					+ "_$W._F.fireEvent(this,\"oncolumnindexchange\",_34,_2f);"
					+ "}" + "if(_28.editMode){"
					+ "this.setEditMode(_27);" + "}" + "};"
					+ "_$W._a.aB.prototype.applyFocusedCellOut=function(){"
					+ "if(this.focusedCell.length>0){"
					+ "for(var i=0;i<this.focusedCell.length;i++){"
					+ "var _45=this.focusedCell[i];"
					+ "this._applyFocusedCellOut(_45);" + "}" + "}" + "};"
					+ "_$W._a.aB.prototype._applyFocusedCellOut=function(_46){"
					+ "if(this.options.focusMode==\"row\"||"
					+ "this.options.focusMode==\"both\"){"
					+ "if(_46.focusedTd!=null){"
					+ "this.removeFocusRowStyle(_46.focusedTd);" + "}" + "}"
					+ "if(this.options.focusMode==\"cell\"||"
					+ "this.options.focusMode==\"both\"){"
					+ "if(_46.focusedTd!=null){"
					+ "if(this.options.focusFlow!=\"linear\"){"
					+ "_46.focusedTd.setAttribute(\"tabIndex\",-1);" + "}"
					+ "this.applyCellStyleOptions(_46.focusedRowIndex,_46.focusedColIndex,true);"
					+ "if(this.options.rowMouseOver){"
					+ "this.addRowOverStyle(this.overElem);" + "}" + "}"
					+ "}" + "};"
					+ "_$W._a.aB.prototype.removeFocusRowStyle=function(_47){"
					+ "if(_47==null){" + "return;" + "}"
					+ "var _48=_47.parentNode;"
					+ "var _49=parseInt(_48.getAttribute(\"trIndex\"));"
					+ "while(_49>0){" + "_49--;" + "_48=_$W._G.prev(_48);"
					+ "}"
					+ "var _4a=_$W._G.first(_48);"
					+ "var _4b=parseInt(_4a.getAttribute(\"tdIndex\"));"
					+ "var _49=parseInt(_4b/this.realRowDataLength);"
					+ "for(var i=0;i<this.realRowDataLength;i++){"
					+ "var _4d=this.all_data_td_list[_4b+i];"
					+ "if(i<this.defaultColCnt){" + "var _4e=_4d.className;"
					+ "if(_4e.indexOf(this.options.bodyTdClass+\"_rowNumber\")>=0){"
					+ "if(this.o",
			"ptions.rowNumBackgroundColor==\"\"){"
					+ "_4d.style.backgroundColor=\"\";"
					+ "_4d.removeAttribute(\"style_bak\");" + "}" + "}else{"
					+ "if(_4e.indexOf(this.options.bodyTdClass+\"_rowStatus\")>=0){"
					+ "_4d.style.backgroundColor=\"\";"
					+ "_4d.removeAttribute(\"style_bak\");" + "}" + "}"
					+ "}else{"
					+ "var _4f=parseInt(_4d.getAttribute(\"tdIndex\"));"
					+ "var _50=_49+this.rowIndex;"
					+ "var _51=_4f%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);"
					+ "this.applyCellStyleOptions(_50,_51,true);" + "}"
					+ "}" + "};"
					+ "_$W._a.aB.prototype.applyFocusedCellIn=function(_52,_53){"
					+ "if(this.options.focusMode==\"none\"){"
					+ "return;" + "}"
					+ "var _54=this.getCellInfo(_52.getAttribute(\"col_id\"));"
					+ "var _55=_54.options.inputType||\"text\";"
					+ "this.focusedByApi=true;"
					+ "if(_54.options.embeddedInput){" + "if(!_53){"
					+ "var _56=this.getElemRowIndex(_52);"
					+ "if(_55==\"text\"&&"
					+ "(this.getEditDisabled(_56,_54.id)||this.getEditReadOnly(_52,_56))){"
					+ "_52.setAttribute(\"tabIndex\",0);"
					+ "_52.focus();" + "}else{"
					+ "var _57=this.getInput(_54,_52);" + "_57.focus();"
					+ "}" + "}" + "}else{"
					+ "_52.setAttribute(\"tabIndex\",0);"
					+ "var _58=_55==\"text\"||_55==\"textarea\"||_55==\"textImage\"||_55==\"calendar\"||_55==\"select\";"
					+ "if(_53&&_58){" + "}else{" + "_52.focus();" + "}"
					+ "}"
					+ "var _59=this.lastEvent&&"
					+ "(typeof this.lastEvent.type!=\"undefined\"&&typeof this.lastEvent.type!=\"unknown\")&&(this.lastEvent.type==\"focus\"||this.lastEvent.type==\"focusin\");"
					+ "if(!_59&&!_53){"
					+ "var _5a=this.getElementById(this.id+\"_dataLayer\");"
					+ "_5a.scrollLeft=0;" + "_5a.scrollTop=0;" + "}"
					+ "if(this.options.focusMode==\"row\"||"
					+ "this.options.focusMode==\"both\"){"
					+ "this.setFocusRowStyle(_52);" + "}"
					+ "if(this.options.focusMode==\"cell\"||"
					+ "this.options.focusMode==\"both\"){"
					+ "var _5b=parseInt(_52.getAttribute(\"tdIndex\"));"
					+ "var _5c=parseInt(_5b/this.realRowDataLength);"
					+ "var _5d=_5c+this.rowIndex;"
					+ "var _5e=_5b%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);"
					+ "this.applyCellStyleOptions(_5d,_5e);" + "}" + "};"
					+ "_$W._a.aB.prototype.setFocusRowStyle=function(_5f){"
					+ "if(_5f==null){" + "return;" + "}"
					+ "var _60=_5f.parentNode;"
					+ "var _61=parseInt(_60.getAttribute(\"trIndex\"));"
					+ "while(_61>0){" + "_61--;" + "_60=_$W._G.prev(_60);"
					+ "}"
					+ "var _62=_$W._G.first(_60);"
					+ "var _63=parseInt(_62.getAttribute(\"tdIndex\"));"
					+ "var _61=parseInt(_63/this.r",
			"ealRowDataLength);"
					+ "for(var i=0;i<this.realRowDataLength;i++){"
					+ "var _65=this.all_data_td_list[_63+i];"
					+ "if(i<this.defaultColCnt){" + "var _66=_65.className;"
					+ "if(_66.indexOf(this.options.bodyTdClass+\"_rowNumber\")>=0){"
					+ "if(this.options.rowNumBackgroundColor==\"\"){"
					+ "_65.style.backgroundColor=this.options.selectedRowColor.wq_trim();"
					+ "_65.removeAttribute(\"style_bak\");" + "}" + "}else{"
					+ "if(_66.indexOf(this.options.bodyTdClass+\"_rowStatus\")>=0){"
					+ "_65.style.backgroundColor=this.options.selectedRowColor.wq_trim();"
					+ "_65.removeAttribute(\"style_bak\");" + "}" + "}"
					+ "}else{"
					+ "var _67=parseInt(_65.getAttribute(\"tdIndex\"));"
					+ "var _68=_61+this.rowIndex;"
					+ "var _69=_67%this.realRowDataLength-(this.realRowDataLength-this.oneRowDataLength);"
					+ "this.applyCellStyleOptions(_68,_69);" + "}"
					+ "}" + "};"
					+ "_$W._a.aB.prototype.outFocusedCell=function(){"
					+ "this.removeFocusedCell();" + "};"
					+ "_$W._a.aB.prototype.getFocusedCellData=function(){"
					+ "var _6a=this.getFocusedRowIndex();"
					+ "var _6b=this.getFocusedColumnIndex();"
					+ "if(_6a>-1){"
					+ "return this.getCellData(_6a,_6b);" + "}else{"
					+ "return null;" + "}" + "};"
					+ "_$W._a.aB.prototype.getFocusedRowData=function(){"
					+ "var _6c=this.getFocusedRowIndex();"
					+ "if(_6c>-1){"
					+ "return this.getRowData(_6c);" + "}else{"
					+ "return null;" + "}" + "};"
					+ "_$W._a.aB.prototype.getFocusedRowXML=function(){"
					+ "var _6d=this.getFocusedRowIndex();"
					+ "if(_6d>-1){"
					+ "return this.getRowXML(_6d);" + "}else{"
					+ "return null;" + "}" + "};"
					+ "_$W._a.aB.prototype.removeRowFocus=function(_6e){"
					+ "var _6f=[];"
					+ "for(var i=0;i<this.focusedCell.length;i++){"
					+ "if(_6e!=this.focusedCell[i].focusedRowIndex){"
					+ "_6f.push(this.focusedCell[i]);" + "}else{"
					+ "this._applyFocusedCellOut(this.focusedCell[i]);" + "}"
					+ "}" + "this.focusedCell=_6f;" + "};"
					+ "_$W._a.aB.prototype.setFocusedHeaderObj=function(_71){"
					+ "var td=this.getHeaderLayer(_71);"
					+ "if(td){" + "var _73=this.headerObj[_71];"
					+ "if(_73){"
					+ "switch(_73.headInputType){"
					+ "case \"select\":"
					+ "case \"checkbox\":"
					+ "case \"input\":" + "_73.focus();" + "break;"
					+ "default:" + "break;" + "}" + "}" + "}" + "};;"
					+ "RenvaNix.uiplugin.focusController=_$W._a.aB;" };

	/**
	 * The no-argument form hands out source1, the same array that getJavaScript(int) gives for
	 * index 1 and for any index outside 1 to 8.
	 */
	public String[] getJavaScript(){
		// The field itself is returned, not a copy, so a caller that overwrites an element changes
		// what every later call on this instance returns. In that script, _setFocusedCell refuses
		// a td whose class contains _rowNum, _rowStatus, _groupby or Subtotal: it ends any open
		// edit and returns false. For any other new td, an open edit that handleEndEdit will not
		// close also stops it with false before focus moves.
		return source1;
	}

	/**
	 * Reports buildDate as set by its field initializer; nothing in this class assigns it again,
	 * though the field has package access and can be changed from the same package.
	 */
	public long getBuildDate(){
		return buildDate;
	}

	/**
	 * Maps an engine index to one script array; as initialized, 3 and 4 return the very object
	 * that 7 does and 5 and 8 the object that 6 does, so only four distinct arrays come back.
	 */
	public String[] getJavaScript(int engineIdx){
		
		// Every case returns at once, so there is no fall-through, and an index with no case, such
		// as 0, 9 or -1, leaves the switch and reaches the source1 fallback.
		switch(engineIdx){
			// Index 1 returns source1. In its setFocusedCell, a row below the drawn rows starts
			// the redraw at that row unless that would run past the data: with 50 rows, lastIndex
			// 9 and target 45, 45+9+1 = 55 exceeds 50, so drawing starts at 40 and scrollTop
			// becomes 20 × 40 = 800. A row above the drawn rows redraws from that row with
			// scrollTop 20 × row. Out-of-range rows or columns return before any change, and when
			// delayedDraw answers true only focusedCell is recorded, with no styling.
			case 1: return source1;
			// Index 2 returns source2, whose catch blocks report through
			// RenvaNix.exception.printStackTrace as source1's do. On a shift click with
			// useShiftKey set and focus present, its _setFocusedCell rebuilds focusedCell as the
			// rectangle from the anchor focusedCell[0] to the clicked cell, row by row in the
			// anchor's direction: anchor (5,1) and target (3,2) give
			// (5,1),(5,2),(4,1),(4,2),(3,1),(3,2). Columns with blockSelect or marked in
			// hiddenList are skipped, and rows above this.rowIndex are recorded with a null td and
			// left unstyled.
			case 2: return source2;
			// source3 is the source7 array. Row styling in the script walks back from a td's tr by
			// its trIndex attribute to the first tr of the record, then styles realRowDataLength
			// tds of all_data_td_list starting at that tr's first tdIndex. Of those, the first
			// defaultColCnt get selectedRowColor only when they carry the row-number or row-status
			// class, the row-number cell only while rowNumBackgroundColor is empty; the rest go
			// through applyCellStyleOptions.
			case 3: return source3;			
			// Also the source7 array. applyFocusedCellIn moves DOM focus: an embeddedInput column
			// focuses its input, or the td itself for a text column that is edit-disabled or
			// read-only, and moves no focus when dont_hide is set; other columns get tabIndex 0
			// and focus unless dont_hide is set on a text, textarea, textImage, calendar or select
			// column. Unless the last event was focus or focusin, or dont_hide is set, the
			// _dataLayer element is scrolled back to 0,0.
			case 4: return source4;
			// source5 is the source6 array. In _setFocusedCell, a ctrl click on a cell already in
			// focusedCell removes both the new entry and the earlier one and unstyles that cell,
			// so the click toggles it off; in "both" mode changeFocusedCellPosition then runs, and
			// in "row" mode the match is any tr of the same record, found by walking forward from
			// the record's first tr until the next tr whose trIndex is "0".
			case 5: return source5;
			// Index 6 returns the _._a.aB form; it calls _._G and _._F members where source1 calls
			// RenvaNix.util and RenvaNix.event, and sets RenvaNix.uiplugin.focusController only in
			// its last statement. Its elements are cut mid-token, one ending "thi" and the next
			// starting "s.", so they must be joined with no separator.
			case 6: return source6;
			// Index 7 returns source7. Its change events compare the clicked cell with the focus
			// read before the old entries are cleared: moving from (2,3) to (2,4) fires
			// oncellindexchange and oncolumnindexchange but not onrowindexchange, and from no
			// focus (-1, null) all three fire. After a shift range the events report the clicked
			// cell, not the anchor, and with editMode set setEditMode runs last.
			case 7: return source7;
			// source8 is the source6 array. removeRowFocus keeps the focusedCell entries whose row
			// differs from the given one and unstyles the rest, and applyFocusedCell pushes an
			// entry holding only focusedTd, so while that entry is last getFocusedRowIndex returns
			// undefined, which fails the > -1 test and makes the cell, row and row XML getters
			// return null.
			case 8: return source8;
		}
		
		// Fallback for 0, 9 and any other index without a case; it is the same array
		// getJavaScript() returns.
		return source1;
	}

	/**
	 * Instance field read only by getBuildDate in this class; each instance gets its own copy set
	 * from this literal at construction.
	 */
	long buildDate = 1395991573748L;

	// Slots no script form of this class was written for: they serve a sibling form of the same
	// script family, as in Drilldown, or nothing when the class has no form of that family.
	public String[] source3 = source7;
	/**
	 * Java runs instance field initializers in textual order, so source7 and source6 are already
	 * set when these aliases run; moving one of these declarations above its source would be
	 * rejected as an illegal forward reference.
	 */
	public String[] source4 = source7;
	/**
	 * Alias, not a copy: an element written through source5 is seen through source6 and source8 as
	 * well, and by getJavaScript for indexes 5, 6 and 8.
	 */
	public String[] source5 = source6;
	/**
	 * With this field on source6 and source3 and source4 on source7, source1 and source2 are the
	 * only arrays no other field shares.
	 */
	public String[] source8 = source6;
}
