/*
 * Holds the state the screens share: scan result lists, byte counts, list positions, and the
 * settings and counters kept in the "SETTING_Infos" preferences. onCreate opens those preferences
 * before anything else, then loads the settings, the reminder time and the usage state, and starts
 * analytics under the channel taken from AdBanner. Most getters read a preference only while their
 * cached field still holds its unread value (null, 0 or -1), and setters write through with
 * commit. Activation holds when the stored "Action" int equals the hash code of a device id
 * followed by "1". Until then, a letter kept in "nowN" counts usage from state 0 to 10, and
 * isUnlocked allows states 0 to 5.
 */
package com.zenbevo.scandandclear;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;

import com.avos.avoscloud.AVAnalytics;
import com.avos.avoscloud.AVOSCloud;
import com.zenbevo.scandandclear.wall.AdBanner;
import com.zenbevo.scandandclear.database.JunkManager;
import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.scandandclear.model.CategoryInfo;
import com.zenbevo.scandandclear.model.ClearSettings;
import com.zenbevo.scandandclear.model.FileCleaner;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.model.FileScanner;
import com.zenbevo.scandandclear.utils.CloudManager;
import com.zenbevo.scandandclear.utils.DateFormatter;
import com.zenbevo.scandandclear.utils.Logger;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SDApplication extends Application {

	public  List<CacheFileInfo> categoryList;
	public  List<FileItem> largeFiles;
	public  List<FileItem> emptyFiles;
	public  List<FileItem> duplicateFiles;
	public  List<FileItem> apkFiles;
	public  List<FileItem> mediaFiles;
	public  List<FileItem> logFiles;
	public  List<CacheFileInfo> selectedList;
	public  List<CacheFileInfo> pendingList;
	public  int pendingCount;
	public  List<CacheFileInfo> trashList;
	public  List<FileItem> hiddenFiles;
	public  List<FileItem> recentFiles;
	public  List<File> ignoredFiles;
    public  ClearSettings settings;
    public  List<String> packageNames;
    public String filePath;  
    public FileScanner fileScanner;
    public FileCleaner fileCleaner;
    public AdBanner channelConfig;
    private boolean isRunning = false;
    private boolean isPaused = false;
    private long lastRemindTime = 0;
    public int fileCount = 0;
    public CloudManager reportSender;
    public FileItem currentFile;
    public boolean showIcons = true;
    public boolean showHidden = true;
    public boolean autoCount = true;
    public int sortMode = 1;
    public boolean deleteConfirm = false;
    public boolean scanRunning = false;
    /**
     * Created empty in onCreate and handed out as is by getDetailCache, so callers share and
     * change the same map.
     */
    private HashMap<String, CategoryInfo> detailCache;
    public File rootDir;
	public File cacheDir;
	public File externalDir;
	public long freeSpace;
	public  SharedPreferences prefs;  
	/**
	 * Stays null until getUnknownDeviceId first reads "BEEOIdUnknow"; from then on it is never
	 * null, because both the getter and the setter turn null into "".
	 */
	private String unknownDeviceId;
	/**
	 * Bytes cleared since the process started, added up by addClearSize. Unlike totalClearSize it
	 * is never saved.
	 */
	private long sessionClearSize;
	private long totalClearSize;
	/**
	 * -1 means not read yet; getRecommendScore then loads it from "mayNum".
	 */
	private double recommendScore = -1;
	public long totalSize;	
	public long cacheSize;
	public long tempBytes;
	public long logBytes;
	public long skippedBytes;
	public long deletedBytes = 0;
	public long lastScanCount = -1;
	public long lastScanTime = -1;
	public boolean isRated = false;



    public boolean showAds = true;
    public int stateCode = -1;
    
    private boolean isActivated = false;
    /**
     * null means not read yet; getClearTimeString then loads "CLEARTIME", with "" as the default.
     */
    private String clearTime = null;
    public int actionCode = 0;
    /**
     * -1 means not read yet. After getFirstUserTime, 0 means no time was ever stored.
     */
    private long firstUseTime = -1;
    /**
     * Usage state from 0 to 10, kept as one letter in "nowN" by loadNowState and advanceNowState.
     */
    private int nowState = 0;
    public int lastFileType;
    public int scanState;
    public long scanStartTime;
    public boolean isRetrying = false;
    /**
     * 0 means not read yet; getClearHow then loads "CLEARTIME_HOW", with 8 as the default.
     */
    private int clearHow = 0;
    
    /**
     * Set by checkAction and refreshAction: -1 activated, 3 no key stored, 1 a stored key outside
     * -100 to 100, 2 a stored key equal to the constant 105180042. Any other case leaves the
     * earlier value.
     */
    private int actionResult = 0;
    public String serialNumber;
    public String deviceKey;
    public int actionKey;
    public int scanProgress;
    public int scanMode;
    public int tabIndex;
    public int lastPosition = -1;
    public int listPosition = -1;
    public int listOffset = -1;
    public int groupPosition = -1;
    public int childPosition = -1;
    public long categorySize;
    public long selectedSize = 0;
    public long pendingSize = 0;
    public long trashSize = 0;
    

	@Override  
	public void onCreate() {  
	
		super.onCreate();
		
		// Must come first, because every loader below reads prefs.
		prefs = getSharedPreferences("SETTING_Infos", Activity.MODE_PRIVATE);
        totalClearSize = 0;
        // Also reads totalClearSize from "countClearSize", replacing the 0 set just above.
        this.loadSettings();        
        this.loadRemindTime();
         
        junkManager = new JunkManager(this);
        this.detailCache = new HashMap<String, CategoryInfo>();
        this.firstRun = true;
        
        // isActivated is still false here, since nothing has checked activation yet, so the usage
        // state is always loaded at start.
        this.loadNowState();
        this.scanState = 0;
        this.scanStartTime = 0;  
        
        
        
        this.channelConfig = new AdBanner();
        
    	/** 设置channel,用于区分统计渠道 */
		AVAnalytics.setAppChannel("SD_" + this.channelConfig.channel);
        AVOSCloud.initialize(this, "YOUR_APP_ID", "YOUR_APP_KEY");
		/** 不采集CrashReport */
		AVAnalytics.enableCrashReport(this, false);
		
	}

	/**
	 * Creates the settings object if needed and copies each preference into it with its default.
	 * SettingActivity.showSettings(true) shows the same defaults, and the setters below write the
	 * same keys.
	 */
	private void loadSettings(){
		if(settings == null) settings = new ClearSettings();
		settings.sortType = prefs.getInt("FILE_SORT_TYPE", 1);
		settings.autoScan = prefs.getBoolean("CheckBox_Is_Auto_Scan", true);
		settings.showPic = prefs.getBoolean("CheckBox_Show_Pic", true);
		settings.autoCountFolder = prefs.getBoolean("CheckBox_Is_AutoCountFolderSize", true);
		settings.showHideFile = prefs.getBoolean("CheckBox_Is_ShowHideFile", true);
		settings.homePageLimit = prefs.getBoolean("CheckBox_Is_Home_Page_Limit", true);
		settings.showPay = prefs.getBoolean("CheckBox_Show_Pay", true);
		settings.showCountClear = prefs.getBoolean("checkBox_Show_Count_Clear", true);
		settings.pathName = prefs.getString("DBData_PathName_Versions", "path");
		settings.largeFileSize = prefs.getInt("Large_File_Size", 10);
		settings.regularClearMode = prefs.getInt("checkBox_Regular_Clear_Mode", 1);
		settings.clearCycle = prefs.getInt("Clear_Cycle", 1);
		settings.fiveStarHidden = prefs.getBoolean("Is_Not_Show_FiveStar", false);
		settings.scanEmptyFile = prefs.getBoolean("checkBox_scan_empty_file", false);
		settings.notScanNotClear = prefs.getBoolean("checkBox_not_scan_not_clear", false);
		totalClearSize = prefs.getLong("countClearSize", 0);
	}

    private void loadRemindTime(){
    	this.lastRemindTime = prefs.getLong("Parameter_LastRemindTime", 0);
    	// 0 means no time was stored, as on first run. One hour before now is then stored, so
    	// later reads get a nonzero value.
    	if(lastRemindTime == 0){  
    		this.setLastRemindTime(System.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS);    		
    	}
    }

    
    public boolean firstRun;
	public JunkManager junkManager;

    /**
     * Maps the first letter of "nowN" to a state in the order advanceNowState writes them:
     * z,y,e,s,f,w,l,q,b,j give 0 to 9. Any other letter, including the "0" written once the count
     * runs out, gives 10.
     */
    private void loadNowState(){ 
    	if(!this.isActivated){    		
	    	String s = prefs.getString("nowN", "z");
	    	switch(s.charAt(0)){
	    	case 'z':
	    		this.nowState = 0;
	    		break;
	    	case 'y':
	    		this.nowState = 1;
	    		break;
	    	case 'e':
	    		this.nowState = 2;
	    		break;	    		
	    	case 's':
	    		this.nowState = 3;
	    		break;	    		
	    	case 'f':
	    		this.nowState = 4;
	    		break;	    		
	    	case 'w':
	    		this.nowState = 5;
	    		break;	    		
	    	case 'l':
	    		this.nowState = 6;
	    		break;	    		
	    	case 'q':
	    		this.nowState = 7;
	    		break;	    		
	    	case 'b':
	    		this.nowState = 8;
	    		break;	    		
	    	case 'j':
	    		this.nowState = 9;
	    		break;	    		
	    	default:
	    		this.nowState = 10;
	    		break;
	    	}
    	}
    }
	
    

    /**
     * 设置推荐指数
     */
    public void setRecommendScore(double number){
    	// Scores below 3 are stored as 0. Other scores are rounded to one decimal using US
    	// symbols, so the dot always parses back: 4.26 formats as "4.3" and is stored as 4.3.
    	double newNum = 0;
    	if(number >= 3)
    		newNum = Double.parseDouble(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(number));
    	recommendScore = newNum;
    	prefs.edit().putFloat("mayNum", (float)newNum).commit();
    	
    }

	@Override  
	public void onTerminate() {  
		super.onTerminate();
	}
	
    

	public void setLargeFileSize(int size) {
		// Writes the preference first, then the cached setting that getLargeFileSize returns.
		this.prefs.edit().putInt("Large_File_Size", size).commit();
		this.settings.largeFileSize = size;
	}
	public long getLastRemindTime() {
		return this.lastRemindTime;
	}
	public void setLastRemindTime(long lastRemindTime) {
		// Saves first, so the stored time and the field stay in step.
		prefs.edit().putLong("Parameter_LastRemindTime", lastRemindTime).commit();

		this.lastRemindTime = lastRemindTime;
	}
	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}
	public boolean isRunning() {
		return isRunning;
	}

	/** 用设备号校验激活码，返回是否已激活 */
	public boolean checkAction(String id) {
		// Once activated, this only sets actionResult to -1. Otherwise an id that is null, empty,
		// one of the listed values, all zeros in the listed forms, or contains "KL" is not used
		// directly. The serial-based deviceKey replaces it when that key contains "KL" and the
		// clear time string is empty or contains "LT" or "KL". If not, "null" is used and
		// actionResult records why.
		boolean result = true;
		if(isActivated){
			actionResult = -1;
		}else{
	    	actionKey = prefs.getInt("Action", 0);
	    	if(id == null || id.equals("") || id.contains("0000000000") || id.equals("0") || id.equals("00000000") || id.equals("012345678912345") || id.contains("KL"))
	    	{
	    		if(deviceKey == null){
	    	        // The serial-based key needs Build.SERIAL, which is read only on API 9 and
	    	        // later.
	    	        if(android.os.Build.VERSION.SDK_INT >= 9) this.loadSerialKey();
	    	        else {deviceKey = null;serialNumber = "null";	}
	    		}
	    		if(deviceKey != null && deviceKey.contains("KL") && (this.getClearTimeString().equals("") || this.getClearTimeString().contains("LT") || this.getClearTimeString().contains("KL"))){
	    			id = deviceKey;
	    		}
	    		else{
	    			id = "null";
		        	if(actionKey == 0) actionResult = 3;
		        	else if(actionKey > 100 || actionKey < -100) actionResult = 1;
	    		}
	    	}
	    	// The key is the hash code of the id plus "1". For id "abc", "abc1".hashCode() is
	    	// 2987023, so only a stored "Action" of 2987023 activates it. saveAction stores keys
	    	// the same way.
	    	String md5String = id+"1";
	    	if(actionKey == md5String.hashCode()){
		    	isActivated = true;
		    	actionResult = -1;
		    }
	    	else if(actionKey==105180042) actionResult = 2;
	    	result = isActivated;
		}
		return result;
	}
	
	
	public void setRegularClearMode(int i) {
		prefs.edit().putInt("checkBox_Regular_Clear_Mode", i).commit();
		this.settings.regularClearMode = i;
	}

	public void addClearSize(long size) {
		// Adds to both the session total and the saved total, and writes the saved one at once.
		this.sessionClearSize += size;
		this.totalClearSize += size;
    	prefs.edit().putLong("countClearSize", this.totalClearSize).commit();

	}

	/** 保存设备号对应的激活码 */
	public void saveAction(String id) {
		// Stores the key that checkAction and refreshAction compare against. A null id is keyed as
		// "null", and clearHow becomes 9.
		isActivated = true;
		String key = id == null ? "null" : id;
		prefs.edit().putInt("Action", (key+"1").hashCode()).commit();
		this.setClearHow(9);
	}
	

    public int getLargeFileSize(){
    	return this.settings.largeFileSize;
    }

    public void setClearTime(String str) {
    	this.clearTime = str;
    	prefs.edit().putString("CLEARTIME", str).commit();
    }

	public void setClearCycle(int i) {
	   	prefs.edit().putInt("Clear_Cycle", i).commit();
		this.settings.clearCycle = i;
	}
 
	public void setFirstUserTime(long time) {
	   	this.firstUseTime = time;
	   	prefs.edit().putLong("firstUserTime", this.firstUseTime).commit();
	}

	public Boolean getHomePageLimit() {
        return this.settings.homePageLimit;
	}

	public void setClearHow(int how) {
		this.clearHow = how;
		prefs.edit().putInt("CLEARTIME_HOW", how).commit();
	}

	public void setUnknownDeviceId(String str) {
		// null is stored as "", so the getter always finds a string.
		if(str == null) str = "";		
		this.unknownDeviceId = str;
    	prefs.edit().putString("BEEOIdUnknow", this.unknownDeviceId).commit();

	}
	public int getRegularClearMode() {
		return this.settings.regularClearMode;
	}
	
	public int getClearCycle() {
		return this.settings.clearCycle;
	}
	public boolean isFiveStarHidden() {
		return this.settings.fiveStarHidden;
	}
	public HashMap<String, CategoryInfo> getDetailCache() {
		return this.detailCache;
	}
	public long getSessionClearSize() {
		return this.sessionClearSize;
	}
	public long getTotalClearSize() {
		return this.totalClearSize;
	}
	public boolean isActivated() {
		return isActivated;
	}
	public int getActionResult() {
		return actionResult;
	}

	public void refreshAction() {
		// Works out activation again from scratch. It clears isActivated, reloads the serial key
		// and the stored key, and reads the telephony device id, which the platform guards with
		// the phone-state permission. The unusable ids are the same ones checkAction rejects.
		isRetrying = true;
		isActivated = false;
        if(android.os.Build.VERSION.SDK_INT >= 9) this.loadSerialKey();    //序列号
        else {deviceKey = null;serialNumber = "null";	}
    	TelephonyManager manager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);    	
    	String tempId = manager.getDeviceId();
    	actionKey = prefs.getInt("Action", 0);
    	//设备号不可用时 改用序列号生成的设备编号验证
    	if(tempId == null || tempId.equals("") || tempId.contains("0000000000") || tempId.equals("0") || tempId.equals("00000000") || tempId.equals("012345678912345") || tempId.contains("KL"))
    	{    		    		
    		// The rewrite adds "L" in front: "abcT" becomes "LabcT". The string then contains
    		// "LT", which meets the condition on the next check, and clearHow moves from 8 to 7.
    		if(this.getClearHow() == 8 && actionKey == 105180042 && 
    				this.getClearTimeString().length() > 3 && this.getClearTimeString().contains("T") && !this.getClearTimeString().contains("LT")){
    			this.setClearTime("L" + this.getClearTimeString());
    			this.setClearHow(7);
    		}
    		    		
    		if(deviceKey != null && deviceKey.contains("KL") && (this.getClearTimeString().equals("") || this.getClearTimeString().contains("LT") || this.getClearTimeString().contains("KL"))){
    			tempId = deviceKey;  //设备编号验证
        		// Applies only while clearHow is not yet 9 and the stored key is the constant. The
        		// serial key's hash becomes the new "Action", a report goes out through
        		// CloudManager, and the method returns activated without touching actionResult.
        		if(this.getClearHow() != 9 && actionKey == 105180042){
        			this.setClearHow(9);
    				actionKey = (tempId+"1").hashCode();
    		    	prefs.edit().putInt("Action", actionKey).commit();
    	    		CloudManager manager1 = new CloudManager(this, this);
    				double recommendScoreTemp = -1;   
    				// Called so that firstUseTime is loaded from preferences before it is read,
    				// because the field may still hold -1.
    				getFirstUserTime();
    				String firstFormatTime = "";
    				// 0 means no first-use time was stored, so the date sent is left empty.
    				if(firstUseTime != 0)
        				firstFormatTime += DateFormatter.format(firstUseTime);
					String deviceName = Build.MODEL;
					// The model name sent in the report falls back to "无" when the platform gives
					// none.
					if(deviceName == null || deviceName.equals("")  ) deviceName = "无";
					
    				manager1.report(recommendScoreTemp, tempId, firstFormatTime, "T更新", deviceName,serialNumber ,true);

			    	isActivated = true;
        			return;
        			  
        		}
    		}    	
    		else{
    			tempId = "null";
	        	if(actionKey == 0) actionResult = 3;
	        	else if(actionKey > 100 || actionKey < -100) actionResult = 1;
    		}  		
    	}
    	
    	String md5String = tempId+"1";
    	if(actionKey == md5String.hashCode()){
	    	isActivated = true;
	    	actionResult = -1;
	    }
    	else if(actionKey==105180042) actionResult = 2;
    	
	}

	@TargetApi(9)
	void loadSerialKey(){
        // A serial is rejected when it is null, empty, "null", contains a space, "123456" or
        // "abcdef" (in any case), or has 6 characters or fewer. serialNumber then becomes "null"
        // and deviceKey null. The loop always returns on its first pass.
        serialNumber = android.os.Build.SERIAL;
        while( serialNumber == null || serialNumber.equals("") || 
        		serialNumber.toLowerCase().equals("null") || serialNumber.contains(" ") || serialNumber.contains("123456")
        		|| serialNumber.toLowerCase().contains("abcdef") || serialNumber.length()<=6){
        	serialNumber = "null";
        	deviceKey = null;
        	return;
		}
		//由序列号生成设备编号
    	long l = serialNumber.hashCode();
    	if(l < 0) l = (l * -1 * 100 + 66);
    	deviceKey="KL"+(""+(l < 0 ? l*-1 : l));
	}

	
	public void resetAction() {
		// Storing 0 makes later checks report actionResult 3 (no key), unless they switch to the
		// serial key.
		isActivated = false;
		prefs.edit().putInt("Action", 0).commit();
	}

	public String getClearTimeString(){
		// Reads the preference once; after that the cached string is returned, including one set
		// through setClearTime.
		if(this.clearTime == null)
			this.clearTime = this.prefs.getString("CLEARTIME", "");
		
		return clearTime;
	}
	
	public int getClearHow(){
		// A stored 0 is not cached, so the preference is read again on every call.
		if(clearHow==0){
			clearHow = this.prefs.getInt("CLEARTIME_HOW", 8);
		}
		return clearHow;
	}
	
	public long getFirstUserTime(){
		if(this.firstUseTime == -1){
			this.firstUseTime = this.prefs.getLong("firstUserTime", 0);
			return this.firstUseTime;
		}
		return this.firstUseTime;
	}
	
	public double getRecommendScore()
	{
		// Rounds the float read back to one decimal. 4.3f widens to 4.300000190734863, and this
		// rounding turns it back into 4.3.
		if(this.recommendScore == -1){
			recommendScore = prefs.getFloat("mayNum", 0);
			recommendScore = Double.parseDouble(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(recommendScore));
		}
		return this.recommendScore;
	}

	public void advanceNowState() {
    	// Each call, while not activated, stores the next letter and state. From state 9 on it
    	// stays at 10 with "0", where isUnlocked depends only on activation.
    	if(!this.isActivated){    		
    		switch(this.nowState){
    		case 0:
    			prefs.edit().putString("nowN", "y").commit();
    			nowState = 1;
    			break;
    		case 1:
    			prefs.edit().putString("nowN", "e").commit();
    			nowState = 2;
    			break;
    		case 2:
    			prefs.edit().putString("nowN", "s").commit();
    			nowState = 3;
    			break;    	
    		case 3:
    			prefs.edit().putString("nowN", "f").commit();
    			nowState = 4;
    			break;
    		case 4:
    			prefs.edit().putString("nowN", "w").commit();
    			nowState = 5;
    			break;
    		case 5:
    			prefs.edit().putString("nowN", "l").commit();
    			nowState = 6;
    			break;
    		case 6:
    			prefs.edit().putString("nowN", "q").commit();
    			nowState = 7;
    			break;
    		case 7:
    			prefs.edit().putString("nowN", "b").commit();
    			nowState = 8;
    			break;
    		case 8:
    			prefs.edit().putString("nowN", "j").commit();
    			nowState = 9;
    			break;
    		case 9:
    			prefs.edit().putString("nowN", "0").commit();
    			nowState = 10;
    			break;
    		default:
    			prefs.edit().putString("nowN", "0").commit();
    			nowState = 10;
    			break;

    		}
    		Logger.log(isActivated+"---当前使用了---"+nowState);
    	}
    	
	}
	
	public void resetNowState() {
		// Jumps straight to the last state, the same one advanceNowState ends in.
		prefs.edit().putString("nowN", "0").commit();
		nowState = 10;
	}

	public String getUnknownDeviceId() {
		if(this.unknownDeviceId == null)
			this.unknownDeviceId = this.prefs.getString("BEEOIdUnknow", "");
		
		// Guards against a null string coming back from preferences.
		if(this.unknownDeviceId == null) this.unknownDeviceId = "";
		return this.unknownDeviceId;
	}
	
	/**
	 * 已激活或使用次数在前6次内时返回 true
	 */
	public boolean isUnlocked() {
		// && binds tighter than ||, so this means activated, or nowState from 0 to 5.
		return isActivated || nowState >= 0 && nowState < 6;
	}

}
