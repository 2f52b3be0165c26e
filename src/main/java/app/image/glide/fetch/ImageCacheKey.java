/*
 * Cache key for an image whose identity is one string: cacheKey if it is non-empty, else url, else
 * encryptKey, else the empty string. Equality, hash, toString and the disk-cache bytes all derive
 * from that string.
 */
package app.image.glide.fetch;

import android.text.TextUtils;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * 图片缓存键
 * 字符串key ->  图片加载核心
 * 实质是加载源资源
 * 加载规则由 ImageModelLoader 定义{@link ImageModelLoader}
 */
public class ImageCacheKey implements Key
{
	// 网络地址
	public String url;
	// 本地缓存文件路径
	public String cacheKey;
	// 本地文件解密密钥
	public String encryptKey;
	public int hashValue;
	//由ImageCacheKey转换为-> byte[] id 数据.缓存图片时,以id为key ,保存图片数据为value
	public volatile byte[] keyBytes;

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest)
	{
		if (keyBytes == null)
		{
			// The bytes are cached on first use, so the fields must be set before the key reaches
			// the disk cache.
			keyBytes = resolveKey().getBytes(Key.CHARSET);
		}
		messageDigest.update(keyBytes);
	}

	public String resolveKey()
	{
		if (!TextUtils.isEmpty(cacheKey))
		{
			return cacheKey;
		}
		if (!TextUtils.isEmpty(url))
		{
			return url;
		}
		if (!TextUtils.isEmpty(encryptKey))
		{
			return encryptKey;
		}
		return "";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o instanceof ImageCacheKey)
		{
			ImageCacheKey other = (ImageCacheKey)o;
			// Two keys with the same cacheKey but different url are equal, since url is not
			// compared once cacheKey is set.
			return resolveKey().equals(other.resolveKey());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		if (hashValue == 0)
		{
			hashValue = resolveKey().hashCode();
			hashValue = 31 * hashValue;
		}
		return hashValue;
	}

	@Override
	public String toString()
	{
		return resolveKey();
	}

}
