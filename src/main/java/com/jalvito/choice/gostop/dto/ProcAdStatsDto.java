/*
 * Carries only the result code of an ad statistics report, empty by default.
 */
package com.jalvito.choice.gostop.dto;

public class ProcAdStatsDto {
	private String resultCode = "";

	public String getResultCode() { return resultCode; }
	public void setResultCode(String resultCode) { this.resultCode = resultCode; }
}
