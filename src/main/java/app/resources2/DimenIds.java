/*
 * Holds fixed int ids for a dp_ series and an sp_ series of names, each series numbered upward in
 * its own separate block; the abstract class carries only constants.
 */
package app.resources2;

public abstract class DimenIds {
    /**
     * The dp_ block spans 2131165344 through 2131165399, which is 56 consecutive values with one
     * per constant and no gaps.
     */
    public final static int dp_1 = 2131165344;
    /**
     * Ids rise with the names' text order, not their numeric suffix: dp_10 is 2131165345, dp_100
     * is 2131165346 and dp_12 is 2131165347.
     */
    public final static int dp_10 = 2131165345;
    public final static int dp_100 = 2131165346;
    public final static int dp_12 = 2131165347;
    public final static int dp_120 = 2131165348;
    public final static int dp_134 = 2131165349;
    public final static int dp_14 = 2131165350;
    public final static int dp_150 = 2131165351;
    public final static int dp_16 = 2131165352;
    public final static int dp_160 = 2131165353;
    public final static int dp_18 = 2131165354;
    public final static int dp_180 = 2131165355;
    public final static int dp_19 = 2131165356;
    /**
     * For the same reason dp_2 comes after dp_19, and dp_20 follows it directly.
     */
    public final static int dp_2 = 2131165357;
    public final static int dp_20 = 2131165358;
    public final static int dp_200 = 2131165359;
    public final static int dp_22 = 2131165360;
    public final static int dp_23 = 2131165361;
    public final static int dp_24 = 2131165362;
    public final static int dp_240 = 2131165363;
    public final static int dp_25 = 2131165364;
    public final static int dp_250 = 2131165365;
    public final static int dp_26 = 2131165366;
    public final static int dp_28 = 2131165367;
    public final static int dp_280 = 2131165368;
    public final static int dp_3 = 2131165369;
    public final static int dp_30 = 2131165370;
    public final static int dp_32 = 2131165371;
    public final static int dp_36 = 2131165372;
    public final static int dp_38 = 2131165373;
    public final static int dp_4 = 2131165374;
    public final static int dp_40 = 2131165375;
    public final static int dp_42 = 2131165376;
    public final static int dp_44 = 2131165377;
    public final static int dp_46 = 2131165378;
    public final static int dp_48 = 2131165379;
    public final static int dp_5 = 2131165380;
    public final static int dp_50 = 2131165381;
    public final static int dp_52 = 2131165382;
    public final static int dp_53 = 2131165383;
    public final static int dp_54 = 2131165384;
    public final static int dp_56 = 2131165385;
    public final static int dp_58 = 2131165386;
    public final static int dp_6 = 2131165387;
    public final static int dp_60 = 2131165388;
    public final static int dp_62 = 2131165389;
    public final static int dp_64 = 2131165390;
    public final static int dp_70 = 2131165391;
    public final static int dp_72 = 2131165392;
    public final static int dp_78 = 2131165393;
    public final static int dp_8 = 2131165394;
    public final static int dp_80 = 2131165395;
    public final static int dp_9 = 2131165396;
    public final static int dp_90 = 2131165397;
    public final static int dp_95 = 2131165398;
    public final static int dp_96 = 2131165399;
    /**
     * The sp_ block starts at 2131166118, far above the dp_ block, so the two series never share a
     * range; sp_10 through sp_28 are consecutive.
     */
    public final static int sp_10 = 2131166118;
    public final static int sp_11 = 2131166119;
    public final static int sp_12 = 2131166120;
    public final static int sp_13 = 2131166121;
    public final static int sp_14 = 2131166122;
    public final static int sp_15 = 2131166123;
    public final static int sp_16 = 2131166124;
    public final static int sp_17 = 2131166125;
    public final static int sp_18 = 2131166126;
    public final static int sp_19 = 2131166127;
    public final static int sp_20 = 2131166128;
    public final static int sp_22 = 2131166129;
    public final static int sp_24 = 2131166130;
    public final static int sp_26 = 2131166131;
    public final static int sp_28 = 2131166132;
    /**
     * The value jumps here: 2131166133, between sp_28 and sp_32, has no constant in this class.
     */
    public final static int sp_32 = 2131166134;
    /**
     * sp_35 resumes the consecutive run directly after sp_32.
     */
    public final static int sp_35 = 2131166135;
}
