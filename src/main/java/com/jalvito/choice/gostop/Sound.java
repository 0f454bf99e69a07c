/*
 * Static sound helper holding one MediaPlayer for background music and a SoundPool of short
 * effects, both loaded through the Context given to the constructor. The constructor must run
 * before any pool method, since it creates the pool, the key map and the AudioManager.
 * createSoundPool hands out small keys in load order and maps each to a SoundPool sample id, and
 * all effect methods take those keys. The shared volume applies to the music and to every effect.
 */
package com.jalvito.choice.gostop;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

class Sound 
{
    static Context mResContext = null;
    static MediaPlayer mPlayer = null;
    static float playbackSpeed = 1.0f;
    static float volume = 0.75f;
    /**
     * Resource id passed to the last createBGM; isPlaying compares against it.
     */
    static int nPlayingID = -1;
    
    static SoundPool mSoundPool;
    static HashMap<Integer, Integer> indexPoolMap;
    static AudioManager mAudioManager;
    
    public Sound (Context _context)
    {
        mResContext = _context;
        mAudioManager = (AudioManager)_context.getSystemService(Context.AUDIO_SERVICE);
        indexPoolMap = new HashMap<Integer, Integer>();
        // At most three effect streams play at once, on the music stream. The last argument is the
        // sample-rate conversion quality.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }
    
    public static void releaseSound()
    {
        releaseBGM();
        
        if(mSoundPool != null)
        {
        	mSoundPool.release();
        	indexPoolMap.clear();
        }  
        
    }
    
    // BGM
    static void createBGM(int id)
    { 
        // Any previous track is released first, so only one MediaPlayer exists at a time.
        // MediaPlayer.create returns null on failure, which leaves mPlayer null while nPlayingID
        // still changes.
        if(mPlayer != null)
        {    
            mPlayer.release();
            mPlayer = null;
        }

        mPlayer = MediaPlayer.create(mResContext, id);
        
        nPlayingID = id;
    }
    
    static boolean isPlaying(int id)
    {
        
        return (nPlayingID == id) && (mPlayer != null) && mPlayer.isPlaying();
        
    }
    
    static void playBGM(boolean _isLoop)
    {
        if (mPlayer != null)
        {   
            // Starts only when not already playing, so repeated calls don't restart the track.
            // Looping and volume are applied on each start.
            if(!mPlayer.isPlaying())
            {
                mPlayer.setLooping(_isLoop);
                mPlayer.start();
                mPlayer.setVolume(volume,volume);
            }
        }
    }
    
    static void stopBGM()
    {
        if (mPlayer != null)
        {
            mPlayer.stop();
        }
    }
    
    static void pauseBGM()
    {
        if (mPlayer != null)
        {
        	mPlayer.pause();
        }
    }
    
    static void resumeBGM()
    {
        if (mPlayer != null)
        {
            // resume only in these game phases
            switch (GS_Game.main_phase) {
			case GS_Game.MAIN_PHASE_MAIN:
			case GS_Game.MAIN_PHASE_LOGO:
			case GS_Game.MAIN_PHASE_TITLE:
				mPlayer.start();
				break;
			default:
				break;
			}
        }
    }
    
    static void releaseBGM()
    {
        if (mPlayer != null)
        {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
    
    static int createSoundPool(int id)
    {
       int _id = mSoundPool.load(mResContext, id, 1);
       // Each key is the map size at load time: the first load gets 0, the second 1, and so on.
       // stopAllSound relies on keys running from 0 to size-1.
       int _keyValue = indexPoolMap.size();
       
       indexPoolMap.put(_keyValue, _id);
       
       // keyValue
       return _keyValue;
    }

    static void soundPlay(int soundID, int _loop)
    {
        // Unknown keys are ignored. play returns 0 on failure, and neither branch acts on the
        // result.
        if(indexPoolMap.get(soundID) == null)
        {
            return;
        }
        else
        {
            if (mSoundPool.play(indexPoolMap.get(soundID), volume, volume, 1, _loop, playbackSpeed) == 0)
            {
                // play 실패
            }
            else
            {
                // play 성공
            }
        }
    }
    
    void  onLoadComplete(SoundPool soundPool, int sampleId, int status)
    {
    }
    
    static void setVolume(int _volume)
    {
        // Turns a percentage into a gain, so 75 gives 0.75f. It changes the music at once and
        // effects at their next play.
        volume = _volume / 100.f;
        
        if(mPlayer != null)
        {
            mPlayer.setVolume(volume,volume);
        }
    }
    
    static boolean stopSound(int soundID)
    {
    	if(indexPoolMap.get(soundID) == null)
            return false;
        
    	// Unloads the sample but keeps its key in the map.
    	return mSoundPool.unload(indexPoolMap.get(soundID));
        
    } 
    
    static void stopAllSound()
    {
    	if(mSoundPool != null)
    	{
    		
    	// Walks keys 0 to size-1, the way createSoundPool assigns them, then empties the map so
    	// new keys start again at 0.
    	for(int i=0;i<indexPoolMap.size();i++)
    	{
    		mSoundPool.unload(indexPoolMap.get(i));
    	}
    	    
    	indexPoolMap.clear();
    	
    	}
    	
    }
}
