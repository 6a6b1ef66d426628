#version 150

uniform sampler2D DiffuseSampler;
uniform float WarpStrength;
uniform float AlcoholMix;
uniform float JointMix;
uniform float MushroomMix;
uniform float Phase;

in vec2 texCoord;

out vec4 fragColor;

void main() {
    vec2 offset = vec2(0.0);
    // Alcohol: the picture sways from side to side.
    offset.x += AlcoholMix * 0.012 * sin(Phase * 1.3 + texCoord.y * 6.0);
    // Joint: a slow float up and down.
    offset.y += JointMix * 0.008 * sin(Phase * 0.6 + texCoord.x * 4.0);
    // Mushroom: a stronger ripple out from the centre.
    vec2 centre = texCoord - 0.5;
    offset += MushroomMix * 0.03 * centre * sin(Phase * 1.7 + length(centre) * 18.0);
    vec4 color = texture(DiffuseSampler, clamp(texCoord + offset * WarpStrength, 0.0, 1.0));
    // Mushroom: the colours drift round the channels.
    color.rgb = mix(color.rgb, color.gbr, MushroomMix * 0.3 * (0.5 + 0.5 * sin(Phase * 0.9)));
    fragColor = vec4(color.rgb, 1.0);
}
