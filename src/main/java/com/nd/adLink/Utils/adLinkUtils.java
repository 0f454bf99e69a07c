/*
 * Keeps two pipe-delimited text logs of ad records in files whose paths come from adLinkConfig,
 * and reports their records to a server. Each record reads adKey|apKey|pkgName|type|flag|time, and
 * lines are joined by "\r\n" with no trailing break. setAdLog writes ad-log lines and
 * setAdInstallLog writes install-log lines. sendInstallLog and sendShortCutPackageInstallLog find
 * the first matching line, send it to the URL from getCheckPackageUrl with a key from
 * getCipherKey(device id), then drop or rewrite that line. deleteStringInFile and
 * replaceStringInFile do this by copying the file through a temp file and renaming it back.
 */
package com.nd.adLink.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.nd.adLink.Conf.adLinkConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class adLinkUtils extends adLinkConfig {
    private static final String TAG = "adLinkUtils";

    /**
     * Returns true only when type is "A" or "I" and the package manager finds pkgName; any other
     * type returns false without a lookup. A null type throws NullPointerException because equals
     * is called on it.
     */
    public static boolean isInstalledApplication(Context ctx,String pkgName,String type) {
        boolean checkFlag = false;
        if(type.equals("A")||type.equals("I")){
            PackageManager pm = ctx.getPackageManager();
            try {
                pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            }catch (PackageManager.NameNotFoundException e) {
                DLog.i(TAG, pkgName+" : 설치되어 있지 않음"+type);
                return checkFlag;
            }
            DLog.i(TAG, pkgName+" : 설치되어 있음");
            checkFlag = true;
            return checkFlag;
        }else{
            DLog.i(TAG, pkgName+" : 체크하지 않음 "+type);
            return checkFlag;
        }
    }

    /**
     * Passes isInstall 0, so the fifth field is "0", which is the value
     * sendShortCutPackageInstallLog looks for on "A" lines.
     */
    public static boolean setAdLog(int adKey, int apKey, String pkgName,String type) { // 기본 설치로그 작성
        return setAdLog(adKey,apKey,pkgName,type,0);
    }
    /**
     * Appends one record to the ad log and returns false if any exception is thrown on the way,
     * for example when the directory can't be made or the file can't be opened.
     */
    public static boolean setAdLog(int adKey,int apKey,String pkgName,String type,int isInstall) {
        boolean fileWriteFlag = false;
        try {
            File refreshLogDir = new File(adLogDir);
            if (!refreshLogDir.isDirectory()) refreshLogDir.mkdirs();

            // Example: adKey 12, apKey 3, pkgName "a.b", type "A", isInstall 0 gives
            // "12|3|a.b|A|0|" plus the getTime text. Readers split on "|" and read indexes 0 to 4,
            // so the field order must not change.
            String strLog = adKey + "|" + apKey + "|" + pkgName + "|" + type + "|" + isInstall + "|" + getTime();
            File refreshLogFile = new File(adLogFile);
            // On an existing file the separator goes before the new record, so the file never ends
            // with a line break; a new file gets the bare record.
            if (refreshLogFile.exists()) {
                RandomAccessFile inputer = new RandomAccessFile(adLogFile, "rw");
                inputer.seek(inputer.length());
                // RandomAccessFile.writeBytes keeps only the low eight bits of each char.
                inputer.writeBytes("\r\n" + strLog);
                inputer.close();
            } else {
                FileOutputStream fos = new FileOutputStream(adLogFile);
                // String.getBytes() here uses the platform default charset.
                fos.write(strLog.getBytes());
                fos.close();
            }

            DLog.d(TAG, "File Write Success! " + strLog);
            fileWriteFlag = true;
        } catch (Exception e) {
            DLog.e(TAG, "File Write Failed! ");
            fileWriteFlag = false;
        }
        return fileWriteFlag;
    }

    /**
     * Drops the first earlier install-log line whose third field equals pkgName, then appends a
     * new record whose flag is "0". Returns false if an exception escapes.
     */
    public static boolean setAdInstallLog(int adKey,int apKey,String pkgName,String type) {
        boolean fileWriteFlag = false;
        try {
            File refreshLogDir = new File(adLogDir);
            if (!refreshLogDir.isDirectory()) refreshLogDir.mkdirs();

            String strLog = adKey +"|"+ apKey +"|"+ pkgName+ "|" + type+"|0|"+ getTime();
            File refreshLogFile = new File(adInstallLogFile);

            if (refreshLogFile.exists()) {
                FileInputStream fis = null;

                try {
                    fis = new FileInputStream(adInstallLogFile);
                    BufferedReader bufferReader = new BufferedReader(new InputStreamReader(fis));

                    String str = null;
                    // Line numbers start at 1 to match the numbering deleteStringInFile uses.
                    int lineno = 1;

                    while ((str = bufferReader.readLine()) != null) {
                        try {
                            DLog.d(TAG, "파일에있는 정보: " + str);
                            // A line with fewer than three fields throws on returnStr[2]; the
                            // empty catch skips it, but it is still counted so later numbers stay
                            // aligned.
                            String[] returnStr = str.split("\\|");
                            if(pkgName.equals(returnStr[2])){
                                try {
                                    // The file is rewritten while this reader is still open on it,
                                    // and the break right after stops any further reads from the
                                    // old stream.
                                    deleteStringInFile(lineno);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                        } catch (Exception e) {
                        }
                        lineno++;
                    }

                } catch (FileNotFoundException e) {} catch (IOException e) {} finally {
                    try { if (fis != null) fis.close(); } catch (IOException e) {}
                }

                // Opened only after the possible deletion, so the length seen here is that of the
                // rewritten file.
                RandomAccessFile inputer = new RandomAccessFile(adInstallLogFile, "rw");
                inputer.seek(inputer.length());
                // An empty file, for example after its only line was deleted, gets the record with
                // no leading separator.
                if( inputer.length() == 0)
                    inputer.writeBytes(strLog);
                else
                    inputer.writeBytes("\r\n" + strLog);
                inputer.close();

            } else {
                FileOutputStream fos = new FileOutputStream(adInstallLogFile);
                fos.write(strLog.getBytes());
                fos.close();
            }

            DLog.d(TAG, "setAdInstallLog File Write Success! " + strLog);
            fileWriteFlag = true;
        } catch (Exception e) {
            DLog.e(TAG, " setAdInstallLog File Write Failed! "  );
            fileWriteFlag = false;
        }
        return fileWriteFlag;
    }

    /**
     * Builds "0" followed by "|" and the first field of each ad-log line. For example, lines
     * starting "12|" and "7|" give "0|12|7". A missing file yields "0", and a read error returns
     * whatever was gathered before it.
     */
    public static String getAdKeyAdLog() { // 설치 로그 파일 읽어오기
        String returnStr = "0";
        File refreshLogFile = new File(adLogFile);
        if (refreshLogFile.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(adLogFile);
                BufferedReader bufferReader = new BufferedReader(new InputStreamReader(fis));
                String str;
                while ((str = bufferReader.readLine()) != null) {
                    DLog.d(TAG, str);
                    returnStr = returnStr+"|"+str.split("\\|")[0];
                }
                bufferReader.close();
                DLog.d(TAG, returnStr );
            } catch (FileNotFoundException e) {
                DLog.e(TAG, "finNotFound " + e);
            } catch (IOException e) {
                DLog.e(TAG, "finNotFound " + e);
            }
        }
        return returnStr;
    }
    /**
     * Sends with isPay 0 and discards the result code.
     */
    public static void checkPackage(Context ctx,String pkgName) {
        sendShortCutPackageInstallLog(ctx, pkgName, 0);
    }

    /**
     * Finds the first install-log line whose pkgName and apKey match, sends it, and returns the
     * server reply as an int. Other results: 100 means nothing matched, 903 means a line failed to
     * parse, 904 means there is no file or the send failed, and 902 or 901 mean the open or the
     * read failed.
     */
    public static int sendInstallLog(Context ctx,String pkgName, int apKey, int adKey, int isPay) {
        DLog.d("sendInstallLog","인스톨 광고체크");
        int returnFlag = 100;
        File refreshLogFile = new File(adInstallLogFile);
        if (refreshLogFile.exists()){
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(adInstallLogFile);
                BufferedReader bufferReader = new BufferedReader(new InputStreamReader(fis));
                String str = null;
                int lineno = 1;
                while ((str = bufferReader.readLine()) != null){
                    try{
                        DLog.d(TAG, "파일에있는 정보: " + str);
                        String[] returnStr = str.split("\\|");
                        // apKey is compared as its decimal text, so a stored "03" does not match
                        // 3.
                        if(pkgName.equals(returnStr[2]) && Integer.toString(apKey).equals(returnStr[1])){ // 설치로그 네트워크 전송후 파일삭제  
                            // The single-argument URLEncoder.encode uses the platform default
                            // charset. The whole raw line is sent as the p parameter.
                            String encodeString = URLEncoder.encode(str);
                            returnFlag = 904;
                            try{
                                // The parameters start with "&", so the base URL is expected to
                                // already carry a query string.
                                String url = getCheckPackageUrl()+"&p="+encodeString+"&isPay="+isPay+"&deviceId="+androidPhoneInfoUtil.getDeviceId(ctx);
                                String result = HttpUtil.readUrl(url, getCipherKey(androidPhoneInfoUtil.getDeviceId(ctx)));
                                // The record is copied into the ad log with flag 1 before its
                                // install-log line is deleted. Flag 1 keeps
                                // sendShortCutPackageInstallLog, which needs flag 0, from sending
                                // it again. An exception here or in parseInt falls into the catch
                                // below and yields 904.
                                setAdLog(Integer.parseInt(returnStr[0]),Integer.parseInt(returnStr[1]),returnStr[2],returnStr[3],1);
                                deleteStringInFile(lineno);
                                return Integer.parseInt(result);
                            }catch(Exception e){
                                // stop scanning once sending has failed
                                break;
                            }   
                        }
                    }catch(Exception e){
                        returnFlag = 903;
                    }
                    lineno++;
                }
                
            } catch (FileNotFoundException e) {
                returnFlag = 902;
            } catch (IOException e) {
                returnFlag = 901;
            } finally {
                try { if (fis != null) fis.close(); } catch (IOException e) {}
            }
        }else{
            DLog.d("sendInstallLog","파일이 없습니다."); 
            returnFlag = 904;
        }
        return returnFlag;
    }
    
    /**
     * Finds the first ad-log line for pkgName with type "A" and flag "0", and sends it the same
     * way sendInstallLog does. It returns 900 when the ad log is missing; the other codes mean the
     * same as in sendInstallLog.
     */
    public static int sendShortCutPackageInstallLog(Context ctx,String pkgName, int isPay) {
        int returnFlag = 100;
        DLog.d("sendShortCutLog","넘어온 패키지네임: "+pkgName);
        DLog.d("sendShortCutLog","숏컷 광고체크");
        File refreshLogFile = new File(adLogFile);
        if (refreshLogFile.exists()){
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(adLogFile);
                BufferedReader bufferReader = new BufferedReader(new InputStreamReader(fis));
                String str = null;
                int lineno = 1;
                while ((str = bufferReader.readLine()) != null){
                    try{
                        DLog.d(TAG, "파일에있는 정보: " + str);
                        String[] returnStr = str.split("\\|");
                        if(pkgName.equals(returnStr[2]) && returnStr[3].equals("A") && returnStr[4].equals("0")){ // A,0일때만 체크 그리고 0->1로 로그값 변경
                            String encodeString = URLEncoder.encode(str);
                            // Example: "12|3|a.b|A|0|" plus the time becomes "12|3|a.b|A|1|" plus
                            // the time. replaceFirst changes only the first "|A|0|" it finds.
                            String reLine = str.replaceFirst("\\|A\\|0\\|", "\\|A\\|1\\|");
                            returnFlag = 904;
                            try{
                                String url = getCheckPackageUrl()+"&p="+encodeString+"&isPay="+isPay+"&deviceId="+androidPhoneInfoUtil.getDeviceId(ctx);
                                String result = HttpUtil.readUrl(url, getCipherKey(androidPhoneInfoUtil.getDeviceId(ctx)));
                                DLog.d(TAG, result );
                                // 성공적으로 보내졌으면
                                if(result.trim().equals("0")) {
                                    replaceStringInFile(lineno,reLine);
                                }
                                return Integer.parseInt(result);
                               
                            }catch(Exception e){
                                // stop scanning once sending has failed
                                break;
                            }   
                        }
                    }catch(Exception e){
                        returnFlag = 903;
                    }
                    lineno++;
                }
                
            } catch (FileNotFoundException e) {
                returnFlag = 902;
            } catch (IOException e) {
                returnFlag = 901;
            } finally {
                try { if (fis != null) fis.close(); } catch (IOException e) {}
            }
        }else{
            returnFlag = 900;
        }
        return returnFlag;
    }

    /**
     * Copies the ad log to adLogTemp line by line, putting lineToBeReplace in place of line lineno
     * (counted from 1). It then deletes the original and renames the temp file over it. If lineno
     * is out of range, the file is rewritten unchanged. Any exception while copying returns false.
     */
    public static boolean replaceStringInFile(int lineno, String lineToBeReplace) throws Exception {
        boolean replaceFlag = true;
        File fileAd = new File(adLogFile);
        File fileTmp = new File(adLogTemp);
        try {
            FileInputStream fis = new FileInputStream(fileAd);
            BufferedReader in = new BufferedReader(new InputStreamReader(fis));
            FileOutputStream fos = new FileOutputStream(fileTmp);
            String thisLine = "";
            String inLine = "";
            int i = 1;
            while ((thisLine = in.readLine()) != null) {
                if(i == lineno)  inLine = lineToBeReplace; else inLine = thisLine;
                DLog.d(TAG, inLine );
                // A separator before every line after the first keeps the no-trailing-break format
                // that the append code relies on.
                if(i > 1) inLine = "\r\n"+inLine;
                fos.write(inLine.getBytes());
                i = i+1;
            }
            fos.flush();
            fos.close();
            in.close();
            fileAd.delete();
            fileTmp.renameTo(fileAd);
            DLog.d(TAG, "파일 교체 완료.." );
        } catch (Exception e) {
            replaceFlag = false;
        }
        return replaceFlag;
    }
    
    /**
     * Rebuilds the install log through adInstallLogTemp, leaving out line lineno (counted from 1),
     * then deletes the original and renames the temp file over it. Returns false on any exception.
     */
    public static boolean deleteStringInFile(int lineno) throws Exception {
        boolean deleteFlag = true;
        File RefreshFile = new File(adInstallLogFile);
        File tempRefreshFile = new File(adInstallLogTemp);
        try {
            FileInputStream fis = new FileInputStream(RefreshFile);
            BufferedReader in = new BufferedReader(new InputStreamReader(fis));
            FileOutputStream fos = new FileOutputStream(tempRefreshFile);

            String thisLine = "";
            String inLine = "";
            int i = 1;
            while ((thisLine = in.readLine()) != null) {
                if(i != lineno){
                    inLine = thisLine;
                    if(i > 1 && !(i == 2 && lineno == 1)) inLine = "\r\n"+inLine;
                    fos.write(inLine.getBytes());    
                }
                DLog.d(TAG, inLine+i );
                i = i+1;
                // Reset so the debug log for a skipped line prints only its index.
                inLine="";
            }

            fos.flush();
            fos.close();
            in.close();
            RefreshFile.delete();
            tempRefreshFile.renameTo(RefreshFile);
            DLog.d(TAG, "파일 교체 완료.." );
        } catch (Exception e) {
            deleteFlag = false;
        }
        return deleteFlag;
    }
    
    /**
     * A new SimpleDateFormat is made on each call because the class is not thread-safe. The output
     * contains no "|", so it stays a single sixth field.
     */
    public static String getTime(){
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.KOREA);
        return mSimpleDateFormat.format(new Date());
    }

    /**
     * Builds a 16-byte AES key from the string's bytes, cutting longer input and repeating shorter
     * input from its start. It encrypts the same string under that key and returns the ciphertext
     * as hex from ByteUtils. Empty input fails at i % len with ArithmeticException.
     */
    public static String getCipherKey(String plainTextKey) throws Exception
    {
       // pad the key to 16 bytes by repeating its own bytes
       byte[] keyBytes = plainTextKey.getBytes(); int len = keyBytes.length;
       byte[] key = new byte[16];

       if (len >= 16) {
           System.arraycopy(keyBytes, 0, key, 0, 16);
       } else {
           System.arraycopy(keyBytes, 0, key, 0, len);
        
           // Example: for the 10 bytes "abcdefghij", bytes 10 to 15 are filled from indexes 0 to
           // 5, which gives "abcdefghijabcdef".
           for (int i = 0; i < 16-len; i++ ) key[len+i] = keyBytes[i%len];
       }
    
       Key aesKey = generateKey("AES",key);
    
       // encrypt using AES128
       String cipherTransformation = "AES/ECB/PKCS5Padding";
       Cipher ecipher = Cipher.getInstance(cipherTransformation);
       ecipher.init(Cipher.ENCRYPT_MODE, aesKey);
          
       byte[] plainTextBytes = plainTextKey.getBytes();    
    
       // PKCS5 padding rounds up to the next 16-byte block, so 15 input bytes give 16 cipher
       // bytes, and 16 input bytes give 32.
       byte[] cipherTextBytes = ecipher.doFinal(plainTextBytes);
    
       // decrypt AES128
       ecipher.init(Cipher.DECRYPT_MODE, aesKey);
    
       return ByteUtils.toHexString(cipherTextBytes);
    }

    // Generates a key of the specified type.
    public static Key generateKey(String keyType) throws NoSuchAlgorithmException
    {
       // Returns a fresh random key of the provider's default size on each call, so it does not
       // depend on any input.
       KeyGenerator keyGen = KeyGenerator.getInstance(keyType);
       SecretKey key = keyGen.generateKey();
       return key;
    }

    // Generates a key of the specified type from the given key bytes.
    public static Key generateKey(String keyType, byte[] seedKey) throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException
    {
       // "DES" in any letter case uses DESKeySpec, which reads the first 8 bytes and throws
       // InvalidKeyException if fewer are given. Other types, including the "AES" that
       // getCipherKey passes, wrap the bytes directly in SecretKeySpec.
       Key key;
       String ucKeyType = keyType.toUpperCase();
       if ("DES".equals(ucKeyType))
       {
          KeySpec keySpec = new DESKeySpec(seedKey);
          // The factory is looked up by the keyType as given, not by its upper-cased form.
          SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(keyType);
          key = keyFactory.generateSecret(keySpec);  // key type is DES
       } 
       
       else if ("DESede".equals(ucKeyType) || "TripleDES".equals(ucKeyType))
       {
          KeySpec keySpec = new DESedeKeySpec(seedKey);
          SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(keyType);
          key = keyFactory.generateSecret(keySpec);   // key type is DESede
       } 
       else
       {
          key = new SecretKeySpec(seedKey, keyType);
       }
       return key;
    }        
}
