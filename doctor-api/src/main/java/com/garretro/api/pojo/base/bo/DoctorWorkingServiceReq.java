/*
 * Holds one doctor's change to a single service as a mutable request bean, with plain getters and
 * setters over six fields and a toString that prints all of them. Nothing here checks the values,
 * so callers fill and read the fields directly.
 */
package com.garretro.api.pojo.base.bo;

public class DoctorWorkingServiceReq {

  //请求bo   单个医生对服务的修改
  private Long doctorId;
  private String serviceCode;
  /**
   * A primitive int, unlike the nullable Long and String fields, so an unset status reads as 0 and
   * looks the same as an explicit 0.
   */
  private int status;
  private Long organId;
  private String serviceInfo;
  private Long doctorWorkId;

  public Long getDoctorId() {
    return doctorId;
  }

  public void setDoctorId(Long doctorId) {
    this.doctorId = doctorId;
  }

  public Long getOrganId() {
    return organId;
  }

  public void setOrganId(Long organId) {
    this.organId = organId;
  }

  public String getServiceInfo() {
    return serviceInfo;
  }

  public void setServiceInfo(String serviceInfo) {
    this.serviceInfo = serviceInfo;
  }

  public String getServiceCode() {
    return serviceCode;
  }

  public void setServiceCode(String serviceCode) {
    this.serviceCode = serviceCode;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public Long getDoctorWorkId() {
    return doctorWorkId;
  }

  public void setDoctorWorkId(Long doctorWorkId) {
    this.doctorWorkId = doctorWorkId;
  }

  @Override
  public String toString() {
    return "DoctorWorkingServiceReq{" +
      "doctorId=" + doctorId +
      ", serviceCode='" + serviceCode + '\'' +
      ", status=" + status +
      ", organId=" + organId +
      ", serviceInfo='" + serviceInfo + '\'' +
      ", doctorWorkId=" + doctorWorkId +
      '}';
  }
}
