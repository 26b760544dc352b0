/*
 * Records one answer's selection state as ten independent flags, all false at first. The
 * multiple-choice group checkedA–E and the single-choice or true/false group checkedRadioA–E are
 * stored separately. No setter clears any other flag, so a caller that wants a single-choice
 * answer must clear the other radio flags itself. For example, a multiple-choice answer of A and C
 * sets checkedA and checkedC and leaves the other eight flags false. Because the class is
 * Serializable, a selection can be put into a Bundle or an Intent extra.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.album;

import java.io.Serializable;

/** 客户端的勾选状态 (试卷与顺序练习的题共用): 多选 checkedA-E, 单选和判断 checkedRadioA-E */
public class CheckedChoices implements Serializable {
    /**
     * Flags for the multiple-choice group; any combination may be true at once.
     */
    private boolean checkedA;
    private boolean checkedB;
    private boolean checkedC;
    private boolean checkedD;
    private boolean checkedE;
    /**
     * Flags for the single-choice and true/false group; keep at most one of them true.
     */
    private boolean checkedRadioA;
    private boolean checkedRadioB;
    private boolean checkedRadioC;
    private boolean checkedRadioD;
    private boolean checkedRadioE;

    public boolean isCheckedA() {
        return checkedA;
    }

    public void setCheckedA(boolean checkedA) {
        this.checkedA = checkedA;
    }

    public boolean isCheckedB() {
        return checkedB;
    }

    public void setCheckedB(boolean checkedB) {
        this.checkedB = checkedB;
    }

    public boolean isCheckedC() {
        return checkedC;
    }

    public void setCheckedC(boolean checkedC) {
        this.checkedC = checkedC;
    }

    public boolean isCheckedD() {
        return checkedD;
    }

    public void setCheckedD(boolean checkedD) {
        this.checkedD = checkedD;
    }

    public boolean isCheckedE() {
        return checkedE;
    }

    public void setCheckedE(boolean checkedE) {
        this.checkedE = checkedE;
    }

    public boolean isCheckedRadioA() {
        return checkedRadioA;
    }

    public void setCheckedRadioA(boolean checkedRadioA) {
        this.checkedRadioA = checkedRadioA;
    }

    public boolean isCheckedRadioB() {
        return checkedRadioB;
    }

    public void setCheckedRadioB(boolean checkedRadioB) {
        this.checkedRadioB = checkedRadioB;
    }

    public boolean isCheckedRadioC() {
        return checkedRadioC;
    }

    public void setCheckedRadioC(boolean checkedRadioC) {
        this.checkedRadioC = checkedRadioC;
    }

    public boolean isCheckedRadioD() {
        return checkedRadioD;
    }

    public void setCheckedRadioD(boolean checkedRadioD) {
        this.checkedRadioD = checkedRadioD;
    }

    public boolean isCheckedRadioE() {
        return checkedRadioE;
    }

    public void setCheckedRadioE(boolean checkedRadioE) {
        this.checkedRadioE = checkedRadioE;
    }
}
