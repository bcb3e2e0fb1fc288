package com.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.elvaren.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA：读取 assets 中的 PEM 公钥（X.509 "BEGIN PUBLIC KEY"），用公钥解开私钥加密的数据 */
public class RSAUtils {
	private static final String CA_PEM = "ca/public.pem";

	public static PublicKey loadPublicKey(Context context, String assetPath) throws Exception {
		try (InputStream in = context.getAssets().open(assetPath)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			String pem = out.toString("UTF-8").replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
			return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT)));
		}
	}

	/** data 为 Base64（标准或 URL 安全）文本，按密钥长度分块 RSA/PKCS1 解密，结果按 UTF-8 */
	public static String decryptDataToStr(byte[] data, PublicKey key) throws Exception {
		String text = new String(data, "UTF-8").replace('-', '+').replace('_', '/');
		byte[] enc = Base64.decode(text, Base64.DEFAULT);
		int block = (((RSAPublicKey) key).getModulus().bitLength() + 7) / 8;
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < enc.length; i += block) {
			out.write(cipher.doFinal(enc, i, Math.min(block, enc.length - i)));
		}
		return out.toString("UTF-8");
	}

	/** 自检：CA 公钥可读 */
	public static void testRsaCa() {
		try {
			RSAPublicKey key = (RSAPublicKey) loadPublicKey(MyApp.getContext(), CA_PEM);
			Log.v("RSAUtils", "CA public key ok, " + key.getModulus().bitLength() + " bits");
		} catch (Exception e) {
			Log.e("RSAUtils", "CA public key unreadable: " + e);
		}
	}
}
