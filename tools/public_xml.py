#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml from all checked-in R classes (src/main/java/**/R.java), so that aapt gives
every resource the id the R classes hold. aapt v1 wants type 0x01 to be attr or empty: the R classes keep 0x01 free
(anim is 0x7f02). Resource types that only the AARs define get pinned too (one entry each, at a type byte the R
classes leave free), else aapt would put the first of them at 0x01.
Usage: public_xml.py PROJECT_ROOT [AAR_RES_DIR ...]"""
import os, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rclasses, resnames

root, aar_dirs = sys.argv[1], sys.argv[2:]
ids = rclasses.merged(root)
type_byte = {}
for (t, n), v in ids.items():
    b = (v >> 16) & 0xff
    if type_byte.setdefault(t, b) != b:
        sys.exit(f'{t}/{n} = {v:#x}: type byte {b:#x}, other {t} ids have {type_byte[t]:#x}')
    if v >> 24 != 0x7f:
        sys.exit(f'{t}/{n} = {v:#x}: not a 0x7f id')
for t, b in type_byte.items():
    if b == 1 and t != 'attr':
        sys.exit(f'{t} ids use type byte 0x01, which aapt keeps for attr: move them to a free type byte (anim is 0x02)')

# R field names stand for style names with dots (Theme_Fit_Main is Theme.Fit.Main).
lines = [f'    <public type="{t}" name="{n.replace("_", ".") if t == "style" else n}" id="0x{v:08x}" />'
         for (t, n), v in sorted(ids.items(), key=lambda x: x[1])]
# One pin for each type that only the AARs hold.
aar_names = set()
for d in aar_dirs:
    aar_names |= resnames.defined(d)
extra = sorted({t for t, n in aar_names} - set(type_byte) - {'styleable', 'attr'})
used = set(type_byte.values()) | {1}
free = (b for b in range(2, 256) if b not in used)
for t in extra:
    n = min(n for tt, n in aar_names if tt == t)
    lines.append(f'    <public type="{t}" name="{n}" id="0x7f{next(free):02x}0000" />')

out = os.path.join(root, 'src/main/res/values/public.xml')
os.makedirs(os.path.dirname(out), exist_ok=True)
text = ('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/public_xml.py from the R classes; do not edit. -->\n'
        '<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
if not os.path.exists(out) or open(out, encoding='utf-8').read() != text:
    open(out, 'w', encoding='utf-8').write(text)
