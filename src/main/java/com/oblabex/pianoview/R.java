package com.oblabex.pianoview;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int black_invalid = 2131231050;
        public static final int black_invalid_large = 2131231051;
        public static final int black_select_up = 2131231052;
        public static final int black_select_up_large = 2131231053;
        public static final int fire_black_2_down = 2131231098;
        public static final int fire_black_2_down_large = 2131231099;
        public static final int fire_black_2_key = 2131231100;
        public static final int fire_black_2_large_key = 2131231101;
        public static final int fire_black_2_up = 2131231102;
        public static final int fire_black_2_up_large = 2131231103;
        public static final int fire_black_down = 2131231104;
        public static final int fire_black_down_large = 2131231105;
        public static final int fire_black_key = 2131231106;
        public static final int fire_black_large_key = 2131231107;
        public static final int fire_black_up = 2131231108;
        public static final int fire_black_up_large = 2131231109;
        public static final int fire_white_down = 2131231110;
        public static final int fire_white_down_large = 2131231111;
        public static final int fire_white_key = 2131231112;
        public static final int fire_white_large_key = 2131231113;
        public static final int fire_white_up = 2131231114;
        public static final int fire_white_up_large = 2131231115;
        public static final int green_black_2_down = 2131231118;
        public static final int green_black_2_down_large = 2131231119;
        public static final int green_black_2_key = 2131231120;
        public static final int green_black_2_large_key = 2131231121;
        public static final int green_black_2_up = 2131231122;
        public static final int green_black_2_up_large = 2131231123;
        public static final int green_black_down = 2131231124;
        public static final int green_black_down_large = 2131231125;
        public static final int green_black_key = 2131231126;
        public static final int green_black_large_key = 2131231127;
        public static final int green_black_up = 2131231128;
        public static final int green_black_up_large = 2131231129;
        public static final int green_white_down = 2131231130;
        public static final int green_white_down_large = 2131231131;
        public static final int green_white_key = 2131231132;
        public static final int green_white_large_key = 2131231133;
        public static final int green_white_up = 2131231134;
        public static final int green_white_up_large = 2131231135;
        public static final int pink_black_2_down = 2131231607;
        public static final int pink_black_2_down_large = 2131231608;
        public static final int pink_black_2_key = 2131231609;
        public static final int pink_black_2_large_key = 2131231610;
        public static final int pink_black_2_up = 2131231611;
        public static final int pink_black_2_up_large = 2131231612;
        public static final int pink_black_down = 2131231613;
        public static final int pink_black_down_large = 2131231614;
        public static final int pink_black_key = 2131231615;
        public static final int pink_black_large_key = 2131231616;
        public static final int pink_black_up = 2131231617;
        public static final int pink_black_up_large = 2131231618;
        public static final int pink_white_down = 2131231619;
        public static final int pink_white_down_large = 2131231620;
        public static final int pink_white_key = 2131231621;
        public static final int pink_white_large_key = 2131231622;
        public static final int pink_white_up = 2131231623;
        public static final int pink_white_up_large = 2131231624;
        public static final int simple_black_down = 2131231628;
        public static final int simple_black_down_large = 2131231629;
        public static final int simple_black_key = 2131231630;
        public static final int simple_black_large_key = 2131231631;
        public static final int simple_black_up = 2131231632;
        public static final int simple_black_up_large = 2131231633;
        public static final int simple_white_down = 2131231634;
        public static final int simple_white_down_large = 2131231635;
        public static final int simple_white_key = 2131231636;
        public static final int simple_white_large_key = 2131231637;
        public static final int simple_white_up = 2131231638;
        public static final int simple_white_up_large = 2131231639;
        public static final int water_black_2_down = 2131231739;
        public static final int water_black_2_down_large = 2131231740;
        public static final int water_black_2_key = 2131231741;
        public static final int water_black_2_large_key = 2131231742;
        public static final int water_black_2_up = 2131231743;
        public static final int water_black_2_up_large = 2131231744;
        public static final int water_black_down = 2131231745;
        public static final int water_black_down_large = 2131231746;
        public static final int water_black_key = 2131231747;
        public static final int water_black_large_key = 2131231748;
        public static final int water_black_up = 2131231749;
        public static final int water_black_up_large = 2131231750;
        public static final int water_white_down = 2131231751;
        public static final int water_white_down_large = 2131231752;
        public static final int water_white_key = 2131231753;
        public static final int water_white_large_key = 2131231754;
        public static final int water_white_up = 2131231755;
        public static final int water_white_up_large = 2131231756;
        public static final int white_invalid = 2131231757;
        public static final int white_invalid_large = 2131231758;
        public static final int white_select_up = 2131231759;
        public static final int white_select_up_large = 2131231760;

        private drawable() {
        }
    }

    public static final class raw {
        public static final int b00 = 2131886083;
        public static final int b10 = 2131886084;
        public static final int b11 = 2131886085;
        public static final int b12 = 2131886086;
        public static final int b13 = 2131886087;
        public static final int b14 = 2131886088;
        public static final int b20 = 2131886089;
        public static final int b21 = 2131886090;
        public static final int b22 = 2131886091;
        public static final int b23 = 2131886092;
        public static final int b24 = 2131886093;
        public static final int b30 = 2131886094;
        public static final int b31 = 2131886095;
        public static final int b32 = 2131886096;
        public static final int b33 = 2131886097;
        public static final int b34 = 2131886098;
        public static final int b40 = 2131886099;
        public static final int b41 = 2131886100;
        public static final int b42 = 2131886101;
        public static final int b43 = 2131886102;
        public static final int b44 = 2131886103;
        public static final int b50 = 2131886104;
        public static final int b51 = 2131886105;
        public static final int b52 = 2131886106;
        public static final int b53 = 2131886107;
        public static final int b54 = 2131886108;
        public static final int b60 = 2131886109;
        public static final int b61 = 2131886110;
        public static final int b62 = 2131886111;
        public static final int b63 = 2131886112;
        public static final int b64 = 2131886113;
        public static final int b70 = 2131886114;
        public static final int b71 = 2131886115;
        public static final int b72 = 2131886116;
        public static final int b73 = 2131886117;
        public static final int b74 = 2131886118;
        public static final int w00 = 2131886138;
        public static final int w01 = 2131886139;
        public static final int w10 = 2131886140;
        public static final int w11 = 2131886141;
        public static final int w12 = 2131886142;
        public static final int w13 = 2131886143;
        public static final int w14 = 2131886144;
        public static final int w15 = 2131886145;
        public static final int w16 = 2131886146;
        public static final int w20 = 2131886147;
        public static final int w21 = 2131886148;
        public static final int w22 = 2131886149;
        public static final int w23 = 2131886150;
        public static final int w24 = 2131886151;
        public static final int w25 = 2131886152;
        public static final int w26 = 2131886153;
        public static final int w30 = 2131886154;
        public static final int w31 = 2131886155;
        public static final int w32 = 2131886156;
        public static final int w33 = 2131886157;
        public static final int w34 = 2131886158;
        public static final int w35 = 2131886159;
        public static final int w36 = 2131886160;
        public static final int w40 = 2131886161;
        public static final int w41 = 2131886162;
        public static final int w42 = 2131886163;
        public static final int w43 = 2131886164;
        public static final int w44 = 2131886165;
        public static final int w45 = 2131886166;
        public static final int w46 = 2131886167;
        public static final int w50 = 2131886168;
        public static final int w51 = 2131886169;
        public static final int w52 = 2131886170;
        public static final int w53 = 2131886171;
        public static final int w54 = 2131886172;
        public static final int w55 = 2131886173;
        public static final int w56 = 2131886174;
        public static final int w60 = 2131886175;
        public static final int w61 = 2131886176;
        public static final int w62 = 2131886177;
        public static final int w63 = 2131886178;
        public static final int w64 = 2131886179;
        public static final int w65 = 2131886180;
        public static final int w66 = 2131886181;
        public static final int w70 = 2131886182;
        public static final int w71 = 2131886183;
        public static final int w72 = 2131886184;
        public static final int w73 = 2131886185;
        public static final int w74 = 2131886186;
        public static final int w75 = 2131886187;
        public static final int w76 = 2131886188;
        public static final int w80 = 2131886189;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951706;

        private string() {
        }
    }
}
