// Part of the stand-in for NetEase AVChatKit (the call UI module of the NIM demo, never published; audio/video
// calls need NetEase's servers, see README):
// where the kit gets team members' names.
package com.netease.nim.avchatkit.model;

public interface ITeamDataProvider {
    String getDisplayNameWithoutMe(String teamId, String account);

    String getTeamMemberDisplayName(String teamId, String account);
}
