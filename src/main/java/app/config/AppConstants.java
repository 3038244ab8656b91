/*
 * Shared string constants for server result codes, intent extra keys, log tags and comma-separated
 * type lists. AppConfig and Logger implement this interface so they can use these names without
 * qualifying them.
 */
package app.config;

public interface AppConstants {

	public static final String CODE_003001 = "003001";
	
	/**
	 * AppConfig.reportStatis logs failures under this tag. Logger declares its own LOG_TAG with
	 * the same value, which hides this one inside Logger.
	 */
	public static final String LOG_TAG = "GXT";
	public static final String VALUE_0 = "0";
	public static final String VALUE_1 = "1";
	public static final String VALUE_2 = "2";
	public static final String VALUE_3 = "3";
	public static final String VALUE_4 = "4";
	public static final String SSO_KEY = "INTENT_TYPE_SSOCHECKE_KEY";
	public static final String CODE_00 = "00";
	public static final String CODE_500001 = "500001";
	public static final String CODE_500002 = "500002";
	public static final String CODE_500003 = "500003";
	public static final String CODE_600001 = "600001";
	public static final String CODE_600002 = "600002";

	public static final String SHARING_AGREEMENT_INTENT = "INTENT_SHARINGXIEYI";
	public static final String SHARING_POLICY_INTENT = "INTENT_SHARING_POLICY";
	public static final String NET_INFO_TAG = "NETINFO";

	public static final String SSO_DIALOG_KEY = "INTENT_TYPE_SSOCHECKE_DIALOG_KEY";
	public static final String SSO_KEY_URL = "INTENT_TYPE_SSOCHECKE_KEY_URL";
	public static final String CODE_001001 = "001001";
	public static final String CODE_001000 = "001000";
	public static final String CODE_002002 = "002002";
	public static final String CODE_002003 = "002003";

	public static final String CODE_031001 = "031001";

	public static final String CODE_001003 = "001003";

	public static final String CODE_021001 = "021001";
	public static final String CODE_041001 = "041001";
	public static final String CODE_001004 = "001004";

	/**
	 * Comma-separated with no spaces. TYPES_GROUP_ALL is group B followed by group A, so code that
	 * splits these on "," should see the same ids in both forms.
	 */
	public static final String TYPES_GROUP_A = "5,6,11,31";
	public static final String TYPES_GROUP_B = "1,2";
	public static final String TYPES_GROUP_ALL = "1,2,5,6,11,31";

	//youmeng push type
	public static final String YOUMENG_PUSH_TYPE = "TYPE_YOUMENG_PUSH";
	
	public static final boolean DEFAULT_FLAG = false;

	public static final String APP_KEY_NAME = "KHuisharing";
	


}
