/*
 * Immutable set of fourteen options with value equality. SensorReadTask reads optionE to decide
 * whether to sample a sensor. It then passes optionG, optionF and optionH on to
 * SensorReader.readSensorValues.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorConfig {

    public final boolean optionA;
    public final long optionB;
    public final int optionC;
    public final int optionD;
    public final boolean optionE;
    public final long optionF;
    public final int optionG;
    public final int optionH;
    public final boolean optionI;
    public final boolean optionJ;
    public final long optionK;
    public final int optionL;
    public final boolean optionM;
    public final boolean optionN;

    public SensorConfig(boolean optionA, long optionB, int optionC, int optionD, boolean optionE, long optionF, int optionG, int optionH, boolean optionI, boolean optionJ
            , long optionK, int optionL, boolean optionM, boolean optionN) {
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.optionF = optionF;
        this.optionG = optionG;
        this.optionH = optionH;
        this.optionI = optionI;
        this.optionJ = optionJ;
        this.optionK = optionK;
        this.optionL = optionL;
        this.optionM = optionM;
        this.optionN = optionN;
    }

    /**
     * Compares all fourteen fields in declaration order and returns false at the first difference.
     * Any object that is not a SensorConfig, null included, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {


        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorConfig)) {
            return false;
        }
        SensorConfig sensorconfig = (SensorConfig) obj;
        if (this.optionA != sensorconfig.optionA) {
            return false;
        }
        if (this.optionB != sensorconfig.optionB) {
            return false;
        }
        if (this.optionC != sensorconfig.optionC) {
            return false;
        }
        if (this.optionD != sensorconfig.optionD) {
            return false;
        }
        if (this.optionE != sensorconfig.optionE) {
            return false;
        }
        if (this.optionF != sensorconfig.optionF) {
            return false;
        }
        if (this.optionG != sensorconfig.optionG) {
            return false;
        }
        if (this.optionH != sensorconfig.optionH) {
            return false;
        }
        if (this.optionI != sensorconfig.optionI) {
            return false;
        }
        if (this.optionJ != sensorconfig.optionJ) {
            return false;
        }
        if (this.optionK != sensorconfig.optionK) {
            return false;
        }
        if (this.optionL != sensorconfig.optionL) {
            return false;
        }
        if (this.optionM != sensorconfig.optionM) {
            return false;
        }
        if (this.optionN != sensorconfig.optionN) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field in the same order as equals, multiplying by 31 at each step and letting
     * int overflow wrap, so equal configs hash equally. Boolean.hashCode gives 1231 for true and
     * 1237 for false, and Long.hashCode XORs the high and low 32 bits. With optionA true and
     * optionB 2, the first two steps give 1231 * 31 + 2 = 38163.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.optionA);
        result = (result * 31) + Long.hashCode(this.optionB);
        result = (result * 31) + Integer.hashCode(this.optionC);
        result = (result * 31) + Integer.hashCode(this.optionD);
        result = (result * 31) + Boolean.hashCode(this.optionE);
        result = (result * 31) + Long.hashCode(this.optionF);
        result = (result * 31) + Integer.hashCode(this.optionG);
        result = (result * 31) + Integer.hashCode(this.optionH);
        result = (result * 31) + Boolean.hashCode(this.optionI);
        result = (result * 31) + Boolean.hashCode(this.optionJ);
        result = (result * 31) + Long.hashCode(this.optionK);
        result = (result * 31) + Integer.hashCode(this.optionL);
        result = (result * 31) + Boolean.hashCode(this.optionM);
        return (result * 31) + Boolean.hashCode(this.optionN);
    }

    @Override
    public final String toString() {

        return "";
    }
}
